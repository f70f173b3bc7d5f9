/*
 * Supplies the guide step built from component_gudie_3, forwarding its end and next button taps to
 * the caller's listener. Its placement getters match the other guide steps except for the fit
 * position value.
 */
package com.selnelin.fdsh.plate.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.selnelin.fdsh.R;

public class GuideComponent3 implements Component {

    private OnClickListener listener;

    public GuideComponent3(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater layoutInflater) {
        // Each call inflates a new detached view tree and attaches new click listeners to it.
        View view = layoutInflater.inflate(R.layout.component_gudie_3, null);
        view.findViewById(R.id.iv_end).setOnClickListener(this::onEndClick);
        view.findViewById(R.id.iv_next).setOnClickListener(this::onNextClick);
        return view;
    }

    private void onEndClick(View view) {
        // The listener may be null, in which case the buttons are silent.
        if (listener!=null){
            listener.onEnd();
        }
    }

    private void onNextClick(View view) {
        if (listener!=null){
            listener.onNext();
        }
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getFitPosition() {
        // This step returns 48 where steps 2, 4, 5 and 6 return 32.
        return 48;
    }

    @Override
    public int getYOffset() {
        return 10;
    }

    @Override
    public int getAnchor() {
        return 4;
    }

    public interface OnClickListener{
        void onNext();
        void onEnd();
    }
}
