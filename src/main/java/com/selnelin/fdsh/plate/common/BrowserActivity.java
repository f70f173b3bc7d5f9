/*
 * Hosts one web page in an X5 WebView, set up from launch extras, and connects page scripts to
 * native actions. initViews reads the extras and sends some URLs on to dedicated activities. It
 * then sets up the WebView settings, the JsBridge, the navigation-filtering WebViewClient, the
 * chrome client and a local login receiver, and only then loads the URL. Navigation and login both
 * go through updateUserAgent, and the onPageHost flag set during navigation decides whether the
 * user agent carries user info and whether the bridge stays attached. Payments run on a worker
 * thread and come back through PayHandler to a page script, while chosen files come back through
 * onActivityResult into the stored filePathCallback.
 */
package com.selnelin.fdsh.plate.common;

import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.BarUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.FunctionHandler;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.FunctionGet;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.PayResult;
import com.selnelin.fdsh.entity.SearchRule;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.entity.tool.FDPermission;
import com.selnelin.fdsh.entity.tool.FDPermissionDetail;
import com.selnelin.fdsh.entity.tool.WelfareBean;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.ext.ViewExtKt;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.helper.PictureSelectorHelper;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.activity.RequestPermissionActivity;
import com.selnelin.fdsh.plate.common.activity.SchemeBackBrowserActivity;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.FileUtil;
import com.selnelin.fdsh.utils.PopupUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * 跳转到网页的 Activity
 */
public class BrowserActivity extends BaseActivity {
    /**
     * Local broadcast action that loginReceiver listens for; the sender puts the new UserInfo
     * parcel under KEY_USER_INFO.
     */
    public static final String ACTION_LOGIN_SUCCEED_REFRESH = "com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH";

    public static final String KEY_USER_INFO = "data_user_info";

    public static final String EXTRA_URL = "url";

    public static final String EXTRA_SHOW_BAR = "show_bar"; //1:默认显示，2:强制显示，3:强制隐藏

    public static final String EXTRA_SHOW_SHARE = "show_share"; // 0:隐藏，1：显示

    public static final String EXTRA_TOP_BAR_COLOR = "top_bar_color";

    public static final String EXTRA_NEED_BACK = "need_back";

    /**
     * String extra; only the value "1" turns on the delayed reload in onRestart, and a missing
     * extra leaves needBackRefresh false.
     */
    public static final String EXTRA_NEED_BACK_REFRESH = "need_back_refresh";

    //true=1,false=0
    public static final String EXTRA_IS_CHECK_TITLE = "is_check_title";

    /**
     * These values are compared with the show_bar and show_share extras; a show_bar of "1" or none
     * changes nothing, so the top bar keeps its layout visibility.
     */
    public static final String VALUE_ZERO = "0";

    public static final String VALUE_ONE = "1";

    public static final String VALUE_TWO = "2";

    public static final String VALUE_THREE = "3";

    public static final String VALUE_ONE_SHARE = "1"; // 0:隐藏，1：显示

    public static final String VALUE_ZERO_SHARE = "0"; // 0:隐藏，1：显示

    /**
     * Parcelable extra stored in welfareBean and handed to FunctionHandler when the page asks
     * functionGet for code C11006.
     */
    public static final String EXTRA_PREVIEW_WELFARE_LIST = "TYPE_PREVIEW_WELFARE_LIST";

    private String url;

    private String showBar; // 1:默认显示，2:强制显示，3:强制隐藏

    private String showShare; // 0:隐藏，1：显示

    private boolean needBack;

    /**
     * 是否返回前 web 刷新一下
     */
    private boolean needBackRefresh;

    private TextView titleView;

    private WebView webView;

    private WebSettings webSettings;
    private LinearLayout rootLayout;
    private LinearLayout container;
    private ImageView closeImage;
    private ProgressBar progressBar;
    /**
     * initViews fills deviceWidth with the app version code and deviceHeight with the version
     * name, and both are used only in the user-agent suffix.
     */
    private int deviceWidth;
    private String deviceHeight;
    /**
     * Applied only when Color.parseColor accepts it; an unparsable value is logged and the
     * container keeps its layout colour.
     */
    private String topBarColor;
    //是否检查标题，0:不检查
    private boolean checkTitle2 = true;
    private WelfareBean welfareBean = null;

    // 小米有品弹窗标志
    private boolean youpinDialogShown = false;
    /**
     * Request code for the file chooser intent; it differs from PictureConfig.CHOOSE_REQUEST so
     * onActivityResult can tell the two results apart.
     */
    private final int REQUEST_CODE_FILE = 13355;
    private LocalBroadcastManager localBroadcastManager2;
    //原始 UA，首次追加前保存
    private String defaultUserAgent;
    //所显示的网页是否在打开时的网站
    private boolean onPageHost = true;

