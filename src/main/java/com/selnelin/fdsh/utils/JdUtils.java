/*
 * Thin wrappers that open a URL in the Kepler SDK's web view through two of its service calls.
 * Each call passes a fresh default KeplerAttachParameter and the caller's OpenAppAction. Failures
 * are swallowed: the exception is logged and sent to Bugly with CrashReport.postCatchedException,
 * and the caller gets no return value or exception.
 */
package com.selnelin.fdsh.utils;

import android.content.Context;
import android.util.Log;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tencent.bugly.crashreport.CrashReport;

public class JdUtils {

    public static void openJdWebViewPageJx(Context context, String url, OpenAppAction action) {
        try {
            // Only the service method called differs from openJdWebViewPage.
            KeplerApiManager.getWebViewService().openAppWebViewPageJX(
                    context,
                    url,
                    new KeplerAttachParameter(),
                    action
            );
        }catch (Exception e){
            Log.e("JDUtils", "", e);
            CrashReport.postCatchedException(e);
        }
    }

    public static void openJdWebViewPage(Context context, String url, OpenAppAction action) {
        try {
            KeplerApiManager.getWebViewService().openAppWebViewPage(
                    context,
                    url,
                    new KeplerAttachParameter(),
                    action
            );
        }catch (Exception e){
            Log.e("JDUtils", "", e);
            CrashReport.postCatchedException(e);
        }
    }

}
