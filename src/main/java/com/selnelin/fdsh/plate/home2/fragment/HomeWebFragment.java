/*
 * Hosts a web page in a fragment and ties it to the app's login state and payments. initViews
 * builds the web view, enables JavaScript and storage, exposes JsBridge as "android" and registers
 * for login and logout broadcasts. onLazyLoad then appends a suffix carrying version and user
 * fields to the browser's agent string and loads the URL from the arguments. Each navigation
 * through the WebViewClient re-checks whether the target host matches that URL, and withholds the
 * token, cipher and bridge from other hosts. Pages call functionClick to dispatch actions or start
 * a payment, whose result comes back through PayResultHandler and alertJs as a payResult call in
 * the page.
 */
package com.selnelin.fdsh.plate.home2.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.PayResult;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.widget.ExtendedWebView;
import com.google.gson.JsonSyntaxException;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 网页Fragment
 */
public class HomeWebFragment extends BaseFragment {

    //注入到网页中的接口
    public class JsBridge {

        @JavascriptInterface
        public void functionClick(String code, String name, String content) {
            // Bridge calls arrive on a WebView background thread, so the work moves to the main
            // thread before it touches the web view or dispatches anything.
            BasicApp.getExecutors().mainThread().execute(() -> handleFunctionClick(code, name, content));
        }

        private void handleFunctionClick(String code, String name, String content) {
            ReportUtils.logError(TAG, "\n网页传过来的数据:\ncode:" + code + "\nname:" + name + "\n内容：" + content);
            // For B14002 the web view goes back if it can. With no history the call falls through,
            // and the content is parsed and dispatched like any other code.
            if ("B14002".equals(code)) {
                //返回上一页
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    return;
                }
            }
            try {
                // The content is JSON for a function model; a syntax error is caught below and
                // shown as a format-error toast instead of reaching the dispatcher.
                Function.FunctionModel functionModel = GsonHolder.Instance.getGson().fromJson(content, Function.FunctionModel.class);
                // B14001 only stores the keyword through AppSettings and goes no further.
                if ("B14001".equals(code)) {
                    AppSettings.saveKeyword(functionModel.getKeyword());
                } else if ("B12005".equals(code)) {
                    //支付宝支付
                    mOrderInfo = functionModel.getKeyword();
                    // For payment the keyword field carries the order string, which is kept in
                    // mOrderInfo for payRunnable. That runnable blocks while the payment runs, so
                    // it is started on its own thread.
                    if (!TextUtils.isEmpty(mOrderInfo)) {
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        BasicApp.getExecutors().mainThread().execute(this::showOrderError);
                    }
                } else {
                    // Any other code is handed to FunctionDispatcher with the host activity and
                    // the parsed model.
                    FunctionDispatcher.getInstance().dispatchStyle(mActivity, code, functionModel);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                BasicApp.getExecutors().mainThread().execute(this::showFormatError);
            }
        }

        private JsBridge() {
        }

        private void showOrderError() {
            ToastUtils.showError("订单信息有误");
        }

        private void showFormatError() {
            ToastUtils.showError("数据格式错误");
        }
    }

    public static class PayResultHandler extends Handler {

        /**
         * Holding the fragment weakly lets a late payment result be dropped if the fragment has
         * been collected.
         */
        private final WeakReference<HomeWebFragment> activityRef;

