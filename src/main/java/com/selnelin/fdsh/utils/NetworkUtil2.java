/*
 * Reads the active network from ConnectivityManager to report connectivity and Wi-Fi, and opens
 * the system Wi-Fi settings screen. Only the static methods can be used, since the constructor
 * throws.
 */
package com.selnelin.fdsh.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil2 {
    public NetworkUtil2() {
        throw new RuntimeException("Stub!");
    }

    /**
     * 检查网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        // True only for an active network that is both connected and in state CONNECTED; a missing
        // service or no active network gives false.
        ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager!=null){
            NetworkInfo networkInfo=connectivityManager.getActiveNetworkInfo();
            if (networkInfo!=null&&networkInfo.isConnected()&&networkInfo.getState()== NetworkInfo.State.CONNECTED){
                return true;
            }
        }
        return false;
    }
    /**
     * 判断WIFI网络是否可用
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager)context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // Looks only at the type of the active network, not at whether it is connected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }
    /**
     * 跳转到WIFI设置页面
     */

    public static void openWifiSettings(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an Activity.
        context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
    }
}
