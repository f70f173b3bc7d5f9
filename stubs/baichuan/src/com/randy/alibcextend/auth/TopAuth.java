// Stand-in for alibcextend's Taobao authorisation dialog: answers as if the person agreed, with a made-up token.
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class TopAuth {
    public static void showAuthDialog(Activity activity, int iconRes, String title, String appKey, AuthCallback callback) {
        String accessToken = "stub-token-" + UUID.randomUUID();
        String expireTime = String.valueOf(System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(accessToken, expireTime));
    }
}
