/*
 * Hosts a WebView page opened from an intent: initViews reads the url and two visibility flags
 * from the extras, sets up the top bar and share button, configures the WebView and loads the
 * page. Back navigation steps through the page history before closing the activity. Payment-scheme
 * links are handed to external apps, load progress and page titles drive the progress bar, title
 * and close button, and a long press on an image offers to save it through ShareHandler.
 */
package com.selnelin.fdsh.plate.common.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class SchemeBackBrowserActivity extends BaseActivity {

    private static final String TAG = "SchemeBackBrowserActivity";

    ConstraintLayout container;
    ProgressBar progressBar;
    ConstraintLayout topContainer;
    TextView titleView;
    WebView webView;
    ImageView closeButton;
    ImageView shareButton;

    private String url;
    /**
     * These defaults are replaced in initViews whenever an intent exists; getStringExtra yields
     * null for an absent extra, and null matches no branch there.
     */
    private String showBar = VALUE_2;
    private String showShare = VALUE_0;

    public static final String KEY_URL = "url";
    public static final String KEY_SHOW_BAR = "show_bar";
    public static final String KEY_SHOW_SHARE = "show_share";
    /**
     * Flag values: show_bar uses 2 (show the top bar) and 3 (hide it); show_share uses 0 (hide the
     * share button) and 1 (show it).
     */
    public static final String VALUE_0 = "0";
    public static final String VALUE_1 = "1";
    public static final String VALUE_2 = "2";
    public static final String VALUE_3 = "3";

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser_scheme_back;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        titleView = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        container = findViewById(R.id.container);
        closeButton = findViewById(R.id.image_close);
        topContainer = findViewById(R.id.top_container);
        shareButton = findViewById(R.id.image_share);
        progressBar = findViewById(R.id.web_progressBar);

        // Listeners are attached before the url check, so the buttons work even when no page is
        // loaded.
        setClickListen();

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(KEY_URL);
            showBar = intent.getStringExtra(KEY_SHOW_BAR);
            showShare = intent.getStringExtra(KEY_SHOW_SHARE);
        }

        // Without a url the WebView is neither configured nor loaded and the screen stays empty;
        // onDestroy still tears it down.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Values other than the listed ones, including null, keep the visibility set in the
        // layout.
        if (VALUE_2.equals(showBar)) {
            ViewUtils.visible(topContainer);
        } else if (VALUE_3.equals(showBar)) {
            ViewUtils.gone(topContainer);
        }

        if (VALUE_0.equals(showShare)) {
            ViewUtils.gone(shareButton);
        } else if (VALUE_1.equals(showShare)) {
            ViewUtils.visible(shareButton);
        }

        setupWebView(webView);
        webView.loadUrl(url);
    }

    /**
     * Shared by the back button and the system back key: each press pops one history entry, and
     * only on the first page does it close the activity.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public void setClickListen() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.image_close).setOnClickListener(this::onCloseClicked);
        findViewById(R.id.image_refresh).setOnClickListener(this::onRefreshClicked);
        findViewById(R.id.image_share).setOnClickListener(SchemeBackBrowserActivity::onShareClicked);
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is removed from its parent and cleared before destroy(), so it is no longer
        // in the view hierarchy when released.
        if (webView != null) {
            container.removeView(webView);
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setMixedContentMode(2);                 //混合内容只允许图片等，不允许脚本
        webSettings.setUseWideViewPort(true);               //设定是否使用其宽视图
        webSettings.setLoadWithOverviewMode(true);          //网页自适应大小

        // The default agent string is kept and " fdsh/official" appended, which lets served pages
        // recognise requests from this app.
        String ua = webSettings.getUserAgentString() + " fdsh/official";
        ReportUtils.logError(TAG, "UA 地址:" + ua);
        webSettings.setUserAgentString(ua);

        webSettings.setDatabaseEnabled(true);   //启用或禁用数据库

        webSettings.setDomStorageEnabled(true); //设置是否启用dom存储的API

        webSettings.setAllowFileAccess(true);   //启用或禁用Web视图内的文件访问

        webSettings.setAppCacheEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                ReportUtils.logError(TAG, "跳转：" + s);
                if (s.startsWith("weixin://wap/pay?") || s.startsWith("alipay")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showInfo("客官，请先安装支付App哦~");
                    }
                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, s);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                if (getProgressBar(SchemeBackBrowserActivity.this) != null) {
                    if (newProgress == 100) {
                        ViewUtils.gone(getProgressBar(SchemeBackBrowserActivity.this));
                    } else {
                        ViewUtils.visible(getProgressBar(SchemeBackBrowserActivity.this));
                        getProgressBar(SchemeBackBrowserActivity.this).setProgress(newProgress);
                    }
                } else {
                    super.onProgressChanged(webView, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Empty titles leave the previous text in place.
                if (getTitleView(SchemeBackBrowserActivity.this) != null && !TextUtils.isEmpty(title)) {
                    getTitleView(SchemeBackBrowserActivity.this).setText(title);
                }
                // Runs on every new page title, so it also refreshes the close button: visible
                // once there is history to go back to, hidden on the first page.
                if (getCloseButton(SchemeBackBrowserActivity.this) != null && getWebView(SchemeBackBrowserActivity.this).canGoBack()) {
                    getCloseButton(SchemeBackBrowserActivity.this).setVisibility(View.VISIBLE);
                } else if (getCloseButton(SchemeBackBrowserActivity.this) != null && !getWebView(SchemeBackBrowserActivity.this).canGoBack()) {
                    getCloseButton(SchemeBackBrowserActivity.this).setVisibility(View.GONE);
                }
            }
        });

        webView.setOnLongClickListener(this::onImageLongClick);
    }

    /**
     * ShareHandler callback: the toast appears only when at least one Uri was saved, and is posted
     * to the main looper so it shows on the UI thread whatever thread the callback runs on.
     */
    private static void showSaveSuccessToast(List<Uri> localUrlList1) {
        if (localUrlList1.size() > 0) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showWarning("保存成功"));
        }
    }

    private static void showSaveSuccessToastAlt(List<Uri> uris) {
        if (uris.size() > 0) {
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showWarning("保存成功"));
        }
    }

    /**
     * getExtra holds the pressed image's source. A valid URL goes to saveImages as a one-entry
     * list; anything else is passed to saveBase64Image.
     */
    private void onSaveImageChosen(WebView.HitTestResult hitTestResult, DialogInterface dialog, int which) {
        dialog.dismiss();
        String imgUrl = hitTestResult.getExtra();
        if (URLUtil.isValidUrl(imgUrl)) {
            List<String> localUrlList = new ArrayList<>();
            localUrlList.add(imgUrl);
            ShareHandler.getInstance().saveImages(this, localUrlList, SchemeBackBrowserActivity::showSaveSuccessToast);
        } else {
            ShareHandler.getInstance().saveBase64Image(this, imgUrl, SchemeBackBrowserActivity::showSaveSuccessToastAlt);
        }
    }

    /**
     * Only image and image-link hit types open the save dialog. Returning false leaves the long
     * press unconsumed, so the WebView's own long-press handling still runs.
     */
    private boolean onImageLongClick(View view) {
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        int type = hitTestResult.getType();
        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            final String[] items = {"保存图片"};
            final AlertDialog.Builder listDialog = new AlertDialog.Builder(this);
            listDialog.setItems(items, (dialog, which) -> onSaveImageChosen(hitTestResult, dialog, which));
            listDialog.create().show();
        }
        return false;
    }

    void onBackClicked(View view) {
        goBackOrFinish();
    }

    void onCloseClicked(View view) {
        finish();
    }

    void onRefreshClicked(View view) {
        webView.reload();
    }

    /**
     * The share button only shows a notice toast.
     */
    static void onShareClicked(View view) {
        ToastUtils.showInfo("暂不支持分享");
    }

    /**
     * Static accessors used by the anonymous WebView clients to reach the activity's views; they
     * return null until initViews has assigned them.
     */
    public static ProgressBar getProgressBar(SchemeBackBrowserActivity activity) {
        return activity.progressBar;
    }

    public static TextView getTitleView(SchemeBackBrowserActivity activity) {
        return activity.titleView;
    }

    public static ImageView getCloseButton(SchemeBackBrowserActivity activity) {
        return activity.closeButton;
    }

    public static WebView getWebView(SchemeBackBrowserActivity activity) {
        return activity.webView;
    }
}
