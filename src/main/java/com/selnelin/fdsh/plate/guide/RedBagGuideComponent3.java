/*
 * Supplies a guideview overlay step: getView inflates the third red-bag layout and forwards a tap
 * on iv_next to the listener's onEnd, while the getters hand the library constant anchor,
 * fit-position and offset values used when placing the view. The final listener is the only state.
 */
package com.selnelin.fdsh.plate.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.selnelin.fdsh.R;

public class RedBagGuideComponent3 implements Component {

    @Override
    public View getView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.component_gudie_red_bag3, null);
        view.findViewById(R.id.iv_next).setOnClickListener(this::onNextClicked);
        return view;
    }

    private void onNextClicked(View view) {
        // Null listeners are tolerated, so the tap then has no effect.
        if (listener != null) {
            listener.onEnd();
        }
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 10;
    }

    private final OnClickListener listener;

    public RedBagGuideComponent3(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onEnd();
    }
}
