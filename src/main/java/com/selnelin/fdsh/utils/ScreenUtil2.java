/*
 * Converts between dp, sp and pixels and reports the screen size, all from the DisplayMetrics of
 * the system Resources read once into a static field when the class loads.
 */
package com.selnelin.fdsh.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕相关的辅助类
 */
public class ScreenUtil2 {
    private static final DisplayMetrics displayMetrics= Resources.getSystem().getDisplayMetrics();

    /**
     * dp2px
     */
    public static int dp2px(float dpVal) {
        // Adding 0.5 before truncating rounds positive values to the nearest integer: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dpVal * (displayMetrics != null ? displayMetrics.density : 1) + 0.5f);
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight() {
        return displayMetrics != null ? displayMetrics.heightPixels : 0;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        return displayMetrics != null ? displayMetrics.widthPixels : 0;
    }

    /**
     * px2dp
     */
    public static int px2dp(float pxVal) {
        // Same rounding in reverse: 28 px at density 2.75 is about 10.18 + 0.5, giving 10 dp.
        return (int) (pxVal / (displayMetrics != null ? displayMetrics.density : 1) + 0.5f);
    }

    /**
     * px2sp
     */
    public static int px2sp(float pxVal) {
        // The sp conversions use scaledDensity, which also applies the user's font scale.
        return (int) (pxVal / (displayMetrics != null ? displayMetrics.scaledDensity : 1) + 0.5f);
    }

    /**
     * sp2px
     */
    public static int sp2px(float spVal) {
        return (int) (spVal * (displayMetrics != null ? displayMetrics.scaledDensity : 1) + 0.5f);
    }

}
