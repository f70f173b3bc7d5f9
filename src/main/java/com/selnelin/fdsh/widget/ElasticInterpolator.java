package com.selnelin.fdsh.widget;

import android.view.animation.Interpolator;

/**
 * Overshoots its end value and springs back to it; a smaller factor springs faster.
 */
public class ElasticInterpolator implements Interpolator {
    private final float factor;

    public ElasticInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
