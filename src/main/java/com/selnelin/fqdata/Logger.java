package com.selnelin.fqdata;

import android.util.Log;

/**
 * Debug log output of the module.
 */
public class Logger {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