    private static final String TAG9 = "BrowserActivity";

    /**
     * Set by onShowFileChooser and answered in onActivityResult; the page's chooser waits until a
     * value, possibly null, is delivered.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Written on the bridge thread just before payRunnable starts on a new thread, which then
     * reads it.
     */
    private String orderInfo;

    private static final int MSG_PAY_RESULT = 10;

    /**
     * Created with the activity, so the handler is bound to the main looper and its messages are
     * handled on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private final PayHandler payHandler = new PayHandler(this);

    /**
     * Holds the activity weakly, so a pay result that arrives late does not keep a finished
     * activity alive; the message is dropped once the activity has been collected.
     */
    public static class PayHandler extends Handler {
        private final WeakReference<BrowserActivity> activityRef;

        public PayHandler(BrowserActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            final BrowserActivity act = activityRef.get();
            if (act == null) {
                return;
            }
            if (msg.what != BrowserActivity.MSG_PAY_RESULT) {
                return;
            }
            // msg.obj is the result map that payRunnable got from payV2.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();

            String payStatus; // 支付状态，1:支付成功。0: 支付失败
            String payMsg; // 支付状态返回的提示文字

            // Only "9000" counts as success; for example "8000" reports payStatus "0" together
            // with the still-processing message.
            if (TextUtils.equals(resultStatus, "9000")) {
                payStatus = "1";
            } else {
                payStatus = "0";
            }
            switch (resultStatus) {
                case "8000":
                    payMsg = "正在处理中";
                    break;
                case "9000":
                    payMsg = "订单支付成功";
                    break;
                case "4000":
                    payMsg = "订单支付失败";
                    break;
                case "6001":
                    payMsg = "取消支付";
                    break;
                case "6002":
                    payMsg = "网络连接出错";
                    break;
                case "6004":
                    payMsg = "支付结果未知";
                    break;
                case "5000":
                    payMsg = "重复请求";
                    break;
                default:
                    payMsg = "未知错误";
                    break;
            }
            ReportUtils.logError(TAG9, "status:" + payStatus + " string:" + payMsg);
            act.callPayResultJs(payStatus, payMsg);
        }
    }

    /**
     * Reset to 0 on every navigation, so the next page's geolocation prompt checks the permissions
     * again instead of reusing an earlier answer.
     */
    private int locationPermissionState = 0; // 0 未获得权限，1 获得权限，-1 未获得权限

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views and extras are read before any early return, so the colour and title widgets exist
        // even when the URL is empty or sent elsewhere.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        rootLayout = findViewById(R.id.ll);
        // A top margin equal to the status bar height keeps the layout from drawing under the
        // status bar.
        ViewExtKt.setTopMargin(rootLayout, BarUtils.getStatusBarHeight());
        titleView = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        container = findViewById(R.id.container);
        closeImage = findViewById(R.id.image_close);
        progressBar = findViewById(R.id.web_progressBar);
        bindToolbarClicks();
        Intent intent = getIntent();
        ConstraintLayout includeTopBar = findViewById(R.id.top_container);
        ImageView shareImage = findViewById(R.id.image_share);
        if (null != intent) {
            url = intent.getStringExtra(EXTRA_URL);
            showBar = intent.getStringExtra(EXTRA_SHOW_BAR);
            showShare = intent.getStringExtra(EXTRA_SHOW_SHARE);
            needBack = intent.getBooleanExtra(EXTRA_NEED_BACK, false);
            // Any value other than an explicit "0", including a missing extra, keeps title
            // checking on.
            checkTitle2 = !"0".equals(intent.getStringExtra(EXTRA_IS_CHECK_TITLE));
            String needRefreshExtra = intent.getStringExtra(EXTRA_NEED_BACK_REFRESH);
            if (needRefreshExtra != null) {
                needBackRefresh = needRefreshExtra.equals(VALUE_ONE);
            }
            welfareBean = intent.getParcelableExtra(EXTRA_PREVIEW_WELFARE_LIST);
            String barColor = intent.getStringExtra(EXTRA_TOP_BAR_COLOR);
            if (!TextUtils.isEmpty(barColor)) {
                topBarColor = barColor;
            }
        }

