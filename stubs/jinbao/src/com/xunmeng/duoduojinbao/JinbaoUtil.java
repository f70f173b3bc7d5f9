// Stand-in for PDD Jinbao's JinbaoUtil (shrunk: a = the device's pati, c = bind the page bridge): no pati and no bridge.
package com.xunmeng.duoduojinbao;

import android.content.Context;
import android.webkit.ValueCallback;

public class JinbaoUtil {
    public interface IJSCallback {
        boolean onCall(String url, String name);
    }

    public interface IWebView {
        void addJavascriptInterface(Object object, String name);

        void evaluateJavascript(String script, ValueCallback<String> resultCallback);

        void loadUrl(String url);
    }

    public static String a() {
        return "";
    }

    public static void c(Context context, IWebView webView, IJSCallback callback) {
    }
}
