package com.selnelin.fqdata.utils;

import android.content.Context;
import android.content.res.Configuration;

public class ServiceUtils {

    /**
     * A large or extra-large screen layout counts as a tablet.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * "landscape" or "portrait", from the current configuration.
     */
    public static String getDeviceOrientation(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? "landscape" : "portrait";
    }
}
