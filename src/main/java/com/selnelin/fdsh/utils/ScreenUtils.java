/*
 * Reads the display metrics on every call, so results follow the given context's current
 * configuration.
 */
package com.selnelin.fdsh.utils;

import android.content.Context;

/**
 * Screen width and dp/px conversion with the given context's display metrics.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.625 is 26.25,
        // plus 0.5, giving 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        // Same rounding the other way: 27 px at density 2.625 is about 10.29, plus 0.5, giving 10.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