        try {
            if (topBarColor != null) {
                int color = Color.parseColor(topBarColor);
                container.setBackgroundColor(color);
            }
        } catch (Exception e) {
            ReportUtils.logError(TAG9, "颜色设置错误");
            CrashReport.postCatchedException(e);
        }
        // Without a URL the method returns before the WebView is set up or the receiver is
        // registered; onDestroy copes through its null checks.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // These hosts open dedicated activities and this one finishes; the third target reads the
        // URL under the key "DATA" instead of EXTRA_URL.
        if (url.contains("czb365.com")) {
            Intent browserIntent = new Intent(this, CzbBrowserActivity.class);
            browserIntent.putExtra(EXTRA_URL, url);
            startActivity(browserIntent);
            finish();
            return;
        }
        if (url.contains("shandw.com")) {
            Intent browserIntent = new Intent(this, SchemeBackBrowserActivity.class);
            browserIntent.putExtra(EXTRA_URL, url);
            startActivity(browserIntent);
            finish();
            return;
        }
        if (url.contains("xiaojukeji.com")) {
            Intent browserIntent = new Intent(this, XiaoJuBrowserActivity.class);
            browserIntent.putExtra("DATA", url);
            startActivity(browserIntent);
            finish();
            return;
        }
        deviceWidth = AppUtils.getVersionCode(BasicApp.getContext());
        deviceHeight = AppUtils.getVersionName(BasicApp.getContext());

