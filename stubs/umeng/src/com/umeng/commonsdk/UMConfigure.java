// Stand-in for Umeng's UMConfigure: no advertising id (OAID) service, so the OAID is empty.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /** No analytics service to start: the key and channel are not sent anywhere. */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}
