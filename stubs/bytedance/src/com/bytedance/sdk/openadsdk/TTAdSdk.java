// Stand-in for Pangle's TTAdSdk: starts at once; every ad load reports no fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static boolean ready;

    private static final TTAdManager AD_MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            // Each load just posts onError(20001, "no fill") on the main thread; the real SDK
            // requests an ad.
            return (adSlot, listener) -> new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no fill"));
        }

        @Override
        public void requestPermissionIfNecessary(Context context) {
        }
    };

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
