/*
 * Static helpers for the crash report: date text formatted in the device's default locale, whether
 * an active network is connected, and the app version built from ScreenUtils.
 */
package com.selnelin.fdsh.crash;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selnelin.base.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text, network state and app version for the crash report.
 */
public class AppDateNetworkHelper {

    private AppDateNetworkHelper() {
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe; an invalid
        // pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline, and so does a missing or unconnected
        // active network.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * versionName(versionCode).
     */
    public static String getAppVersion(Context context) {
        return ScreenUtils.getVersionName(context) + "(" + ScreenUtils.getVersionCode(context) + ")";
    }
}