        public PayResultHandler(HomeWebFragment activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            HomeWebFragment activity = activityRef.get();
            if (null != activity) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        String status = "0";
                        String statusMessage = "";
                        if (TextUtils.equals(resultStatus, "9000")) {
                            status = "1";
                            statusMessage = "订单支付成功";
                        } else {
                            status = "0";
                            switch (resultStatus) {
                                case "8000":
                                    statusMessage = "正在处理中";
                                    break;
                                case "4000":
                                    statusMessage = "订单支付失败";
                                    break;
                                case "5000":
                                    statusMessage = "重复请求";
                                    break;
                                case "6001":
                                    statusMessage = "取消支付";
                                    break;
                                case "6002":
                                    statusMessage = "网络连接出错";
                                    break;
                                case "6004":
                                    statusMessage = "支付结果未知";
                                    break;
                                default:
                                    statusMessage = "未知错误";
                                    break;
                            }
                        }
                        ReportUtils.logError(TAG, "status:" + status + " string:" + statusMessage);
                        // For example, 6001 reaches the page as status "0" with the cancel
                        // message.
                        activity.alertJs(status, statusMessage);
                    }
                    break;
                }
            }
        }
    }

    private void alertJs(String status, String info) {
        ReportUtils.logError(TAG, "执行");
        // The call is built by concatenating single-quoted arguments, and the messages passed in
        // are fixed texts without quotes. For 9000 the script is payResult('1','订单支付成功');
        String js = "payResult" + "('" + status + "','" + info + "');";
        mWebView.evaluateJavascript("javascript:" + js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    private static final String TAG = HomeWebFragment.class.getSimpleName();
    /**
     * The handler is created while the fragment is constructed, so the no-argument Handler binds
     * to that thread's looper, and results are handled there.
     */
    private final PayResultHandler mHandler = new PayResultHandler(this);
    private static final int SDK_PAY_FLAG = 10;

    private final Runnable payRunnable = new Runnable() {

        @Override
        public void run() {
            PayTask alipay = new PayTask(mActivity);
            // payV2 blocks until the payment finishes, which is why this runs on the thread
            // started in handleFunctionClick.
            Map<String, String> result = alipay.payV2(mOrderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    private ExtendedWebView mWebView;
    private WebSettings mWebSettings;
    private LinearLayout mLinearLayout;
    /**
     * The base agent string is captured in onLazyLoad; every rebuild appends a fresh suffix to it
     * rather than to the current string.
     */
    private String mOldUserAgent;//老的webView标识
    private String mUrl;
    private String mOrderInfo;
    /**
     * Read from the DATA argument, which newInstance does not set, so it defaults to false for
     * fragments made there.
     */
    private boolean isReload;//是否每次在网页显示的时候刷新

    private LocalBroadcastManager mLocalBroadcastManager;

    private OnWebViewScrollListener mOnWebViewScrollListener;
    private boolean mIsLoad = false;//是否加载了网页
    /**
     * False while the page is on a host other than the starting URL's; userAgentMaker then sends
     * -1 for token and cipher.
     */
    private boolean mOnPageHost = true;//所显示的网页是否在打开时的网站
    private int mVersionCode;
    private String mVersionName;

    public static HomeWebFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        HomeWebFragment fragment = new HomeWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String userAgentMaker(UserInfo userInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        // Each field is written as a space-led name/value pair. With no user every user field is
        // -1. Off the starting host, token and cipher are -1 even for a signed-in user, while the
        // URL-encoded invite code, colonel flag and auth flag are still sent.
        return stringBuilder.append(" platform/").append("android")
                .append(" versionCode/").append(mVersionCode)
                .append(" versionName/").append(mVersionName)
                .append(" inviteCode/").append(userInfo == null ? "-1" : URLEncoder.encode(userInfo.getInviteCode()))
                .append(" token/").append(userInfo == null || !mOnPageHost ? "-1" : userInfo.getToken())
                .append(" isColonel/").append(userInfo == null ? "-1" : userInfo.getIsColonel())
                .append(" cipher/").append(userInfo == null || !mOnPageHost ? "-1" : userInfo.getCipher())
                .append(" fdsh/").append("official")
                .append(" needAuth/").append(userInfo == null ? "-1" : userInfo.getNeedAuth())
                .toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_web;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initViews(LayoutInflater inflater, View view, ViewGroup container,
                          Bundle savedInstanceState) {
        mLinearLayout = view.findViewById(R.id.container);
        // The web view is built in code on a context with a fresh default Configuration, then
        // added so it fills the container.
        mWebView = new ExtendedWebView(mActivity.createConfigurationContext(new Configuration()));
        mLinearLayout.addView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle bundle = getArguments();
        // Without arguments the method stops here, leaving the settings, bridge and receiver
        // unset.
        if (bundle == null) {
            return;
        }
        isReload = bundle.getBoolean("DATA", false);
        mUrl = bundle.getString("url");
        mVersionCode = AppUtils.getVersionCode(BasicApp.getContext());
        mVersionName = AppUtils.getVersionName(BasicApp.getContext());
        //关闭越界回弹效果
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mWebSettings = mWebView.getSettings();
        // 开启javascript
        mWebSettings.setJavaScriptEnabled(true);
        mWebView.addJavascriptInterface(new JsBridge(), "android");
        // 支持通过js打开新的窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // HTTPS页面只加载HTTP的图片等资源，不加载HTTP脚本
        mWebSettings.setMixedContentMode(2);
        // 扩大比例的缩放
        mWebSettings.setUseWideViewPort(true);
        // 自适应屏幕
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDatabaseEnabled(true);                                //开启数据库缓存
        mWebSettings.setDomStorageEnabled(true);                              //开启localStorage
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAppCacheEnabled(true);//设置缓存
        //加载别的网页，而不是直接打开一个浏览器
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setOnRequestDisallowListener(isDisallow -> {
            if (mOnWebViewScrollListener != null) {
                mOnWebViewScrollListener.onDisallowRequest(isDisallow);
            }
        });
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH");
        intentFilter.addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT");
        // Unregistering first keeps a single registration if the views are built again for the
        // same fragment.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter);
        // When the views are rebuilt after a page was already loaded and reloading was requested,
        // the page loads again right away.
        if (isReload && mIsLoad) {
            onLazyLoad();
        }
    }

    /**
     * 接受登录状态发生变化的广播，然后重新加载
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts before the first load are ignored, since onLazyLoad reads the current
            // user itself. After that, login takes the user from the intent and logout reads the
            // stored one; then the agent is rebuilt and the page reloaded so it sees the new
            // state.
            if (mIsLoad && intent != null && "com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH"
                    .equals(intent.getAction())) {
                UserInfo userInfo = intent.getParcelableExtra("data_user_info");
                String userAgent = mOldUserAgent + userAgentMaker(userInfo);
                mWebSettings.setUserAgentString(userAgent);
                mWebView.reload();
            } else if (mIsLoad && intent != null && "com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT"
                    .equals(intent.getAction())) {
                UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                String userAgent = mOldUserAgent + userAgentMaker(userInfo);
                mWebSettings.setUserAgentString(userAgent);
                mWebView.reload();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocalBroadcastManager != null) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver);
        }
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    @Override
    public void onLazyLoad() {
        // Marks the page as loaded and on its starting host, so broadcasts and the reload check in
        // initViews start acting and the token and cipher are sent.
        mIsLoad = true;
        mOnPageHost = true;
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        // The agent string at this moment becomes the base that later rebuilds append to.
        mOldUserAgent = mWebSettings.getUserAgentString();
        String userAgent = mOldUserAgent + userAgentMaker(userInfo);
        mWebSettings.setUserAgentString(userAgent);
        mWebView.loadUrl(mUrl);
    }

    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The two app schemes go to an external app instead of loading in the page. The web
            // view first steps back, and when no app takes the intent the toast reports a missing
            // client.
            if (url.startsWith("weixin://") || url.contains("alipays://platformapi") /*自定义的schame*/) {
                mWebView.goBack();
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(mActivity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                }
                return true;
            }
            //别的网站不带登录信息，也不能调用 JsBridge
            mOnPageHost = Uri.parse(url).getHost() != null && Uri.parse(url).getHost().equalsIgnoreCase(Uri.parse(mUrl).getHost());
            // The bridge stays attached only while on the starting host, and the agent is rebuilt
            // so other sites get -1 for token and cipher.
            if (mOnPageHost) mWebView.addJavascriptInterface(new JsBridge(), "android"); else mWebView.removeJavascriptInterface("android");
            mWebSettings.setUserAgentString(mOldUserAgent + userAgentMaker(HttpClientManager.getInstance().getUserInfo()));
            view.loadUrl(url);
            // Loading the URL here and returning true keeps every navigation inside this view.
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时不继续加载
            handler.cancel();
        }

    };

    /**
     * Receives the disallow flag that ExtendedWebView reports, forwarded by the listener set in
     * initViews. It may be set at any time, since the null check runs on each callback.
     */
    public interface OnWebViewScrollListener {
        void onDisallowRequest(boolean isDisallow);
    }

    public void setOnWebViewScrollListener(OnWebViewScrollListener onWebViewScrollListener) {
        mOnWebViewScrollListener = onWebViewScrollListener;
    }


}
