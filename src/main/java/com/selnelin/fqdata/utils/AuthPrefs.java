/*
 * Writes and reads one token string under a single key of a private preferences file, kept apart
 * from the host app's own preferences.
 */
package com.selnelin.fqdata.utils;

import android.content.Context;

/**
 * Keeps the stats login token in the module's own shared preferences.
 */
public class AuthPrefs {

    public static final String PREFS_NAME = "com.selnelin.fqdata.auth";
    public static final String KEY_TOKEN = "token";

    public static void saveToken(Context context, String token) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getToken(Context context) {
        // Null when no token has been saved.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_TOKEN, null);
    }
}
