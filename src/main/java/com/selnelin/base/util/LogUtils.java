package com.selnelin.base.util;

import android.util.Log;

/**
 * Debug log of the base layer.
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void debugInfo(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
