// Stand-in for Meituan's sign-in SDK: without the Meituan app it reports not installed; with it, it
// answers as if the person agreed, with a made-up code.
package com.meituan.auth.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class MtAuthSdk {
    private static final String MEITUAN = "com.sankuai.meituan";

    public static boolean isMeituanInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(MEITUAN, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isMeituanSupportNativeOAuth(Context context) {
        return isMeituanInstalled(context);
    }

    public static boolean startAuth(Activity activity, MtAuthRequest request, MtAuthCallback callback) {
        if (!isMeituanInstalled(activity)) return false;
        MtAuthResult result = new MtAuthResult();
        result.state = request.state;
        result.code = "stub-code-" + UUID.randomUUID();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
        return true;
    }

    /** The stand-in answers in startAuth, so no answer arrives through an intent. */
    public static void handleCallback(Intent intent, MtAuthCallback callback) {
    }
}
