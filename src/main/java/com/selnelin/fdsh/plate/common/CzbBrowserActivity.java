/*
 * Shows a web page named by an intent extra in a Tencent X5 WebView, with a top bar and share
 * button switched by two more extras. initViews reads the extras, rejects any URL that is not http
 * or https, applies the WebView settings and clients, then loads the page. The chrome client
 * drives the progress bar, title, close button and two extra entry buttons. The view client routes
 * every link: some schemes go to other apps, and same-host loads carry a header that page script
 * sets through the "czb" bridge. The bridge can also open a chooser that hands a destination to a
 * map app, and geoPermissionState caches the runtime location decision between page prompts.
 */
package com.selnelin.fdsh.plate.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.plate.common.popup.PermissionTipsPopup;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;

public class CzbBrowserActivity extends BaseActivity {

    private final static String TAG10 = "CzbBrowserActivity";

    public static final String KEY_USER_INFO = "data_user_info";

    /**
     * Keys read in initViews, and also written by onMijiClick and onHelpClick when they start
     * BrowserActivity.
     */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SHOW_BAR = "show_bar";
    public static final String EXTRA_SHOW_SHARE = "show_share";

    /**
     * Codes for the extras: the show-bar extra uses "2" to show the top bar and "3" to hide it;
     * the share extra uses "0" to hide the share image and "1" to show it.
     */
    public static final String VALUE_0 = "0";
    public static final String VALUE_1 = "1";
    public static final String VALUE_2 = "2";
    public static final String VALUE_3 = "3";

    /**
     * These defaults are overwritten whenever an intent exists, so a missing extra becomes null,
     * no branch in initViews matches, and the layout's own visibility stays.
     */
    private String showBarMode = VALUE_2;
    private String showShareMode = VALUE_0;


    private TextView titleView;
    private ProgressBar progressBar;
    private ConstraintLayout container;
    private ImageView closeImage;
    private ConstraintLayout topContainer;
    private ImageView shareImage;
    private ConstraintLayout mijiContainer;
    private LinearLayout helpContainer;
    private WebView webView;
    private String url;
    /**
     * 0 means not yet asked since the last navigation, 1 granted, -1 denied; set by the permission
     * listener and reset to 0 in shouldOverrideUrlLoading.
     */
    private int geoPermissionState = 0;
    /**
     * Built on the first denial and kept, so later denials reuse the same popup.
     */
    private BasePopupView permissionTipsPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser_czb;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initViews(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        titleView = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        container = findViewById(R.id.container);
        closeImage = findViewById(R.id.image_close);
        topContainer = findViewById(R.id.top_container);
        shareImage = findViewById(R.id.image_share);
        progressBar = findViewById(R.id.web_progressBar);
        mijiContainer = findViewById(R.id.container_miji);
        helpContainer = findViewById(R.id.container_help);

        // Bound before the URL check, so back and close still work when no page is loaded.
        bindClickListeners();

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(EXTRA_URL);
            showBarMode = intent.getStringExtra(EXTRA_SHOW_BAR);
            showShareMode = intent.getStringExtra(EXTRA_SHOW_SHARE);
        }
        // An empty or non-web URL returns here with no settings, clients or load, leaving an empty
        // page; setupWebClients also needs url for its host.
        if (TextUtils.isEmpty(url) || !isWebUrl(url)) {
            return;
        }

        if (VALUE_2.equals(showBarMode)) {
            ViewUtils.visible(topContainer);
        } else if (VALUE_3.equals(showBarMode)) {
            ViewUtils.gone(topContainer);
        }

        if (VALUE_0.equals(showShareMode)) {
            ViewUtils.gone(shareImage);
        } else if (VALUE_1.equals(showShareMode)) {
            ViewUtils.visible(shareImage);
        }

        // Settings and clients go in before loadUrl so the first page already gets JavaScript, the
        // bridge and both clients.
        configureWebSettings(webView);
        setupWebClients();

        webView.loadUrl(url);

    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * Shared by the back key and the back image: walks page history first and closes the activity
     * only when none is left.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.finish();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        //允许执行js
        webSettings.setJavaScriptEnabled(true);
        //设置js可以直接打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        //支持多窗口
        webSettings.setSupportMultipleWindows(true);
        //启用应用缓存
        webSettings.setAppCacheEnabled(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        //设置应用缓存的最大容量
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //启用插件设置
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //使用默认的缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");

        // Replaces the whole user agent rather than appending, so servers see only this token.
        webSettings.setUserAgentString("shopAndroid");
        // Passing true also clears cached files on disk, so each opening of the activity starts
        // without cached content.
        webView.clearCache(true);//清除缓存
    }

    private void onBackClick(View v) {
        goBackOrFinish();
    }

    /**
     * Finishes at once, ignoring any page history.
     */
    private void onCloseClick(View v) {
        this.finish();
    }

    private void onRefreshClick(View v) {
        webView.reload();
    }

    /**
     * Sharing does nothing beyond a toast.
     */
    private static void onShareClick(View v) {
        ToastUtils.showInfo("暂不支持分享");
    }

