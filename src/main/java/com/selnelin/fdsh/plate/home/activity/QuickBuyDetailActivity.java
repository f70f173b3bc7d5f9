/*
 * Shows a goods item, taken from the Intent extra "data", as a web page in an X5 WebView, with a
 * bottom bar for buying and sharing and a script bridge the page can call back into. initViews
 * reads the item, lays out the bar, sets up the WebView, and creates the view models and dialogs;
 * click handlers and JsBridge then start the work. Buying and goods sharing both call fetchBuyLink
 * into one shared observer, and actionType, set just before the request, tells that observer
 * whether to open the coupon link, share to a friend, share to the timeline or save the picture.
 * Material downloads go through loadMaterial to the material observer, and material shares first
 * save images and then start an explicit share intent.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.UriUtils;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BuyLink;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.QuickBuyImages;
import com.selnelin.fdsh.entity.QuickBuyMaterialData;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.DownloadManager;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.popup.CenterSharePopup;
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup;
import com.selnelin.fdsh.plate.common.videoplayer.VideoPlayerActivity;
import com.selnelin.fdsh.plate.common.vm.BuyLinkViewModel;
import com.selnelin.fdsh.plate.home.vm.QuickBuyModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.EncryptUtil;
import com.selnelin.fdsh.utils.NetworkUtil2;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class QuickBuyDetailActivity extends BaseActivity {
    private static final String TAG = "QuickBuyDetailActivity";
    /**
     * Package and activity class names for explicit share intents; shareImages builds a
     * ComponentName from a package plus one of these activity names.
     */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";
    public static final String WECHAT_SHARE_IMG_UI = "com.tencent.mm.ui.tools.ShareImgUI";
    public static final String SHARE_TIMELINE_UI = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    /**
     * Key of the Parcelable GoodsItem extra; initViews reads the same key as the literal "data".
     */
    public static final String EXTRA_DATA = "data";
    public TextView titleTv;
    public ProgressBar webProgressBar;
    public ConstraintLayout container;
    public WebView browserWebView;

    public ConstraintLayout layoutBottom;
    public ConstraintLayout shareLayout1;
    public ConstraintLayout shareLayout0;
    public ConstraintLayout buyLayout;
    public Guideline guideline;
    public TextView earnTv;
    public TextView updateTv;
    public TextView endPriceTv;

    private GoodsItem goodsItem;
    private QuickBuyModel quickBuyModel;
    private BuyLinkViewModel buyLinkViewModel;
    /**
     * Set by onBuyClick and onGoodsShareChannel just before a buy-link request, and read later in
     * onBuyLinkStatus, so it must be assigned before fetchBuyLink is called; a second request
     * started before the first answer arrives overwrites the pending choice.
     */
    private int actionType = 0;//0 朋友圈分享，1 好友分享，2 购买，3 保存
    private ProgressDialog loadingDialog;

    /**
     * Horizontal 0 to 100 progress dialog used only by downloadAndShareVideo; the user cannot
     * dismiss it, so the error, progress and success paths each dismiss it themselves.
     */
    private ProgressDialog downloadDialog;
    private int versionCode;
    private String versionName;
    /**
     * Built once in the constructor, so every fetch is observed by the same two callbacks, which
     * route to onMaterialStatus and onBuyLinkStatus.
     */
    private final Observer<Status<Base<QuickBuyMaterialData>>> materialObserver;
    private final Observer<Status<Base<BuyLink>>> buyLinkObserver;
    public QuickBuyDetailActivity() {
        materialObserver = status -> {
            onMaterialStatus(status);
        };
        buyLinkObserver = status -> {
           onBuyLinkStatus(status);
        };
    }

    /**
     * Sends the text and images to the friend share screen through shareImages.
     */
    private void shareToWeChatFriend(String content, List<Uri> uris) {
        shareImages(uris, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", content);
    }

    /**
     * Builds an explicit ACTION_SEND_MULTIPLE image intent aimed at packageName and componentName
     * and wraps it in a chooser; a null or empty list stops with a load-failure toast before any
     * intent is made.
     */
    private void shareImages(List<Uri> imageUris, final String packageName, final String componentName, String content) {
        if (imageUris == null || imageUris.size() == 0) {
            Toast.makeText(this, "图片加载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent shareIntent = new Intent();
        ComponentName comp;
        comp = new ComponentName(packageName, componentName);
        if (!TextUtils.isEmpty(content)) {
            // From API 26 on, the text extra goes in as a one-element ArrayList<String>, and below
            // that as a plain String, so a receiver reading EXTRA_TEXT sees a different type
            // depending on the OS version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ArrayList<String> al = new ArrayList<>();
                al.add(content);
                shareIntent.putExtra(Intent.EXTRA_TEXT, al);
            } else {
                shareIntent.putExtra(Intent.EXTRA_TEXT, content);
            }
        }
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("image/*");
        // Read and write URI permissions are granted to the receiver only from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // The cast needs an ArrayList at runtime; any other List implementation passed in throws
        // ClassCastException here.
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<Uri>) imageUris);
        startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    /**
     * Views are bound and click listeners attached first, so the buttons are wired even when the
     * item is missing; with no item the method returns before the WebView, view models and dialogs
     * are set up, and those fields stay null.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initViews(Bundle savedInstanceState) {
        titleTv = findViewById(R.id.title_tv);
        webProgressBar = findViewById(R.id.web_progressBar);
        container = findViewById(R.id.container);
        browserWebView = findViewById(R.id.browser_wv);
        layoutBottom = findViewById(R.id.layout_bottom);
        shareLayout1 = findViewById(R.id.c_share1);
        shareLayout0 = findViewById(R.id.c_share0);
        buyLayout = findViewById(R.id.c_buy);
        guideline = findViewById(R.id.guideline3);
        earnTv = findViewById(R.id.tv_earn);
        updateTv = findViewById(R.id.tv_update);
        endPriceTv = findViewById(R.id.tv_end);
        onViewClicked();

       Intent i= getIntent();
       if (i != null) {
           goodsItem = i.getParcelableExtra("data");
       }
        GsonHolder.Instance.getGson().toJson(goodsItem);
        if (goodsItem == null ) {
            Log.d(TAG, "数据为空");
            return;
        }
        String url = goodsItem.getClickUrl();

        // The version fields must be stored before buildUserAgentSuffix runs below, because it
        // reads them.
        this.versionCode = AppUtils.getVersionCode(BasicApp.getContext());
        this.versionName = AppUtils.getVersionName(BasicApp.getContext());

        initBottomBar();

        WebSettings webSettings = browserWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Appends app, version and user fields to the stock user agent so the loaded page can read
        // them from each request.
        String ua = webSettings.getUserAgentString() + buildUserAgentSuffix();
        webSettings.setUserAgentString(ua);
        // Exposes JsBridge to page script under the name android; only its @JavascriptInterface
        // methods can be called from the page.
        browserWebView.addJavascriptInterface(new JsBridge(), "android");
        //覆写WebViewClient和WebChromeClient
        browserWebView.setWebChromeClient(new CustomWebChromeClient());
        // Host of the first URL; when the URL is null, pageHost is null and every later navigation
        // stays in the WebView.
        final String pageHost = url == null ? null : Uri.parse(url).getHost();
        browserWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link whose host differs from pageHost (compared ignoring case) is handed to
                // the system with ACTION_VIEW, and the WebView never loads it; if no app can open
                // it, the exception is only logged. For example, a page on host A that links to
                // host B leaves the WebView where it is, while a link to A loads in place.
                if (pageHost != null && !pageHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    //站外链接交给系统处理
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        Log.d(TAG, "无法打开链接");
                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });

        browserWebView.loadUrl(url);

        // Uses the short title, falling back to the full title when the short one is null or
        // empty.
        if(!TextUtils.isEmpty(goodsItem.getItemShortTitle())) {
            titleTv.setText(goodsItem.getItemShortTitle());
        } else {
            titleTv.setText(goodsItem.getItemTitle());
        }

        // Both view models are scoped to this activity, so they persist across configuration
        // changes such as the landscape switch in fullscreen video.
        buyLinkViewModel = ViewModelProviders.of(this).get(BuyLinkViewModel.class);
        quickBuyModel = ViewModelProviders.of(this).get(QuickBuyModel.class);

        // Shared dialog for buy-link and material requests; it cannot be cancelled, so each
        // observer branch that ends a request must dismiss it.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("请稍后...");
        loadingDialog.setCancelable(false);

        downloadDialog = new ProgressDialog(this);
        downloadDialog.setMax(100);
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setTitle("正在准备...");
        //不能由返回键取消
        downloadDialog.setIndeterminate(false);
        downloadDialog.setCancelable(false);
        //不能取消
        downloadDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Each field is a space, a name and a slash, followed by its value, so with no logged-in user
     * the result reads " platform/android versionCode/<n> versionName/<name> inviteCode/-1
     * token/-1 isColonel/-1 cipher/-1 needAuth/-1". Only the invite code is URL-encoded (using the
     * platform's default charset); the other values are added as they are.
     */
    private String buildUserAgentSuffix() {
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        return new StringBuilder()
                .append(" platform/android").append(" versionCode/").append(versionCode).append(" versionName/").append(versionName).append(" inviteCode/").append(userInfo == null ? "-1" : URLEncoder.encode(userInfo.getInviteCode())).append(" token/").append(userInfo == null ? "-1" : userInfo.getToken()).append(" isColonel/").append(userInfo == null ? "-1" : userInfo.getIsColonel()).append(" cipher/").append(userInfo == null ? "-1" : userInfo.getCipher()).append(" needAuth/").append(userInfo == null ? "-1" : userInfo.getNeedAuth())
                .toString();
    }

    /**
     * Copies the text to the clipboard first, then downloads the video at key behind the blocking
     * progress dialog, and on success offers the resulting URI to any app through an ACTION_SEND
     * video chooser.
     */
    private void downloadAndShareVideo(String key, String content) {
        copyToClipboard(content);
        //下载视频
        EncryptUtil.md5(key);
        downloadDialog.setProgress(0);
        downloadDialog.show();
        DownloadManager.getInstance().downloadVideo(
                this, key, true,
                new DownloadManager.DownloadListener() {
                    @Override
                    public void onError(Exception e) {
                        downloadDialog.dismiss();
                        ToastUtils.showError("下载失败，请重试。");
                    }

                    @Override
                    public void onProgress(int i) {
                        // Values below 100 move the bar; 100 or more closes the dialog, so the
                        // dismiss in onSuccess may run on a dialog that is already hidden.
                        if (i < 100) {
                            downloadDialog.setProgress(i);
                        } else {
                            downloadDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(Uri uri) {
                        downloadDialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("video/*");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(Intent.createChooser(intent, "分享到"));
                    }
                });
    }

    /**
     * Object the page script calls; its private constructor means only this activity creates it,
     * in initViews.
     */
    public class JsBridge {

        private JsBridge() {
        }

        /**
         * Logs all three arguments, then runs dispatchJsFunction only through
         * dealWithAllowStorage; param1 is logged and not otherwise used. Any exception that
         * reaches this catch shows a data-format warning on the main thread.
         */
        @JavascriptInterface
        public void functionClick(String functionId, final String param1, final String param3) {
            ReportUtils.logError(QuickBuyDetailActivity.getTag(),"functionClick: " + functionId + "-" + param1 + "-" + param3);
            try {
                CommonExtKt.dealWithAllowStorage(QuickBuyDetailActivity.this, () -> {
                    return dispatchJsFunction(functionId, param3);
                });
            } catch (Exception e) {
                BasicApp.getAppExecutors().mainThread().execute(() -> {
                    showDataFormatError();
                });
            }
        }

        /**
         * Maps a function id to an action, with param3 as JSON: B13000 downloads and shares the
         * video at keyword, B13002 opens the material share popup, B13003 opens the goods share
         * popup, B14005 plays keyword as a video, and B14006 opens an image viewer. Unknown ids do
         * nothing. Returns null because the Kotlin callback expects Unit.
         */
        private Unit dispatchJsFunction(String functionId, String param3) {
            if ("B13000".equals(functionId)) {
                //保存视频
                final Function.FunctionModel functionModel = GsonHolder.Instance.getGson().fromJson(param3, Function.FunctionModel.class);
                final String keyword = functionModel.getKeyword();//视频文件地址
                final String content = functionModel.getContent();
                QuickBuyDetailActivity.this.runOnUiThread(() -> {
                    runVideoDownloadOnUi(keyword, content);
                });
            } else if ("B13002".equals(functionId)) {
                final Function.FunctionModel functionModel = GsonHolder.Instance.getGson().fromJson(param3, Function.FunctionModel.class);
                final String keyword = functionModel.getKeyword();
                final String content = functionModel.getContent();
               openMaterialSharePopup(QuickBuyDetailActivity.this,keyword,content);
            } else if ("B13003".equals(functionId)) {
                QuickBuyDetailActivity.this.runOnUiThread(() -> {
                    openShareDialogFromJs(QuickBuyDetailActivity.this);
                });
            } else if ("B14005".equals(functionId)) {
                final Function.FunctionModel functionModel4 = GsonHolder.Instance.getGson().fromJson(param3, Function.FunctionModel.class);
                final String keyword3 = functionModel4.getKeyword();
                final Intent intent = new Intent(QuickBuyDetailActivity.this, VideoPlayerActivity.class);
                intent.putExtra("video_id", keyword3);
                intent.putExtra("isVideo", true);
                QuickBuyDetailActivity.this.startActivity(intent);

            } else if ("B14006".equals(functionId)) {
                final QuickBuyImages images = GsonHolder.Instance.getGson().fromJson(param3, QuickBuyImages.class);
                // The index arrives as a string; a value that is not numeric throws
                // NumberFormatException. For example, index "2" with five images opens the viewer
                // at position 2 of that list.
                final int pos = Integer.parseInt(images.getIndex());
                final List<String> list = images.getImages();
                final XPopup.Builder builder = new XPopup.Builder(QuickBuyDetailActivity.this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).U(true);

                final ImageViewerPopup popup = new ImageViewerPopup(QuickBuyDetailActivity.this, list, pos);
                builder.asCustom(popup).show();
            }
            return null;
        }

    }


    /**
     * Handles fullscreen video by swapping the WebView for the page's custom view, and drives the
     * page progress bar.
     */
    public class CustomWebChromeClient extends WebChromeClient {

        private IX5WebChromeClient.CustomViewCallback customViewCallback;

        //     需要全屏的时候需要实现这俩个方法
        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // Only one custom view at a time: a second show request is refused at once through its
            // own callback.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // While the fullscreen view sits in the container, the WebView is hidden and the
            // screen is forced to landscape.
            customView = view;
            container.addView(view);
            customViewCallback = callback;
            browserWebView.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        private View customView;

        @SuppressLint("SourceLockedOrientationActivity")
        @Override
        public void onHideCustomView() {
            // The WebView is made visible even when no custom view is showing; otherwise the view
            // is removed, its callback notified and the field cleared, which lets a later
            // onShowCustomView succeed, and portrait is restored.
            browserWebView.setVisibility(View.VISIBLE);
            if (customView == null) {
                return;
            }
            customView.setVisibility(View.GONE);
            container.removeView(customView);
            customViewCallback.onCustomViewHidden();
            customView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView arg0, int arg1) {
            // Progress 100 hides the bar; any lower value shows the bar if it is hidden and sets
            // it, so 40 and then 100 shows a bar at 40 and then removes it.
            if (webProgressBar != null) {
                if (arg1 == 100) {
                    webProgressBar.setVisibility(View.GONE);

                } else {
                    if (View.GONE == webProgressBar.getVisibility()) {
                        webProgressBar.setVisibility(View.VISIBLE);
                    }
                    webProgressBar.setProgress(arg1);
                }
            } else {
                super.onProgressChanged(arg0, arg1);
            }
        }

        /**
         * Empty, so page titles never change titleTv, which keeps the item title set in initViews.
         */
        @Override
        public void onReceivedTitle(WebView webView, String title) {
        }
    }

    /**
     * Null or empty text is skipped with no toast; otherwise the result toast is posted through
     * the main-thread executor, so the toast does not depend on the caller's thread.
     */
    private void copyToClipboard(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("content", content);
            clipboard.setPrimaryClip(clip);
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                showCopySuccess();
            });
        } else {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                showCopyFailed();
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_buy_detail;
    }

    private static void showCopySuccess() {
        ToastUtils.showSuccess("文案已复制");
    }

    private static void showCopyFailed() {
        ToastUtils.showSuccess("文案复制失败");
    }

    private static void showImageSaved() {
        ToastUtils.showSuccess("图片保存成功");
    }

    /**
     * Shows the saved toast only when at least one URI comes back; a null or empty result stays
     * silent.
     */
    private static void onBase64ImagesSaved(List<Uri> uris) {
        if (uris != null && uris.size() > 0) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                showImageSaved();
            });
        }
    }

    private void onReturnClick(View v) {
        finish();
    }

    /**
     * Callback for dealWithAllowStorage; returns null in place of Kotlin's Unit.
     */
    private Unit onStorageAllowed() {
        loadMaterial();
        return null;
    }

    private void onDownloadClick(View v) {
        CommonExtKt.dealWithAllowStorage(QuickBuyDetailActivity.this, this::onStorageAllowed);
    }

    /**
     * Sets actionType to 2 before the request so that onBuyLinkStatus opens the coupon link. The
     * integer argument here is 1, while requestShareLink passes 0 in the same position.
     */
    private void onBuyClick(View v) {
        if (goodsItem == null) {
            return;
        }
        loadingDialog.setMessage("请稍后...");
        loadingDialog.show();
        actionType = 2;
        buyLinkViewModel.fetchBuyLink(
                goodsItem.getItemId(),
                goodsItem.getActivityId(),
                goodsItem.getItemPrice(),
                goodsItem.getItemEndPrice(),
                goodsItem.getCouponMoney(),
                goodsItem.getItemTitle(),
                goodsItem.getItemDesc(),
                goodsItem.getItemShortTitle(),
                goodsItem.getItemPic(),
                goodsItem.getItemFrom(),
                goodsItem.getIsForeShow(), goodsItem.getItemFrom(),
                goodsItem.getFreeId(), "0", "0", goodsItem.getTkRates(), 1, goodsItem.getXid(), goodsItem.getAttrs()).observe(this, buyLinkObserver);
    }

    /**
     * Both share buttons dispatch B11025 with a one-element array holding the current item.
     */
    private void onShare0Click(View v) {
        FunctionDispatcher.getInstance().dispatchStyle(QuickBuyDetailActivity.this, "B11025", new GoodsItem[]{goodsItem});
    }

    private void onShare1Click(View v) {
        FunctionDispatcher.getInstance().dispatchStyle(QuickBuyDetailActivity.this, "B11025", new GoodsItem[]{goodsItem});
    }

    /**
     * Called from initViews before the item is read, so clicks can arrive whatever the extra
     * holds; onBuyClick checks for a null item itself.
     */
    public void onViewClicked() {
        findViewById(R.id.return_iv).setOnClickListener(v->{
            onReturnClick(v);
        });
        findViewById(R.id.download_iv).setOnClickListener(v->{
            onDownloadClick(v);
        });
        findViewById(R.id.c_buy).setOnClickListener(v->{
            onBuyClick(v);
        });
        findViewById(R.id.c_share0).setOnClickListener(v->{
            onShare0Click(v);
        });
        findViewById(R.id.c_share1).setOnClickListener(v->{
            onShare1Click(v);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (browserWebView != null) {
            container.removeView(browserWebView);
            browserWebView.setVisibility(View.GONE);
            browserWebView.removeAllViews();
            browserWebView.destroy();
        }
    }

    /**
     * Status 0 means the call finished: code 200 passes the detail images and videos to B13004,
     * and any other code shows base.msg. Status 1 shows the error message. Any other status leaves
     * the loading dialog showing.
     */
    private void onMaterialStatus(Status<Base<QuickBuyMaterialData>> d) {
        if (d.status == 0) {
            loadingDialog.dismiss();
            Base<QuickBuyMaterialData> base = d.content;

            if (base.code == 200) {
                QuickBuyMaterialData data = base.data;
                Function.FunctionModel functionModel = new Function.FunctionModel();
                functionModel.setImageArr(data.getDetailImage());
                functionModel.setVideoArr(data.getVideo());
                //跳转图片和视频展示
                FunctionDispatcher.getInstance().dispatchStyle(QuickBuyDetailActivity.this, "B13004", new Function.FunctionModel[]{functionModel});
            } else {
                ToastUtils.showError(base.msg);
            }
        } else if (d.status == 1) {
            loadingDialog.dismiss();
            ToastUtils.showError(d.message);
        }
    }

    /**
     * When a saved user exists and isColonel is not "0", the constraint set places shareLayout0
     * before the guideline and buyLayout after it, hides shareLayout1, and shows the advanced
     * estimate; for example, isColonel "1" shows 预估赚¥ followed by getAdvancedColonelEstimate().
     * With no user or "0", the layout keeps its XML constraints and shows the upgrade and agent
     * estimates.
     */
    private void initBottomBar() {
        UserInfo userInfo = AppSettings.getObject(UserInfo.class);
        ConstraintSet cs = new ConstraintSet();
        cs.clone(layoutBottom);
        endPriceTv.setText("券后¥" + goodsItem.getItemEndPrice());
        if (userInfo != null && !"0".equals(userInfo.getIsColonel())) {
            cs.connect(shareLayout0.getId(), ConstraintSet.END, guideline.getId(), ConstraintSet.START);
            cs.connect(shareLayout1.getId(), ConstraintSet.START, shareLayout0.getId(), ConstraintSet.END);
            cs.connect(buyLayout.getId(), ConstraintSet.START, guideline.getId(), ConstraintSet.END);
            cs.applyTo(layoutBottom);
            ViewUtils.gone(shareLayout1);
            earnTv.setText( "预估赚¥" + goodsItem.getAdvancedColonelEstimate());
        } else {
            updateTv.setText("升级赚¥" + goodsItem.getColonelEstimate());
            earnTv.setText( "预估赚¥" + goodsItem.getAgentEstimate());
        }
    }

    /**
     * Same buy-link request as onBuyClick, but with 0 in place of 1; the caller sets actionType
     * first to choose what happens with the result.
     */
    private void requestShareLink() {
        loadingDialog.setMessage("请稍后...");
        loadingDialog.show();
        buyLinkViewModel.fetchBuyLink(goodsItem.getItemId(),
                goodsItem.getActivityId(),
                goodsItem.getItemPrice(),
                goodsItem.getItemEndPrice(),
                goodsItem.getCouponMoney(),
                goodsItem.getItemTitle(),
                goodsItem.getItemDesc(),
                goodsItem.getItemShortTitle(),
                goodsItem.getItemPic(),
                goodsItem.getItemFrom(),
                goodsItem.getIsForeShow(), goodsItem.getItemFrom(), goodsItem.getFreeId(), "0", "0", goodsItem.getTkRates(), 0, goodsItem.getXid(), goodsItem.getAttrs()).observe(this, buyLinkObserver);
    }

    /**
     * Channel 103 sets actionType 1 (friend), 104 sets 0 (timeline) and 105 sets 3 (save), each
     * followed by a link request; any other channel does nothing and starts no request.
     */
    private void onGoodsShareChannel(int channel) {
        switch (channel) {
            case 103: {
                actionType = 1;
                requestShareLink();
                break;
            }
            case 104: {
                actionType = 0;
                requestShareLink();
                break;
            }
            case 105: {
                actionType = 3;
                requestShareLink();
                break;
            }
        }
    }

    /**
     * Positive-button handler of the non-Wi-Fi prompt; it starts the same material load as the
     * Wi-Fi branch of loadMaterial.
     */
    private void onContinueDownload(DialogInterface dialog, int which) {
        loadingDialog.show();
        quickBuyModel.loadMaterialData(goodsItem.getMaterialId()).observe(this, materialObserver);
    }

    /**
     * Off Wi-Fi, the user must confirm before the load starts, and choosing cancel does nothing;
     * on Wi-Fi the load starts at once.
     */
    private void loadMaterial() {
        if (!NetworkUtil2.isWifiConnected(QuickBuyDetailActivity.this)) {
            new AlertDialog.Builder(QuickBuyDetailActivity.this)
                    .setCancelable(false)
                    .setTitle("提示")
                    .setMessage("当前网络非WIFI状态，是否继续下载？")
                    .setPositiveButton("继续下载", this::onContinueDownload)
                    .setNegativeButton("取消下载", null)
                    .create()
                    .show();
        } else {
            loadingDialog.show();
            quickBuyModel.loadMaterialData(goodsItem.getMaterialId()).observe(QuickBuyDetailActivity.this, materialObserver);
        }
    }

    /**
     * The popup cannot be closed with the back key or by touching outside it; the chosen channel
     * goes to onGoodsShareChannel.
     */
    private void showGoodsSharePopup() {
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false);
        builder
                .asCustom(new CenterSharePopup(this, this::onGoodsShareChannel)).show();
    }

    /**
     * The lambda passes content as the text and url as the key, matching the parameter order of
     * onMaterialShareChannel.
     */
    private void showMaterialSharePopup(String url, String content) {
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false);
        builder
                .asCustom(new CenterSharePopup(this, channel -> onMaterialShareChannel(content, url, channel))).show();
    }

    /**
     * Channels 103, 104 and 105 each copy the text, then save images from key through
     * saveBase64Image and act on the URIs: 103 shares to the friend screen, 104 to the timeline
     * screen, and 105 only shows a toast once the save finishes. Other channels do nothing.
     */
    private void onMaterialShareChannel(String text, String key, int channel) {
        switch (channel) {
            case 103: {//文案复制成功 弹出分享弹窗
                copyToClipboard(text);
                ShareHandler.getInstance().saveBase64Image(getApplicationContext(), key, imageUris -> {
                    shareToWeChatFriend(text, imageUris);
                });
                break;
            }
            case 104: {//文案复制成功 弹出分享弹窗
                copyToClipboard(text);
                ShareHandler.getInstance().saveBase64Image(getApplicationContext(), key, imageUris -> {
                    shareToWeChatTimeline(text, imageUris);
                });
                break;
            }
            case 105: {
                //文案复制成功
                copyToClipboard(text);
                ShareHandler.getInstance().saveBase64Image(getApplicationContext(), key, imageUris -> {
                    onBase64ImagesSaved(imageUris);
                });
                break;
            }
        }
    }

    private void shareToWeChatTimeline(String content, List<Uri> uris) {
        shareImages(uris, "com.tencent.mm", SHARE_TIMELINE_UI, content);

    }

    /**
     * For status 0 with code 200, actionType 2 opens the coupon URL through B12001, or shows
     * base.msg when that URL is empty. Any other actionType builds share images for the item and
     * keeps the loading dialog up until onImagesReady or onImageError. Null content, a code other
     * than 200, or status 1 dismisses the dialog and shows an error.
     */
    private void onBuyLinkStatus(Status<Base<BuyLink>> d) {
        if (d.status == 0) {
            Base<BuyLink> base = d.content;
            if (base == null) {
                loadingDialog.dismiss();
                ToastUtils.showError("操作失败");
                return;
            }
            if (base.code == 200) {
                final BuyLink buyLink = base.data;
                if (actionType == 2) {
                    loadingDialog.dismiss();
                    //领券购买
                    if (TextUtils.isEmpty(buyLink.getCouponClickUrl())) {
                        ToastUtils.showError(base.msg);
                        return;
                    }
                    Function.FunctionModel functionModel = new Function.FunctionModel();
                    functionModel.setKeyword(buyLink.getCouponClickUrl());
                    FunctionDispatcher.getInstance().dispatchStyle(QuickBuyDetailActivity.this, "B12001", new Function.FunctionModel[]{functionModel});
                } else {
                    //分享
                    final List<GoodsItem> data = new ArrayList<>();
                    data.add(goodsItem);
                    ArrayList<String> fanPrices = new ArrayList<>();


                    ShareHandler.getInstance().shareImagesAndVideo(QuickBuyDetailActivity.this, data, fanPrices, null, false, new ShareHandler.OnImageListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onImagesReady(List<Uri> imageUris) {
                            loadingDialog.setProgress(0);
                            loadingDialog.dismiss();

                            // actionType is read when the images are ready, not when the request
                            // was sent, so it holds whatever value was set most recently.
                            if (actionType == 1) {
                                WeChatShare.shareImagesToApp(QuickBuyDetailActivity.this, imageUris, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                            } else if (actionType == 0) {
                                WeChatShare.shareImagesToApp(QuickBuyDetailActivity.this, imageUris, null, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                            } else if (actionType == 3) {
                                // Only the first URI's file is scanned into the media store; with
                                // three images, only imageUris.get(0) is scanned.
                                if (imageUris != null && imageUris.size() > 0) {
                                   File file= UriUtils.uri2File(imageUris.get(0));
                                    MediaScannerConnection.scanFile(BasicApp.getContext(), new String[]{file.getAbsolutePath()}, null, null);
                                    BasicApp.getAppExecutors().mainThread().execute(() -> {
                                        showSaveSuccess();
                                    });
                                }
                            }
                        }

                        private static void showSaveSuccess() {
                            ToastUtils.showSuccess("图片保存成功");
                        }

                        @Override
                        public void onImageError(String exMsg) {
                            loadingDialog.setProgress(0);
                            loadingDialog.dismiss();
                            ToastUtils.showError(exMsg);
                        }
                    });
                }
            } else {
                loadingDialog.dismiss();
                ToastUtils.showError(base.msg);
            }
        } else if (d.status == 1) {
            loadingDialog.dismiss();
            ToastUtils.showError(d.message);
        }
    }

    /**
     * Used by JsBridge to tag its log line.
     */
    public static String getTag() {
        return TAG;
    }

    private static void showDataFormatError() {
        ToastUtils.showWarning("数据格式有误。");
    }

    /**
     * Static wrappers that reach this activity's instance methods from JsBridge callbacks by
     * taking the activity as an argument.
     */
    private static void openShareDialogFromJs(QuickBuyDetailActivity activity) {
        openGoodsSharePopup(activity);
    }

    private void runVideoDownloadOnUi(String keyword, String content) {
        startVideoDownload(QuickBuyDetailActivity.this,keyword, content);
    }

    public static void openMaterialSharePopup(QuickBuyDetailActivity activity,String keyword,String back) {
        activity.showMaterialSharePopup(keyword,back);
    }

    public static void openGoodsSharePopup(QuickBuyDetailActivity activity) {
        activity.showGoodsSharePopup();
    }

    public static void startVideoDownload(QuickBuyDetailActivity activity, String key, String text) {
        activity.downloadAndShareVideo(key, text);
    }

    /**
     * Expose the private dialogs and actionType of the given activity to callers outside the
     * instance.
     */
    public static ProgressDialog getDownloadDialog(QuickBuyDetailActivity activity) {
        return activity.downloadDialog;
    }

    public static ProgressDialog getLoadingDialog(QuickBuyDetailActivity activity) {
        return activity.loadingDialog;
    }

    public static int getActionType(QuickBuyDetailActivity activity) {
        return activity.actionType;
    }
}