        // Only "2" and "3" override the top bar, and only "0" and "1" override the share icon;
        // other values keep the layout defaults.
        if (VALUE_TWO.equals(showBar)) {
            ViewUtils.visible(includeTopBar);
        } else if (VALUE_THREE.equals(showBar)) {
            ViewUtils.gone(includeTopBar);
        }
        if (VALUE_ZERO.equals(showShare)) {
            ViewUtils.gone(shareImage);
        } else if (VALUE_ONE.equals(showShare)) {
            ViewUtils.visible(shareImage);
        }
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 设置 WebView 要支持 JavaScript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过 JS 打开新窗口
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 当 WebView 加载 HTTPS 网页时，不加载其中 HTTP 的脚本等非安全内容（图片等仍可加载）。
        webSettings.setUseWideViewPort(true); // viewport 将按照自身的实际宽度来布局。当它的值为 false 时，如果网页中没有设置 viewport，那么 viewport 将按照 woview 的大小来布局。一般将这个值设置为 true。
        webSettings.setLoadWithOverviewMode(true); // 当 WebView 加载页面时，将其缩小到合适的比例。
        // Runs before loadUrl so the first request already carries the suffix; it needs both url
        // and webSettings to be set already.
        updateUserAgent(HttpClientManager.getInstance().getUserInfo());
        webSettings.setDatabaseEnabled(true);//数据库
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setAppCacheEnabled(true);
        // Exposes JsBridge to page scripts as the object "android"; shouldOverrideUrlLoading later
        // removes or re-adds it depending on the host.
        webView.addJavascriptInterface(new JsBridge(), "android"); // JsBridge 交互
        webView.setWebViewClient(webViewClient); // 设置 WebViewClient 方法
        webView.setWebChromeClient(new BrowserChromeClient()); // 允许弹出框
        webView.setOnLongClickListener(this::onWebLongClick);
        // The PDD SDK bridge is attached only when the start URL matches one of these fragments.
        if (url.contains("yangkeduo.com") || url.contains("pinduoduo.com") || url.contains("pdd/subsidy_activity")) {
            bindPddJsBridge(webView);
        }
        // Registered only after all early returns, and unregistered in onDestroy.
        localBroadcastManager2 = LocalBroadcastManager.getInstance(this); // 必须调用此方法
        IntentFilter intentFilter = new IntentFilter(); // 实例化 IntentFilter 对象
        intentFilter.addAction(ACTION_LOGIN_SUCCEED_REFRESH); // 先注册登录监听广播
        localBroadcastManager2.registerReceiver(loginReceiver, intentFilter);
        setCheckTitle(checkTitle2);
        // Only URLs starting with http are loaded; anything else shows a fallback title and an
        // error toast.
        if (url.startsWith("http")) {
            webView.loadUrl(url);
        } else {
            titleView.setText("福袋生活");
            ToastUtils.showError("地址无法解析");
        }
    }

    // 为当前 WebView 设置 UserAgent
    private void updateUserAgent(UserInfo userInfo) {
        // Decides from the start URL (this.url), not the current page, whether to add a suffix:
        // the first non-empty rule whose regex is found in that URL turns it on. Because of that,
        // the choice is fixed for the life of the activity, and only the user-info part of the
        // suffix changes with onPageHost.
        SearchRule searchRule = AppSettings.getConfig(SearchRule.class);
        if (searchRule == null) return;
        List<String> regexList = searchRule.getUaRule();
        if (regexList == null || regexList.size() <= 0) return;
        ReportUtils.logError(TAG9, "UserAgent 规则：" + regexList.toString());
        boolean shouldAddUa = false;
        for (String regex : regexList) {
            if (TextUtils.isEmpty(regex)) continue;
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(this.url);
            if (m.find()) {
                shouldAddUa = true;
                break;
            }
        }
        if (!shouldAddUa) {
            ReportUtils.logError(TAG9, "不需要添加 UserAgent.");
            return;
        }
        String oldUa;
        // The original user agent is saved once, so every later call builds on it instead of
        // stacking suffixes; a login refresh followed by a navigation still yields the original
        // plus one suffix.
        if (defaultUserAgent == null) {
            oldUa = this.webSettings.getUserAgentString();
            defaultUserAgent = oldUa;
        } else {
            oldUa = defaultUserAgent;
        }
        // Pages off the start host get the suffix built with null user info.
        String ua = oldUa + AppUtils.buildUserAgentSuffix(onPageHost ? userInfo : null, this.deviceWidth, this.deviceHeight);
        webSettings.setUserAgentString(ua);
        ReportUtils.logError(TAG9, "添加了 UserAgent:" + this.webSettings.getUserAgentString());
    }

    /**
     * Rebuilds the user agent with the broadcast UserInfo, then reloads so the page is requested
     * again with the new header.
     */
    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_LOGIN_SUCCEED_REFRESH.equals(intent.getAction())) {
                UserInfo userInfo = intent.getParcelableExtra(KEY_USER_INFO);
                BrowserActivity.this.updateUserAgent(userInfo);
                webView.reload();
            }
        }
    };

    /**
     * Wraps the WebView in the SDK's IWebView adapter, and each call is posted with runOnUiThread
     * because WebView methods have to run on the UI thread. handlePddSdkCall is passed as the
     * callback.
     */
    private void bindPddJsBridge(WebView webView) {
        JinbaoUtil.IJSCallback callback = this::handlePddSdkCall;
        JinbaoUtil.c(
                this,
                new JinbaoUtil.IWebView() {
                    @Override
                    public void addJavascriptInterface(Object object, String name) {
                        runOnUiThread(() -> webView.addJavascriptInterface(object, name));
                    }

                    @Override
                    public void evaluateJavascript(String script, @Nullable android.webkit.ValueCallback<String> resultCallback) {
                        // Converts the platform ValueCallback into the X5 one with a method
                        // reference, and a null callback stays null.
                        runOnUiThread(() -> webView.evaluateJavascript(script, resultCallback == null ? null : resultCallback::onReceiveValue));
                    }

                    @Override
                    public void loadUrl(String url) {
                        runOnUiThread(() -> webView.loadUrl(url));
                    }
                },
                callback
        );
    }

    /**
     * Returns true when the call is handled natively and false to leave it to the SDK. The
     * parameter url is the URL the SDK reports, while this.url is the start URL. For example, a
     * start URL with pdd_sdk=1 returns false for every URL except the income page.
     */
    private boolean handlePddSdkCall(String url, String name) {
        ReportUtils.logError(TAG9, "PDD SDK:" + url);
        if ("self://income-data.html".equals(url)) {
            Function.FunctionModel model = new Function.FunctionModel();
            model.setKeyword("https://app.shop.example/pdd/pdd_subsidy_order");
            FunctionDispatcher.getInstance().dispatchStyle(
                    this,
                    "B11016",
                    model
            );
            return true;
        }
        String callerFlag = Uri.parse(this.url).getQueryParameter("pdd_sdk");
        if ("1".equals(callerFlag)) return false;
        if (this.url.contains("channel-tenmillion-subsidy") || this.url.contains("pdd/subsidy_activity")) {
            String goodsSign = Uri.parse(url).getQueryParameter("goods_sign");
            GoodsItem goodsItem = new GoodsItem();
            goodsItem.setItemId("0");
            goodsItem.setPlatformType("2");
            goodsItem.setItemUrl("");
            // The clicked URL is encoded before it is put into the JSON string, so its own quotes
            // and ampersands do not break the attrs text.
            goodsItem.setAttrs("{" +
                    "\"goods_sign\":\"" + goodsSign + "\"," +
                    "\"zs duo id\":\"\"," +
                    "\"tenmillion_subsidy\":\"1\"," +
                    "\"url\":\"" + URLEncoder.encode(url) + "\"" +
                    "}");
            GoodsControlHelper.instance.openMultiProdActivity(
                    this,
                    goodsItem,
                    false
            );
            return true;
        }
        return false;
    }

    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load of that resource.
            handler.cancel();
        }

        // Checks run in order and the first match wins: known store download links, then generic
        // .apk links, then special schemes, then ordinary http navigation. Returning true drops
        // the navigation.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            ReportUtils.logError(TAG9, "WebView 加载：" + url);
            locationPermissionState = 0;
            // These download URLs get the default handling instead of being blocked.
            if ((url.startsWith("http://mcdn.yangkeduo.com") && url.endsWith(".apk"))
                    ||((url.contains("pinduoduo.com") || url.contains("yangkeduo.com")) && url.contains("download"))) {
                return super.shouldOverrideUrlLoading(view, url); // 调用父对象的方法
            } else if (url.contains("jd.com") && url.contains("downloadApp")) {
                return true;
            } else if (url.contains("tmall.com") && url.contains("download")) {
                return true;
            } else if (url.contains("taobao.com") && url.contains("download")) {
                return true;
            } else if (url.contains("vip.com") && url.contains("download")) {
                return true;
            } else if (url.contains("qq.com") && url.endsWith(".apk")) {
                return true;
            } else if (url.contains("uc.cn") && url.endsWith(".apk")) {
                return true;
            } else if (url.contains("weibo.cn/feature/openapp?scheme") || (url.contains("weibo.cn") && url.contains("download"))) {
                return true;
            } else if (url.contains("sinaimg.cn") && url.endsWith(".apk")) {
                return true;
            } else if (url.contains("suning.com/channelwap")) {
                return true;
            } else if (url.contains("kaola.com") && url.contains("appdownload")) {
                return true;
            } else if (url.endsWith(".apk")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BrowserActivity.this);
                builder.setTitle("提示");
                builder.setMessage("检测到一个 apk 下载地址，是否前往浏览器下载？\n注意：该下载 apk 的链接未经检测，请注意分辨是否存在安全隐患。");
                builder.setPositiveButton("前往浏览器下载", (dialog, which) -> {
                    FunctionDispatcher.getInstance().openUrlInBrowser(BrowserActivity.this, url);
                });
                builder.setNegativeButton("取消", null);
                builder.create();
                builder.show();
                return true;
            }
            // Only the first such link in an activity shows a dialog; showYoupinRedirectDialog
            // ignores later ones, and they are still dropped.
            if (url.startsWith("youpin://")) {
                showYoupinRedirectDialog(url);
                return true;
            }
            if (url.startsWith("wvjbscheme://")) return true;
            if (url.startsWith("https://a.app.qq.com") && url.contains("com.xiaomi.youpin")) return true;
            // Any non-http scheme asks for confirmation and then opens it with ACTION_VIEW. If no
            // app can take it, the jump dialog offers an app store through
            // AppUtils.getShopIndexByScheme, where -1 means the scheme is unknown.
            if (!url.startsWith("http")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BrowserActivity.this);
                builder.setTitle("提示");
                String appName = resolveSchemeAppName(url);
                String msg = TextUtils.isEmpty(appName) ? "即将跳转其他应用！" : "即将前往\"" + appName + "\"，才能继续接下来的操作。";
                builder.setMessage(msg);
                builder.setCancelable(false);
                builder.setPositiveButton("确定", (dialog, which) -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        PopupUtils.showJumpDialog(BrowserActivity.this, appName, new PopupUtils.OnItemListener() {
                            @Override
                            public void onConfirm() {
                                int schemeAppIndex = AppUtils.getShopIndexByScheme(url);
                                if (schemeAppIndex != -1) {
                                    AppUtils.openMarketByIndex(BrowserActivity.this, schemeAppIndex);
                                } else {
                                    ToastUtils.showError("不支持的类型");
                                }
                            }

                            @Override
                            public void onCancel() {
                                BrowserActivity.this.dismissLoading();
                            }
                        });
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
                return true;
            } else {
                //别的网站不带登录信息，也不能调用 JsBridge
                onPageHost = Uri.parse(url).getHost() != null && Uri.parse(url).getHost().equalsIgnoreCase(Uri.parse(BrowserActivity.this.url).getHost());
                if (onPageHost) webView.addJavascriptInterface(new JsBridge(), "android"); else webView.removeJavascriptInterface("android");
                updateUserAgent(HttpClientManager.getInstance().getUserInfo());
                return super.shouldOverrideUrlLoading(view, url); 
            }
        }
    };

    /**
     * The first scheme fragment found wins; null makes the caller show the generic message.
     */
    private String resolveSchemeAppName(String url) {
        if (url.contains("pinduoduo://")) return "拼多多";
        if (url.contains("openapp.jdmobile://")) return "京东";
        if (url.contains("tmall://")) return "天猫";
        if (url.contains("tbopen://")) return "手机淘宝";
        if (url.contains("vipshop://")) return "唯品会";
        if (url.contains("suning://")) return "苏宁易购";
        if (url.contains("kaola://")) return "考拉海购";
        if (url.contains("youpin://")) return "小米有品";
        return url.contains("imeituan://") ? "美团" : null;
    }

    // 只弹出一次跳转小米有品的确认框
    private void showYoupinRedirectDialog(String url) {
        // The flag is set even when the user cancels, so at most one such dialog appears per
        // activity.
        if (!youpinDialogShown) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("即将打开小米有品，才能继续接下来的操作。");
            builder.setCancelable(false);
            builder.setPositiveButton("确定", (dialog, which) -> openYoupin(url));
            builder.setNegativeButton("取消", null);
            builder.create().show();
            youpinDialogShown = true;
        }
    }

    private void openYoupin(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            PopupUtils.showJumpDialog(this, "小米有品", new PopupUtils.OnItemListener() {
                @Override
                public void onConfirm() {
                    AppUtils.openMarketByIndex(BrowserActivity.this, 7);
                }

                @Override
                public void onCancel() {
                    ToastUtils.showInfo("请先安装小米有品app。");
                }
            });
        }
    }

    // 长按网页图片时弹出保存选项
    private boolean onWebLongClick(View view) {
        // Returns false in every case, so the long press still reaches the WebView's own handling
        // after the dialog is shown.
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        int type = hitTestResult.getType();
        if (type == android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
                || type == android.webkit.WebView.HitTestResult.IMAGE_TYPE) {
            String[] items = {"保存图片"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setItems(items, (dialog, which) -> onSaveImageItemClick(hitTestResult, dialog, which));
            builder.create().show();
        }
        return false;
    }

    private void onSaveImageItemClick(WebView.HitTestResult hitTestResult, DialogInterface dialog, int which) {
        // The dialog has a single item, so index 0 is the only choice.
        if (which == 0) {
            // The save runs only once the storage permission helper allows it.
            CommonExtKt.dealWithAllowStorage(this, () -> saveHitImage(dialog, hitTestResult));
        }
    }

    // 图片地址为 URL 时按链接保存，否则按图片数据保存
    private Unit saveHitImage(DialogInterface dialog, WebView.HitTestResult hitTestResult) {
        dialog.dismiss();
        String extra = hitTestResult.getExtra();
        if (URLUtil.isValidUrl(extra)) {
            List<String> urls = new ArrayList<>();
            urls.add(extra);
            ShareHandler.getInstance().saveImages(this, urls, list -> onImagesSaved(list));
        } else {
            ShareHandler.getInstance().saveBase64Image(this, extra, list -> onImagesSaved(list));
        }
        return null;
    }

    /**
     * The toast is posted to the main looper; an empty result list shows no toast.
     */
    private static void onImagesSaved(List list) {
        if (list.size() > 0) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showSuccess("保存成功"));
        }
    }

    /**
     * 请求定位权限
     */
    public void requestLocationPermission(String s, GeolocationPermissionsCallback callback) {
        String accessFineLocation = Manifest.permission.ACCESS_FINE_LOCATION;
        String accessCoarseLocation = Manifest.permission.ACCESS_COARSE_LOCATION;
        if ((ContextCompat.checkSelfPermission(BrowserActivity.this, accessFineLocation) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(BrowserActivity.this, accessCoarseLocation) == PackageManager.PERMISSION_GRANTED)) {
                locationPermissionState = 1;
                // The retain flag is false, so the choice is not remembered for the origin and the
                // next prompt comes back here.
                callback.invoke(s, true, false);
            } else {
                locationPermissionState = -1;
                callback.invoke(s, false, false);
                FDPermissionDetail fineLocation = new FDPermissionDetail("精确位置信息", Manifest.permission.ACCESS_FINE_LOCATION);
                FDPermissionDetail coarseLocation = new FDPermissionDetail("粗略位置信息", Manifest.permission.ACCESS_COARSE_LOCATION);
                List<FDPermissionDetail> permissionDetails = new ArrayList<>();
                permissionDetails.add(fineLocation);
                permissionDetails.add(coarseLocation);
                FDPermission fdPermission = new FDPermission(
                        "位置信息获取说明",
                        "用于网页获取您的详细位置，提供外卖点餐等网页点餐服务的使用。如果您拒绝授权该服务，则需要您手动选择您的位置。",
                        permissionDetails
                );
                Intent intent = new Intent(this, RequestPermissionActivity.class);
                intent.putExtra("data_permissions", fdPermission);
                startActivity(intent);
            }
    }

    /**
     * The share button shows only an info toast.
     */
    public void bindToolbarClicks() {
            findViewById(R.id.image_back).setOnClickListener(click -> onBackClick(click));
            findViewById(R.id.image_close).setOnClickListener(click -> onCloseClick(click));
            findViewById(R.id.image_refresh).setOnClickListener(click -> onRefreshClick(click));
            findViewById(R.id.image_share).setOnClickListener(view -> ToastUtils.showInfo("暂不支持分享"));
    }

    /**
     * Handles three cases: an image from the picture selector, a file from the system chooser, and
     * a cancelled result of either, which sends null. Only the first selected image is used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // picture selector
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.isEmpty()) {
                ToastUtils.showError("选取图片失败");
                filePathCallback.onReceiveValue(null);
            } else {
                LocalMedia localMedia = selectList.get(0);
                String realPath = PictureSelectorHelper.getFinalPath(localMedia);
                File file = new File(realPath);
                Uri uri = UriUtils.file2Uri(file);
                Uri[] selectFiles = new Uri[]{uri};
                filePathCallback.onReceiveValue(selectFiles);
            }
            // Cleared after delivery so a stale callback is not answered twice.
            filePathCallback = null;
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILE) {
            if (null != data) {
                Uri uri = data.getData();
                if (null != uri) {
                    ReportUtils.logError(TAG9, "地址：" + uri.getPath());
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                    // After the page gets the URI, the file is also copied locally and its path is
                    // passed to the page's video-info script.
                    saveVideoFromUri(uri);
                } else {
                    ToastUtils.showError("选取图片失败");
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                filePathCallback.onReceiveValue(null);
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == REQUEST_CODE_FILE) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    private void saveVideoFromUri(final Uri uri) {
        // The copy is named from the current time in milliseconds plus .mp4.
        String fileName = System.currentTimeMillis() + ".mp4";
        FileUtil.INSTANCE.copyUriToExternalFilesDirForDouYin(this, uri, fileName, s -> {
            return onVideoPathReady(s);
        });
    }

    /**
     * Called when the copy finishes; evaluateJavascript runs through runOnUiThread because it must
     * be called on the UI thread.
     */
    private Unit onVideoPathReady(String s) {
        ReportUtils.logError(TAG9, "绝对路径：" + s);
        runOnUiThread(() -> {
            requestVideoInfo(s);
        });
        return null;
    }

    private void requestVideoInfo(String path) {
        // The path is put between single quotes into a call to the page's getAndroidVideoInfo
        // function, and the result is only logged.
        webView.evaluateJavascript("javascript:getAndroidVideoInfo('" + path + "');", s -> {
            logJsResult(s);
        });
    }

    private static void logJsResult(String s) {
        ReportUtils.logEvent(TAG9, "js 返回：" + s);
    }

    @SuppressLint("SetTextI18n")
    public class BrowserChromeClient extends WebChromeClient {

        private View customView; // 用于 video 标签可以播放全屏

        private IX5WebChromeClient.CustomViewCallback customViewCallback;

        private BrowserChromeClient() {}

        @Override
        public boolean onJsAlert(WebView v, String url, String message, JsResult result) {
            // Alerts are confirmed without being shown, so the page goes on as if the user
            // dismissed them.
            result.confirm();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                // The bar hides at 100 percent and shows with the current value at any lower
                // progress.
                if (newProgress == 100) {
                    ViewUtils.gone(progressBar);
                } else {
                    ViewUtils.visible(progressBar);
                    progressBar.setProgress(newProgress);
                }
            } else {
                super.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (titleView != null && !TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            // The close icon is shown only when there is back history, and this is checked again
            // on every title change.
            if (closeImage != null && webView.canGoBack()) {
                closeImage.setVisibility(View.VISIBLE);
            } else if (closeImage != null && !webView.canGoBack()) {
                closeImage.setVisibility(View.GONE);
            }
        }

        @Override
        public void onHideCustomView() {
            // Undoes onShowCustomView: it shows the WebView again, removes the video view, tells
            // the player it was hidden and returns to portrait.
            webView.setVisibility(View.VISIBLE);//恢复WebView
            if (customView == null) return;//不是全屏播放状态
            customView.setVisibility(View.GONE); // 移除全屏视频容器
            container.removeView(customView);
            customViewCallback.onCustomViewHidden(); // 通知视频解码器不再使用它的视频缓冲区
            customView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 恢复竖屏
            super.onHideCustomView();
        }

        // 播放网络视频时全屏会被调用的方法
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second fullscreen request while one is showing is refused at once through its own
            // callback.
            if (customView != null) { // 不为空代表当前正在播放，不再重写播放
                callback.onCustomViewHidden(); // 通知视频解码器不再使用它的视频缓冲区
                return;
            }
            customView = view;
            container.addView(customView); // 添加要全屏播放的 View
            customViewCallback = callback; // 记录退出全屏时的回调
            webView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 全屏播放，强制旋转横屏
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String s, final GeolocationPermissionsCallback callback) {
            // State 0 checks the permissions; 1 or -1 repeats the earlier answer without asking
            // again.
            if (locationPermissionState == 0) {
                requestLocationPermission(s, callback);
            } else {
                callback.invoke(s, locationPermissionState == 1, false);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Saved for onActivityResult; fileChooserParams are ignored and every file type is
            // offered.
            BrowserActivity.this.filePathCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(intent, REQUEST_CODE_FILE); // REQUEST_CODE_FILE 只是一个常量
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through web history first and finishes the activity only when there is none;
        // onBackClick does the same for the toolbar.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
    }

    private void onBackClick(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onRefreshClick(View v) {
        webView.reload();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Fullscreen flags follow the orientation that onShowCustomView and onHideCustomView
        // request, so landscape video covers the status bar.
        switch (newConfig.orientation) {
            //切换为横向
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            //切换为纵向
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers activities that returned early in initViews without registering.
        if (null != localBroadcastManager2) {
            localBroadcastManager2.unregisterReceiver(loginReceiver);
        }
        if (this.webView != null) {
            // The WebView is detached and hidden before destroy so it is no longer part of the
            // layout when it is torn down.
            rootLayout.removeView(this.webView);
            this.webView.setVisibility(View.GONE);
            this.webView.removeAllViews();
            this.webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.webView.onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // needBackRefresh takes priority, reloading 500 ms after the activity comes back;
        // otherwise needBack closes the page when the user returns to it.
        if (needBackRefresh) {
            new Handler(Looper.getMainLooper()).postDelayed(this::reloadWebView, 500);
        } else if (needBack) {
            finish();
        }
    }

    private void reloadWebView() {
        webView.reload();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onResume() {
        super.onResume();
        this.webView.onResume();
    }

    /**
     * Page scripts call these methods through the "android" object, and the calls do not arrive on
     * the UI thread, so UI work is posted to the main-thread executor.
     */
    public class JsBridge {

        @JavascriptInterface
        public void functionClick(final String code, String name, final String string) {
            ReportUtils.logError(TAG9, "\n--- functionClick--- " +
                    "网页传过来的数据:\ncode:" + code + "\nname:" + name + "\n内容：" + string);
            // B14002 needs no payload: it goes back in history, or closes the page when there is
            // none.
            if ("B14002".equals(code)) {
                BasicApp.getExecutors().mainThread().execute(() -> {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                    }
                });
            } else {
                // A null, empty or literal "undefined" payload is only logged.
                if (string == null || TextUtils.isEmpty(string) || "undefined".equals(string)) {
                    ReportUtils.logError(TAG9, "string 内容为空。");
                } else {
                    try {
                        Function.FunctionModel function = GsonHolder.Instance.getGson().fromJson(string, Function.FunctionModel.class);
                        // After parsing, B14001 saves a keyword, B14003 shows the content as a
                        // toast and finishes, B12005 starts a payment, and every other code goes
                        // to FunctionDispatcher. A malformed payload shows a format error instead.
                        if ("B14001".equals(code)) {
                            AppSettings.saveKeyword(function.getKeyword());
                        } else if ("B14003".equals(code)) { // 关闭当前页面，并 Toast 提示
                            if (!TextUtils.isEmpty(function.getContent())) {
                                BasicApp.getExecutors().mainThread().execute(() -> {
                                    Toast.makeText(BrowserActivity.this, function.getContent(), Toast.LENGTH_SHORT).show();
                                });
                            }
                            finish();
                        } else if ("B12005".equals(code)) { // 支付宝支付
                            orderInfo = function.getKeyword();
                            if (!TextUtils.isEmpty(orderInfo)) {
                                // A new thread is started for each payment because payRunnable
                                // waits for payV2's result.
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();
                            } else {
                                BasicApp.getExecutors().mainThread().execute(() -> {
                                    ToastUtils.showError("订单信息有误");
                                });
                            }
                        } else {
                            FunctionDispatcher.getInstance().dispatchStyle(BrowserActivity.this, code, function);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        BasicApp.getExecutors().mainThread().execute(() -> {
                            ToastUtils.showError("数据格式错误");
                        });
                    }
                }
            }
        }

        @JavascriptInterface
        public String functionGet(String string) {
            ReportUtils.logError(TAG9, "\n--- functionGet --- " +
                    "网页传过来的数据:\nattrs:" + string);
            if (!TextUtils.isEmpty(string)) {
                try {
                    FunctionGet function = GsonHolder.Instance.getGson().fromJson(string, FunctionGet.class);
                    if (function.getCode() != null) {
                        if (function.getCode().equals("C11006")) {
                            return FunctionHandler.getInstance().handleFunction(BrowserActivity.this, function.getCode(), welfareBean);
                        }
                        return FunctionHandler.getInstance().handleFunction(BrowserActivity.this, function.getCode(), function);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    //传过来的数据格式错误
                    BasicApp.getExecutors().mainThread().execute(() -> {
                        ToastUtils.showError("参数有误");
                    });
                }
            }
            return "";
        }

    }

    private final Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on its own thread, and the result map reaches the UI thread as a MSG_PAY_RESULT
            // message through payHandler.
            PayTask alipay = new PayTask(BrowserActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = MSG_PAY_RESULT;
            msg.obj = result;
            payHandler.sendMessage(msg);
        }
    };

    private void callPayResultJs(String status, String string) {
        ReportUtils.logError(TAG9, "执行");
        // Calls the page's payResult function with the status ("1" or "0") and the message, each
        // quoted; it runs on the UI thread because PayHandler calls it.
        webView.evaluateJavascript("javascript:" + "payResult(" + "'" + status + "','" + string + "');", BrowserActivity::onPayResultIgnored);
    }

    /**
     * The script's return value is ignored.
     */
    private static void onPayResultIgnored(String s) {

    }
}
