/*
 * Creates the component_gudie_6 guide step and forwards its end and next taps to a listener. It
 * differs from steps 2, 4 and 5 only in shifting horizontally by 10 and not vertically.
 */
package com.selnelin.fdsh.plate.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.selnelin.fdsh.R;

public class GuideComponent6 implements Component {
    private OnClickListener listener;

    public GuideComponent6(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater layoutInflater) {
        // A fresh detached view is made per call, so listeners are never shared between calls.
        View view = layoutInflater.inflate(R.layout.component_gudie_6, null);
        view.findViewById(R.id.iv_end).setOnClickListener(this::onEndClick);
        view.findViewById(R.id.iv_next).setOnClickListener(this::onNextClick);
        return view;
    }

    private void onEndClick(View view) {
        // If the listener is null, pressing end has no effect.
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
        // This step uses a horizontal offset, where the other guide steps use 0.
        return 10;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getYOffset() {
        return 0;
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