    /**
     * Opens BrowserActivity with bar mode "2" and share mode "0", so that page shows the top bar
     * and hides sharing.
     */
    private void onMijiClick(View v) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra(EXTRA_SHOW_BAR, VALUE_2);
        intent.putExtra(EXTRA_SHOW_SHARE, VALUE_0);
        intent.putExtra(EXTRA_URL, "http://m.shop.example/login?page=/Gasstation/introduce");
        startActivity(intent);
    }

    /**
     * Same launch as onMijiClick, differing only in the page path.
     */
    private void onHelpClick(View v) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra(EXTRA_SHOW_BAR, VALUE_2);
        intent.putExtra(EXTRA_SHOW_SHARE, VALUE_0);
        intent.putExtra(EXTRA_URL, "http://m.shop.example/login?page=/Gasstation/help");
        startActivity(intent);
    }

    private void setupWebClients() {
        // Page script reaches the bridge under the global name "czb"; the same instance is read by
        // the view client below for the header.
        JsBridge jsBridge = new CzbBrowserActivity.JsBridge(CzbBrowserActivity.this);
        webView.addJavascriptInterface(jsBridge, "czb");
        // Taken once from the starting URL, so later links are compared with the first page's
        // host, not the current one.
        final String pageHost = Uri.parse(url).getHost();
        webView.setWebChromeClient(new WebChromeClient() {
            // The first prompt after a navigation (state 0) starts the runtime request; later
            // prompts are answered at once from the cached state, and retain false keeps the
            // WebView from storing the answer itself.
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
                //申请权限
                if (geoPermissionState == 0) {
                    requestLocationPermission(origin, callback);
                } else {
                    callback.invoke(origin, geoPermissionState == 1, false);
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (progressBar != null) {
                    // At 100 the bar is hidden; at, say, 40 it is shown and set to 40.
                    if (newProgress == 100) {
                        ViewUtils.gone(progressBar);
                    } else {
                        ViewUtils.visible(progressBar);
                        progressBar.setProgress(newProgress);
                    }
                } else {
                    // The default handling runs only when there is no progress bar.
                    super.onProgressChanged(webView, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(final WebView webView, final String s) {
                super.onReceivedTitle(webView, s);
                if (titleView != null && !TextUtils.isEmpty(s)) {
                    titleView.setText(s);
                    // The two entry buttons show only when the title equals one of these two
                    // strings exactly; any other non-empty title hides them.
                    if ("一键加油".equals(s) || "我的".equals(s)) {
                        ViewUtils.visible(mijiContainer);
                        ViewUtils.visible(helpContainer);
                    } else {
                        ViewUtils.gone(mijiContainer);
                        ViewUtils.gone(helpContainer);
                    }
                }
                // Rechecked on each title: the close image appears only when there is history to
                // go back through.
                if (closeImage != null && CzbBrowserActivity.this.webView.canGoBack()) {
                    closeImage.setVisibility(View.VISIBLE);

                } else if (closeImage != null && !CzbBrowserActivity.this.webView.canGoBack()) {
                    closeImage.setVisibility(View.GONE);

                }

            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                ReportUtils.logError("url=", url);
                // Cleared so that the next page's location prompt asks the system again.
                geoPermissionState = 0;
                // These schemes are passed to ACTION_VIEW; if no app can take them, startActivity
                // throws, and the catch shows a toast. Returning true keeps the WebView from
                // loading them.
                if (url.startsWith("weixin://") //微信
                        || url.contains("alipays://platformapi")) //支付宝
                {
                    webView.goBack();
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(CzbBrowserActivity.this, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                    }
                    return true;
                } else if (url.startsWith("http://m.amap.com")) {
                    // 高德地图
                    view.loadUrl(url);
                    // This host loads inside the WebView without the bridge header.
                    return true;
                } else if (url.startsWith("androidamap://route")) {
                    // Returning true without loading means taps on these targets do nothing.
                    return true;
                } else if (url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")) {
                    return true;
                } else {
                    //网页设的头信息只带给打开时网址所在的站点
                    if (jsBridge.getHeaderName() != null && pageHost != null && pageHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                        Map<String, String> extra = new HashMap<>();
                        extra.put(jsBridge.getHeaderName(), jsBridge.getHeaderValue());
                        view.loadUrl(url, extra);
                    } else {
                        view.loadUrl(url);
                    }
                    // Every remaining URL is loaded by the view and true returned, so all link
                    // navigations pass through this method.
                    return true;
                }
            }
        });
    }

    /**
     * Holds the header pair written by page script and read by the view client, and opens the
     * navigation chooser on the given activity.
     */
    public class JsBridge {

        /**
         * Both null until the page calls setExtraInfoHead; while the name is null no header is
         * added.
         */
        private String headerName;
        private String headerValue;

        private Activity activity;

        public JsBridge(Activity activity) {
            this.activity = activity;
        }

        public String getHeaderName() {
            return headerName;
        }

        public String getHeaderValue() {
            return headerValue;
        }

        public void setHeaderName(String name) {
            this.headerName = name;
        }

        public void setHeaderValue(String value) {
            this.headerValue = value;
        }

        /**
         * Each call replaces the previous pair, so only one extra header is ever kept.
         */
        @JavascriptInterface
        public void setExtraInfoHead(String name, String value) {
            setHeaderName(name);
            setHeaderValue(value);
            ReportUtils.logError("添加头信息", name + "," + value);
        }

        @JavascriptInterface
        public void startNavigate(final String productName, final String orderNo, final String lat, final String lon) {
            // Only lat and lon are used; the dialog is built on the UI thread through
            // runOnUiThread.
            activity.runOnUiThread(() -> showNavigationChooser(lat, lon));
        }

        private void showNavigationChooser(final String lat, final String lon) {
            // An empty lat or lon stops here with a toast before any app launch.
            if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
                Toast.makeText(activity, "数据有误", Toast.LENGTH_SHORT).show();
                return;
            }
            // Array order fixes the which index used in launchNavigation: 0, 1 and 2.
            final String[] mapItems = new String[]{"高德地图", "百度地图", "腾讯地图"};
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("选择导航");
            builder.setItems(mapItems, (dialog, which) -> launchNavigation(lat, lon, dialog, which));
            builder.create().show();
        }

        /**
         * Each branch builds a map app URI and fires ACTION_VIEW; when startActivity throws, that
         * app's toast is shown. A which outside 0 to 2 does nothing.
         */
        private void launchNavigation(String lat, String lon, DialogInterface dialog, int which) {
            if (which == 0) {
                try {
                    //高德地图
                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + Uri.encode(lat) + "&dlon=" + Uri.encode(lon) + "&dname=加油站&dev=0&t=0");
                    // lat and lon go into the URI encoded but otherwise unchanged.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    Toast.makeText(activity, "当前手机还未安装高德地图哦", Toast.LENGTH_SHORT).show();
                }
            } else if (which == 1) {
                try {
                    //百度地图
                    //转换为百度坐标，52.35987755982988 即 3000π/180
                    double x = Double.valueOf(lon), y = Double.valueOf(lat);
                    // Worked case for lat 0 and lon 0: z is 0 + 0.00002 × sin 0 = 0, theta is
                    // atan2(0, 0) + 0.000003 × cos 0 = 0.000003, so the result is lon 0.0065 and
                    // lat 0.006. Text that is not a number makes Double.valueOf throw inside this
                    // try, so the same toast is shown.
                    double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
                    double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
                    double bd_lon = z * Math.cos(theta) + 0.0065;
                    double bd_lat = z * Math.sin(theta) + 0.006;
                    // The converted doubles are written into the URI as text, latitude first.
                    Uri uri = Uri.parse("baidumap://map/direction?destination=latlng:" + bd_lat + "," + bd_lon + "|name:加油站&mode=driving");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    Toast.makeText(activity, "当前手机还未安装百度地图哦", Toast.LENGTH_SHORT).show();
                }
            } else if (which == 2) {
                try {
                    //腾讯地图
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=加油站&tocoord=" + Uri.encode(lat) + "," + Uri.encode(lon) + "&policy=0&referer=示例应用"));
                    // Coordinates are passed as latitude then longitude, URI-encoded.
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, "当前手机还未安装腾讯地图哦", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Asks for fine and coarse location together; onAllPermissionOk runs only when both are
     * granted, otherwise onPermissionDenied. Both paths store the result in geoPermissionState and
     * answer the WebView callback, so the page's prompt is always answered.
     */
    public void requestLocationPermission(final String origin, final GeolocationPermissionsCallback callback) {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), new CheckRequestPermissionsListener() {

            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                geoPermissionState = 1;
                callback.invoke(origin, true, false);
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                geoPermissionState = -1;
                callback.invoke(origin, false, false);

                // The popup is created once; after that it is shown again only when dismissed, so
                // repeated denials do not stack popups.
                if (permissionTipsPopup == null) {
                    permissionTipsPopup = new XPopup.Builder(CzbBrowserActivity.this)
                            .asCustom(new PermissionTipsPopup(CzbBrowserActivity.this, "为保证您正常使用此功能，需要获取您的定位权限，请前往应用权限设置打开权限。", () -> openAppSettings()))
                            .show();

                } else if (permissionTipsPopup != null && permissionTipsPopup.isDismiss()) {
                    permissionTipsPopup.show();
                }
            }

            // Run by the popup's button to open this app's settings screen.
            private void openAppSettings() {
                SoulPermission.getInstance().goApplicationSettings();
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is detached from its parent and emptied before destroy, and only when it
            // was found in initViews.
            container.removeView(webView);
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * Wires the top-bar images and the help container to their handlers by view id.
     */
    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.image_close).setOnClickListener(v -> onCloseClick(v));
        findViewById(R.id.image_refresh).setOnClickListener(v -> onRefreshClick(v));
        findViewById(R.id.image_share).setOnClickListener(v -> onShareClick(v));
        findViewById(R.id.image_miji).setOnClickListener(v -> onMijiClick(v));
        findViewById(R.id.container_help).setOnClickListener(v -> onHelpClick(v));
    }
}
