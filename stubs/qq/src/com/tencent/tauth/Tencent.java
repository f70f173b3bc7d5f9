// Stand-in for the QQ SDK: without QQ a share reports not installed; with it, it answers as if the person shared.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Tencent {
    private static final String QQ = "com.tencent.mobileqq";

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        share(activity, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        share(activity, listener);
    }

    /** The stand-in answers in the share call, so no result arrives here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    private void share(Activity activity, IUiListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            activity.getPackageManager().getPackageInfo(QQ, 0);
            main.post(() -> listener.onComplete(new JSONObject()));
        } catch (PackageManager.NameNotFoundException e) {
            main.post(() -> listener.onError(new UiError(-6, "未安装QQ", null)));
        }
    }
}
