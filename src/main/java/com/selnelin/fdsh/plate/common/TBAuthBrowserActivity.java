/*
 * Shows the auth URL from the intent in a WebView and lets page JavaScript report back through the
 * "android" bridge. The bridge can mark auth complete, show a message, or return a STATUS result.
 * Before each navigation the user agent is rebuilt as defaultUserAgent plus app and user fields;
 * token and cipher are real only when the target host matches the auth URL's host. Auth success is
 * announced with ACTION_AUTH_REFRESH, the same broadcast TBAuthActivity sends.
 */
package com.selnelin.fdsh.plate.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.google.gson.JsonSyntaxException;

import java.net.URLEncoder;

public class TBAuthBrowserActivity extends BaseActivity {

    private static final String TAG = "TBAuthBrowserActivity";

    //==============================控件=========================================================
    public TextView titleView;
    /**
     * Created in initViews and added to container; onDestroy detaches and destroys it.
     */
    private WebView webView;
    private LinearLayout container;
    public ImageView closeButton;

    private int versionCode;
    private String versionName;
    /**
     * The WebView's own user agent, captured before any suffix is added. fitUserAgent rebuilds
     * from it each time, so suffixes never stack.
     */
    private String defaultUserAgent;

    public static final String AUTH_URL_EXTRA = "auth_url";
    /**
     * Local broadcast sent after auth succeeds, by this class and by TBAuthActivity.
     */
    public static final String ACTION_AUTH_REFRESH = "com.selnelin.fdsh.plate.common.ACTION_TB_AUTH_SUCCEED_REFRESH";

    public class JsBridge {

        private void showToast(final Function.FunctionModel model) {
            Toast.makeText(TBAuthBrowserActivity.this, model.getContent(), Toast.LENGTH_SHORT).show();
        }

        private static void showDataFormatError() {
            ToastUtils.showError("数据格式错误");
        }

