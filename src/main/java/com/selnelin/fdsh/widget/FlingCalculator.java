package com.selnelin.fdsh.widget;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;

/**
 * Converts between a fling velocity and the distance a list scrolls for it, using the same
 * deceleration curve as Android's scroller.
 */
public class FlingCalculator {
    private static final float INFLEXION = 0.35f;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    /** Friction times the physical coefficient of the screen. */
    private final double frictionCoeff;

    public FlingCalculator(Context context) {
        float ppi = context.getResources().getDisplayMetrics().density * 160f;
        double physicalCoeff = SensorManager.GRAVITY_EARTH * 39.37f * ppi * 0.84f;
        frictionCoeff = ViewConfiguration.getScrollFriction() * physicalCoeff;
    }

    /**
     * The distance in px that a fling at this velocity (px per second) travels.
     */
    public double getSplineFlingDistance(int velocity) {
        if (velocity == 0) {
            return 0;
        }
        double l = Math.log(INFLEXION * Math.abs(velocity) / frictionCoeff);
        return frictionCoeff * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1) * l);
    }

    /**
     * The fling velocity (px per second) that travels this distance in px.
     */
    public int getVelocityByDistance(double distance) {
        if (distance <= 0) {
            return 0;
        }
        double l = Math.log(distance / frictionCoeff) * (DECELERATION_RATE - 1) / DECELERATION_RATE;
        return (int) Math.abs(Math.exp(l) * frictionCoeff / INFLEXION);
    }
}
