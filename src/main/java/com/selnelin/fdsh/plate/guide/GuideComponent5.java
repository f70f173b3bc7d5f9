/*
 * Builds the component_gudie_5 guide step, reporting its end and next button taps to the listener
 * passed in. It returns the same placement constants as steps 2 and 4.
 */
package com.selnelin.fdsh.plate.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.selnelin.fdsh.R;

public class GuideComponent5 implements Component {
    private OnClickListener listener;

    public GuideComponent5(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater layoutInflater) {
        // Requires both iv_end and iv_next to exist in the layout, because findViewById results
        // are used without a null check.
        View view = layoutInflater.inflate(R.layout.component_gudie_5, null);
        view.findViewById(R.id.iv_end).setOnClickListener(this::onEndClick);
        view.findViewById(R.id.iv_next).setOnClickListener(this::onNextClick);
        return view;
    }

    private void onEndClick(View view) {
        // Clicks are ignored when no listener was supplied.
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
        return 32;
    }

    @Override
    public int getYOffset() {
        // The 10 here is a vertical offset, while the horizontal offset stays 0.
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
