// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player's log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) {
        // This always logs, unlike the library's Debuger, which stays silent until
        // Debuger.enable() is called.
        Log.i(TAG, String.valueOf(log));
    }

    public static void printfError(String log) {
        Log.e(TAG, String.valueOf(log));
    }
}
