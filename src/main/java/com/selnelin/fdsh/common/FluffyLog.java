/*
 * Info log that uses "FluffyLog" for a null or empty tag and "null" for a null message.
 */
package com.selnelin.fdsh.common;

import android.util.Log;

/**
 * The route table's log.
 */
public class FluffyLog {

    private FluffyLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag == null || tag.isEmpty() ? "FluffyLog" : tag, msg == null ? "null" : msg);
    }
}
