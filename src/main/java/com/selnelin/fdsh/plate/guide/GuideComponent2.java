/*
 * Supplies one guide step: an inflated component_gudie_2 view whose end and next buttons report to
 * a caller's listener. The remaining getters return fixed placement values for the guide library
 * to use when positioning the view.
 */
package com.selnelin.fdsh.plate.guide;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.selnelin.fdsh.R;

public class GuideComponent2 implements Component {
    private OnClickListener listener;

    public GuideComponent2(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(LayoutInflater layoutInflater) {
        // Inflating with a null parent returns a new detached view, and the root's layout
        // attributes do not become LayoutParams. Each call builds fresh views and listeners.
        View view = layoutInflater.inflate(R.layout.component_gudie_2, null);
        view.findViewById(R.id.iv_end).setOnClickListener(this::onEndClick);
        view.findViewById(R.id.iv_next).setOnClickListener(this::onNextClick);
        return view;
    }

    private void onEndClick(View view) {
        // With a null listener, taps on either button do nothing.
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
        // Fixed placement constant; it matches GuideComponent4, 5 and 6 but not GuideComponent3.
        return 32;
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
