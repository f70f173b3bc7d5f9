// Stand-in for Umeng's UMConfigure: no advertising id (OAID) service, so the OAID is empty.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}
