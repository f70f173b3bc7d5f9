// Stand-in for JD Kepler: hands the page to the JD app (status 0; 7 for its lite app),
// or reports it isn't installed (status 3).
package com.kepler.jd.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final WebViewService SERVICE = new WebViewService();

    public static WebViewService getWebViewService() {
        return SERVICE;
    }

    public static class WebViewService {
        /**
         * The attach parameter is ignored here, unlike Kepler, which passes it on with the page it
         * opens.
         */
        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter param, OpenAppAction action) {
            open(context, url, "com.jingdong.app.mall", 0, action);
        }

        public void openAppWebViewPageJX(Context context, String url, KeplerAttachParameter param, OpenAppAction action) {
            open(context, url, "com.jd.jdlite", 7, action);
        }

        private void open(Context context, String url, String pkg, int opened, OpenAppAction action) {
            int status;
            try {
                context.getPackageManager().getPackageInfo(pkg, 0);
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(pkg)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                status = opened;
            } catch (PackageManager.NameNotFoundException e) {
                status = 3;
            } catch (RuntimeException e) {
                status = 2;
            }
            int result = status;
            if (action != null) new Handler(Looper.getMainLooper()).post(() -> action.onStatus(result, url));
        }
    }
}
