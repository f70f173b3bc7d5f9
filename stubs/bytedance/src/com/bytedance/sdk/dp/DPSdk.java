// Stand-in for ByteDance's content SDK: starts at once; its video feed is a plain empty page.
package com.bytedance.sdk.dp;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean isSuccess, String message);
    }

    public static void init(Context context, String configName, DPSdkConfig config) {
    }

    public static void start(StartListener listener) {
        listener.onStartComplete(true, "");
    }

    public static IDPWidgetFactory factory() {
        return params -> {
            Fragment fragment = new Fragment();
            return () -> fragment;
        };
    }
}
