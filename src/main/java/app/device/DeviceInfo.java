/*
 * A static facade for device ids: both id getters delegate to TokenStore, while the legacy id
 * getter and legacy registration are stubs.
 */
package app.device;

import android.content.Context;

import token.TokenStore;

public class DeviceInfo {
    public static String getDeviceId(Context context) {
        return TokenStore.getToken(context);
    }

    @Deprecated
    public static String getLegacyDeviceId(Context context) {
        return TokenStore.getLegacyToken(context);
    }

    /**
     * Always returns an empty string whatever the arguments.
     */
    @Deprecated
    public static String getLegacyId(String str, String str2, Context context) {
        return "";
    }

    /**
     * Does nothing; the callback is never invoked.
     */
    @Deprecated
    public static void registerLegacy(String str, String str2, Context context, com.alipay.sdk.m.s0.a_2 iICallback) {
    }
}
