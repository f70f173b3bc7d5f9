// Stand-in for AdScope's splash ad: every load reports no fill through onAmpsAdFailed.
package xyz.adscope.amps.ad.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;

public class AMPSSplashAd {
    private AMPSSplashLoadEventListener listener;

    public AMPSSplashAd(Context context, AMPSRequestParameters params, AMPSSplashLoadEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // No ad is requested, unlike AdScope's SDK; every load fails with no fill.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAmpsAdFailed(new AMPSError(-1, "no fill"));
        });
    }

    public void show(ViewGroup container) {
    }

    public void destroy() {
        listener = null;
    }
}