        @JavascriptInterface
        public void functionClick(String functionCode, String functionName, String content) {
            ReportUtils.logError(TAG, "\n网页传过来的数据:" +
                    "\ncode:" + functionCode +
                    "\nname:" + functionName +
                    "\n内容：" +
                    content);
            // "B14004" records auth as done, persists it and broadcasts, but leaves the page open.
            if ("B14004".equals(functionCode)) {
                UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    userInfo.setNeedAuth("0");
                    userInfo.setAuthUrl("");
                    HttpClientManager.getInstance().setUserInfo(userInfo);
                    AppSettings.saveObject(userInfo, UserInfo.class);
                    Intent intent = new Intent(TBAuthBrowserActivity.ACTION_AUTH_REFRESH);
                    LocalBroadcastManager.getInstance(TBAuthBrowserActivity.this).sendBroadcast(intent);
                }
            } else if ("B14003".equals(functionCode)) {
                try {
                    // "B14003" expects content to be FunctionModel JSON. A non-empty content field
                    // is toasted, malformed JSON gets an error toast, and the page finishes either
                    // way.
                    Function.FunctionModel model = GsonHolder.INSTANCE.getGson().fromJson(content, Function.FunctionModel.class);
                    if (model != null && !TextUtils.isEmpty(model.getContent())) {
                        BasicApp.getExecutors().mainThread().execute(() -> showToast(model));
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    BasicApp.getExecutors().mainThread().execute(JsBridge::showDataFormatError);
                }
                finish();
            } else if ("B14009".equals(functionCode)) {
                Intent intent = new Intent();
                if("1".equals(content)){
                    intent.putExtra("STATUS", 1);
                } else {
                    intent.putExtra("STATUS", 2);
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    public void initViews(Bundle savedInstanceState) {
        titleView = findViewById(R.id.tv_title);
        container = findViewById(R.id.container);
        closeButton = findViewById(R.id.image_close);
        Configuration configuration = new Configuration();
        webView = new WebView(createConfigurationContext(configuration));
        bindClickListeners();
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        // File URLs may load, but the next two settings stop them reading other files or other
        // origins.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //隐藏webview缩放按钮
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setDisplayZoomControls(false);
        versionCode = AppUtils.getVersionCode(BasicApp.getContext());
        versionName = AppUtils.getVersionName(BasicApp.getContext());
        defaultUserAgent = webView.getSettings().getUserAgentString();
        // The first UA has authSite=true because the only direct load is the auth URL itself, via
        // loadUrl below.
        String ua = defaultUserAgent + buildUserAgentSuffix(true);
        webView.getSettings().setUserAgentString(ua);
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //换了 UA 再载入，新 UA 才用在这次请求上
                fitUserAgent(url);
                // Returning true after loading the URL ourselves keeps every link inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
        };
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                if (titleView != null && !TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
                // The close button shows only while there is back history; otherwise back already
                // closes the page.
                if (closeButton != null && getWebView(TBAuthBrowserActivity.this).canGoBack()) {
                    closeButton.setVisibility(View.VISIBLE);
                } else if (closeButton != null && !getWebView(TBAuthBrowserActivity.this).canGoBack()) {
                    closeButton.setVisibility(View.GONE);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.addJavascriptInterface(new JsBridge(), "android");
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        String authUrl = getIntent().getStringExtra(AUTH_URL_EXTRA);
        if (!TextUtils.isEmpty(authUrl)) {
            // With no auth URL the WebView stays blank.
            webView.loadUrl(authUrl);
        }
    }

    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.image_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.image_refresh).setOnClickListener(this::onRefreshClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The view is removed from its parent before destroy, so a destroyed WebView is never
            // left attached.
            container.removeView(webView);
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser_tab_auth;
    }

    public static WebView getWebView(TBAuthBrowserActivity activity) {
        return activity.webView;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 令牌与密文只带给授权页所在的站点，别的站点读到 -1
     */
    private void fitUserAgent(String url) {
        // A missing extra becomes the string "null", which has no host; authHost is then null and
        // every site gets -1. Hosts must match exactly, ignoring case: "A.example.com" matches
        // "a.example.com", but "sub.a.example.com" does not.
        String authHost = Uri.parse(String.valueOf(getIntent().getStringExtra(AUTH_URL_EXTRA))).getHost();
        webView.getSettings().setUserAgentString(defaultUserAgent + buildUserAgentSuffix(authHost != null && authHost.equalsIgnoreCase(Uri.parse(url).getHost())));
    }

    private void onBackClick(View view) {
        if (webView != null && webView.canGoBack()) {
            WebBackForwardList history = webView.copyBackForwardList();
            // Takes the previous history entry's URL so the page returned to is requested with the
            // UA that fits its host.
            fitUserAgent(history.getItemAtIndex(history.getCurrentIndex() - 1).getUrl());
            webView.goBack();
        } else {
            finish();
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onRefreshClick(View view) {
        // Reload keeps the UA set by the last fitUserAgent, which matches the current page.
        webView.reload();
    }

    private String buildUserAgentSuffix(boolean authSite) {
        // Produces space-separated name/value pairs such as " platform/android versionCode/12 ...
        // token/-1". With no user, every user field is -1. Only inviteCode is URL-encoded.
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        return new StringBuilder()
                .append(" platform/android")
                .append(" versionCode/").append(versionCode)
                .append(" versionName/").append(versionName)
                .append(" inviteCode/").append(userInfo == null ? "-1" : URLEncoder.encode(userInfo.getInviteCode()))
                .append(" token/").append(userInfo == null || !authSite ? "-1" : userInfo.getToken())
                .append(" isColonel/").append(userInfo == null ? "-1" : userInfo.getIsColonel())
                .append(" cipher/").append(userInfo == null || !authSite ? "-1" : userInfo.getCipher())
                .append(" needAuth/").append(userInfo == null ? "-1" : userInfo.getNeedAuth())
                .toString();
    }
}
