package com.selnelin.fdsh.plate.home.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.PayResult;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.widget.ExtendedWebView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.smtt.sdk.URLUtil;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.ext.LogUtils;
import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.base.util.ScreenUtils;
import com.selnelin.fdsh.utils.AppSettings;
import shared.external.channel.reader.ChannelUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TalentFragment extends BaseFragment {
    private static final String TAG = TalentFragment.class.getSimpleName();
    /**
     * Tag for Message.what, so PayHandler can tell payment results apart from other messages.
     */
    private static final int SDK_PAY_FLAG = 10;

    @BindView(R.id.container)
    public LinearLayout mLinearLayout;

    private String mOldUserAgent;
    private OnWebViewScrollListener mOnWebViewScrollListener;

    /**
     * Stores the address under the "url" key, which initViews reads back. No "DATA" flag is set
     * here, so isReload stays false for fragments made this way.
     */
    public static TalentFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        TalentFragment fragment = new TalentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initViews(LayoutInflater inflater, View view,
                             ViewGroup container, Bundle savedInstanceState) {
        // The WebView is built in code, using a context made from a blank Configuration, and added
        // to the bound container so it fills it.
        mWebView = new ExtendedWebView(mActivity.createConfigurationContext(new Configuration()));
        mLinearLayout.addView(mWebView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle b = getArguments();
        // Without arguments the method stops after adding the view, so the settings, url, bridge,
        // listeners and receiver are never set up.
        if (b == null) return;
        isReload = b.getBoolean("DATA", false);
        mUrl = b.getString("url");
        mVersionCode = ScreenUtils.getVersionCode(BasicApp.getAppContext());
        mVersionName = ScreenUtils.getVersionName(BasicApp.getAppContext());

        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // Page scripts reach JsBridge under the name "android". shouldOverrideUrlLoading adds or
        // removes it again as navigation changes host.
        mWebView.addJavascriptInterface(new JsBridge(), "android");
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebView.setWebViewClient(mWebViewClient);
        mWebView.setOnRequestDisallowListener(this::dispatchScroll);
        mWebView.setOnLongClickListener(this::onWebViewLongClick);
        //注册广播
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        IntentFilter it = new IntentFilter();
        it.addAction("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH");
        // Unregistering first means a second run of initViews on the same fragment does not
        // register the receiver twice.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
        mLocalBroadcastManager.registerReceiver(mReceiver, it);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks cover a fragment whose initViews never got that far. The receiver is removed
        // before the WebView is destroyed, so a login broadcast no longer reaches it.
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
        // Resets the host flag, so the first page gets the full credentials. mOldUserAgent keeps
        // the WebView's default agent, so later rebuilds append to it instead of stacking
        // suffixes.
        mOnPageHost = true;
        UserInfo uInfo = HttpClientManager.getInstance().getUserInfo();
        mOldUserAgent = mWebSettings.getUserAgentString();
        mWebSettings.setUserAgentString(mOldUserAgent + userAgentMaker(uInfo));
        mWebView.loadUrl(mUrl);
    }

    public void setOnWebViewScrollListener(OnWebViewScrollListener listener) {
        mOnWebViewScrollListener = listener;
    }

    /**
     * Passes the WebView's disallow-intercept request on to the registered listener. With no
     * listener set, the request is dropped.
     */
    private void dispatchScroll(boolean disallow) {
        if (mOnWebViewScrollListener != null) {
            mOnWebViewScrollListener.onRequestDisallow(disallow);
        }
    }

    public interface OnWebViewScrollListener {
        void onRequestDisallow(boolean disallow);
    }

    /**
     * Shows the save dialog only for an image or an image link. Returning false leaves the long
     * click unconsumed, so the WebView's own handling still runs.
     */
    private boolean onWebViewLongClick(View v) {
        final WebView.HitTestResult webViewHitTestResult = mWebView.getHitTestResult();
        int type = webViewHitTestResult.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE ||
                type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            String[] items = new String[]{"保存图片"};
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setItems(items, (dialog, which) -> saveImage(webViewHitTestResult, dialog, which));
            builder.create().show();
        }
        return false;
    }

    /**
     * getExtra holds the image source: a valid url goes to saveImages, and anything else is
     * treated as base64 data. The success toast is posted through the main-thread executor, and an
     * empty result list shows nothing.
     */
    private void saveImage(WebView.HitTestResult webViewHitTestResult, DialogInterface dialog, int which) {
        dialog.dismiss();
        String imgUrl = webViewHitTestResult.getExtra();//保存图片
        if (URLUtil.isValidUrl(imgUrl)) {
            List<String> shareModels = new ArrayList<>();
            shareModels.add(imgUrl);
            ShareHandler.getInstance().saveImages(mActivity, shareModels, result -> {
                if (result.size() > 0) {
                    BasicApp.getExecutors().mainThread().execute(() -> FToast.success("保存成功"));
                }
            });
        } else {
            ShareHandler.getInstance().saveBase64Image(mActivity, imgUrl, result -> {
                if (result.size() > 0) {
                    BasicApp.getExecutors().mainThread().execute(() -> FToast.success("保存成功"));
                }
            });
        }
    }

    /**
     * Builds a suffix of space-separated key/value pairs, such as " platform/android
     * versionCode/12 …", appended to the default agent. A null UserInfo gives -1 for every user
     * field. Phone, token and cipher are also -1 whenever mOnPageHost is false. The channel falls
     * back to "official".
     */
    private String userAgentMaker(UserInfo uInfo) {
        String channelStr = ChannelUtils.getChannel(mActivity, "official");

        return " platform/" + "android" +
                " versionCode/" + mVersionCode +
                " versionName/" + mVersionName +
                " sellerId/" + (uInfo == null ? "-1" : uInfo.getSellerId()) +
                " phone/" + (uInfo == null || !mOnPageHost ? "-1" : uInfo.getPhone()) +
                " inviteCode/" + (uInfo == null ? "-1" : uInfo.getInviteCode()) +
                " token/" + (uInfo == null || !mOnPageHost ? "-1" : uInfo.getToken()) +
                " isColonel/" + (uInfo == null ? "-1" : uInfo.getIsColonel()) +
                " cipher/" + (uInfo == null || !mOnPageHost ? "-1" : uInfo.getCipher()) +
                " fdsh/" + channelStr +
                " needAuth/" + (uInfo == null ? "-1" : uInfo.getNeedAuth()) +
                "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_talent;
    }

    private String mUrl;
    private int mVersionCode;
    private String mVersionName;
    private boolean isReload;
    /**
     * Recomputed on each navigation that passes through shouldOverrideUrlLoading, and read by
     * userAgentMaker.
     */
    private boolean mOnPageHost = true;//所显示的网页是否在打开时的网站
    /**
     * Order string passed from the bridge to payRunnable. It is written on the main thread just
     * before the pay thread starts.
     */
    private String mOrderInfo;

    private LocalBroadcastManager mLocalBroadcastManager;
    private WebSettings mWebSettings;
    private ExtendedWebView mWebView;
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Defers to WebViewClient's default handling of certificate errors, which cancels the
            // load.
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The WebView steps back in history, then the url is opened as a VIEW intent.
            // Returning true keeps the scheme out of the WebView. If no app can handle it, the
            // exception becomes a toast.
            if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) { //加载的url是微信/支付宝url
                mWebView.goBack();
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent); //启动微信/支付宝客户端
                } catch (Exception e) { //未安装对应客户端
                    Toast.makeText(mActivity, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                }
                return true;
            }
            //别的网站不带登录信息，也不能调用 JsBridge
            mOnPageHost = Uri.parse(url).getHost() != null && Uri.parse(url).getHost().equalsIgnoreCase(Uri.parse(mUrl).getHost());
            if (mOnPageHost) mWebView.addJavascriptInterface(new JsBridge(), "android"); else mWebView.removeJavascriptInterface("android");
            // The agent is rebuilt before loading, so its credentials match the updated host flag
            // and the latest UserInfo.
            mWebSettings.setUserAgentString(mOldUserAgent + userAgentMaker(HttpClientManager.getInstance().getUserInfo()));
            // Loading here and returning true keeps every other navigation inside this WebView.
            view.loadUrl(url);
            return true; //不调用系统浏览器打开地址
        }
    };

    /**
     * Static and holding a weak reference, so a pending payment message does not keep the fragment
     * alive. Once the fragment is collected, the message is dropped.
     */
    public static class PayHandler extends Handler {
        private final WeakReference<TalentFragment> fragmentRef;

        public PayHandler(TalentFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            TalentFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2. Status 9000 gives "1" and the success
                    // text. Any other code gives "0" with its own text: 6001 gives "0" and the
                    // cancel text, and an unlisted code gives "0" and the generic error text.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    String resultStatusString;
                    String string;
                    if (TextUtils.equals(resultStatus, "9000")) {
                        string = "订单支付成功";
                        resultStatusString = "1";
                    } else {
                        resultStatusString = "0";
                        switch (resultStatus) {
                            case "8000":
                                string = "正在处理中";
                                break;

                            case "4000":
                                string = "订单支付失败";
                                break;

                            case "5000":
                                string = "重复请求";
                                break;

                            case "6001":
                                string = "取消支付";
                                break;

                            case "6002":
                                string = "网络连接出错";
                                break;

                            case "6004":
                                string = "支付结果未知";
                                break;

                            default:
                                string = "未知错误";
                                break;
                        }
                    }
                    LogUtils.debug("status:" + resultStatusString + " string:" + string, TAG);
                    fragment.alertJs(resultStatusString, string);
                }
            }
        }
    }

    /**
     * Calls the page's global payResult function with the status and message. It runs on the
     * looper PayHandler was bound to when the fragment was built. The value the script returns is
     * ignored.
     */
    private void alertJs(String status, String string) {
        LogUtils.debug("执行", TAG);
        mWebView.evaluateJavascript(
                "javascript:payResult('" + status + "','" + string + "');", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //此处为 js 返回的结果
                    }
                });
    }

    /**
     * The private constructor limits creation to this fragment, which makes a new instance each
     * time the bridge is added.
     */
    public class JsBridge {
        private JsBridge() {
        }

        @JavascriptInterface
        public void functionClick(String code, String type, String json) {
            // @JavascriptInterface methods are called on a WebView background thread, so the work
            // moves to the main thread before it touches the WebView or the UI.
            BasicApp.getExecutors().mainThread().execute(() -> handleFunctionClick(code, type, json));
        }

        private void handleFunctionClick(String code, String type, String json) {
            LogUtils.debug("\n网页传过来的数据:\n" + "code:" + code + "\n" + "name:" + type + "\n内容：" + json, TAG);
            // The back code is handled before any parsing, so its json is not read. When there is
            // no history, it falls through and is parsed and dispatched like any other code.
            if ("B14002".equals(code) && mWebView.canGoBack()) {
                mWebView.goBack();
                return;
            }
            try {
                final boolean isSearch = "B14001".equals(code);
                final boolean isPay = "B12005".equals(code);
                // Malformed json throws JsonSyntaxException, which is caught below and shown as a
                // format-error toast.
                Function.FunctionModel functionModel = new Gson().fromJson(json, Function.FunctionModel.class);
                if (isSearch) {
                    AppSettings.openSearch(functionModel.getKeyword());
                } else if (isPay) {
                    mOrderInfo = functionModel.getKeyword();
                    if (!TextUtils.isEmpty(mOrderInfo)) {
                        // payV2 blocks, so it runs on a new thread. An empty order shows an error
                        // toast instead.
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        BasicApp.getExecutors().mainThread().execute(() -> ToastUtils.showError("订单信息有误"));
                    }
                } else {
                    FunctionDispatcher.getInstance().dispatchStyle(mActivity, code, functionModel);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                BasicApp.getExecutors().mainThread().execute(() -> ToastUtils.showError("数据格式错误"));
            }
        }

    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Rebuilds the agent from the UserInfo carried by the broadcast, not from
            // HttpClientManager, then reloads so the page picks up the new login.
            if (intent != null && "com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH".equals(intent.getAction())) {
                UserInfo uInfo = intent.getParcelableExtra("data_user_info");
                String load = mOldUserAgent + userAgentMaker(uInfo);
                mWebSettings.setUserAgentString(load);
                mWebView.reload();
            }
        }
    };

    /**
     * Built during fragment construction, so its Handler is bound to the looper of the
     * constructing thread.
     */
    private final PayHandler mHandler = new PayHandler(this);

    private Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the pay thread. It reads the mOrderInfo set just before the thread started
            // and posts the result map to mHandler, tagged SDK_PAY_FLAG.
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(mOrderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

}
