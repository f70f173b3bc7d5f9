/*
 * Builds shareable material for goods and saves it through FileUtils2, then hands the resulting
 * Uris to caller listeners. The material is poster bitmaps carrying a purchase link or QR code,
 * plus downloaded product images and videos. Each public entry passes a private start method to
 * CommonExtKt.dealWithAllowStorage; that method fires onStart and any initial progress, then
 * queues a build method on the app's work-thread executor. The build method makes blocking network
 * calls, renders views with ImageUtils.captureView and posts material callbacks through the
 * main-thread executor, while OnSaveListener.onSaved runs on the work thread itself. Goods are
 * split by GoodsControlHelper.isThirdPartyGoods: third-party items get a link from
 * fetchPlatformLink, the rest from getBuyLink, optionally shortened through OtherApi. The
 * singleton has no instance fields, so calls share no state.
 */
package com.selnelin.fdsh.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.FrameLayout;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BuyLink;
import com.selnelin.fdsh.entity.ChainBean;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.ImagePiece;
import com.selnelin.fdsh.entity.ShortUrl;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.entity.brand.BrandPro;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.DownloadManager;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.network.api.OtherApi;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.EncryptUtil;
import com.selnelin.fdsh.utils.FileUtils2;
import com.selnelin.fdsh.utils.ImageUtils;
import com.selnelin.fdsh.utils.QrCodeUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.GoodsQrCodeImageView;
import com.selnelin.fdsh.widget.QrCodeDailyHotImageView;
import com.selnelin.fdsh.widget.QrCodeLongImageView;
import com.selnelin.fdsh.widget.QrCodeSelectedProdView;
import com.selnelin.fdsh.widget.ShareGoodsImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Most public methods return at once after passing work to dealWithAllowStorage; getShareBitmap
 * and getBuyLink instead block their caller and return a result directly.
 */
public class ShareHandler {
    private static final String LOG_TAG = ShareHandler.class.getSimpleName();
    /**
     * Marked volatile so that a thread seeing a non-null value at the unlocked first check in
     * getInstance also sees a fully constructed object, which double-checked locking depends on.
     */
    private static volatile ShareHandler instance;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private ShareHandler() {
    }

    /**
     * Lazily creates the single instance. The outer null test skips the class lock once the
     * instance exists, and the inner test inside synchronized stops two threads that both passed
     * the outer test from each constructing one.
     */
    public static ShareHandler getInstance() {
        if (instance == null) {
            synchronized (ShareHandler.class) {
                if (instance == null) {
                    instance = new ShareHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Nothing is downloaded here directly; downloadVideoAndShare runs as the block handed to
     * CommonExtKt.dealWithAllowStorage.
     */
    public void shareVideo(Context context, String videoUrl) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return downloadVideoAndShare(videoUrl, context);
        });
    }

    /**
     * Starts an asynchronous download through DownloadManager and returns null as the Unit value
     * straight away, so sharing happens later in the listener. On success the downloaded Uri
     * becomes the EXTRA_STREAM of an ACTION_SEND chooser. On error the loading popup is dismissed
     * and the file at the derived cache path is removed.
     */
    private Unit downloadVideoAndShare(String videoUrl, Context context) {
        // The cache name is the MD5 of the URL plus .mp4, so the same URL always maps to the same
        // file name. Only the error branch uses this path, to delete the file and rescan it.
        String videoName = EncryptUtil.md5(videoUrl) + ".mp4";
        File cacheFile = FileUtils2.getPictureShareCacheFile(videoName);
        // dismissOnTouchOutside(false) keeps a tap outside from closing the loading popup; both
        // the success and error callbacks dismiss it themselves.
        BasePopupView downloadLoadingDialog = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asLoading();
        DownloadManager.getInstance().downloadVideo(context, videoUrl, false, new DownloadManager.DownloadListener() {
            @Override
            public void onProgress(int progress) {
                // Progress only goes to ReportUtils as an event; no progress is shown in the UI.
                ReportUtils.logEvent("downloadVideoAndShare", "progress=" + progress);
            }

            @Override
            public void onSuccess(Uri filePath) {
                // The popup is dismissed before the chooser starts, so it does not stay on screen
                // behind the share sheet.
                downloadLoadingDialog.dismiss();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, filePath);
                context.startActivity(Intent.createChooser(shareIntent, "分享到"));
            }

            @Override
            public void onError(Exception e) {
                downloadLoadingDialog.dismiss();
                // delete() runs only when the file exists, and the media scan runs only when
                // deletion succeeded. The scan is then made for a path that no longer exists,
                // which refreshes the media store entry for it.
                if (cacheFile.exists() && cacheFile.delete()) {
                    MediaScannerConnection.scanFile(BasicApp.getContext(),
                            new String[]{cacheFile.getAbsolutePath()}, null, null);
                }
                // The error toast appears after cleanup, whatever the cause of the failure.
                ToastUtils.showError("下载视频失败，请重试。");
            }
        });
        return null;
    }

    /**
     * Downloads each URL and saves it as a share bitmap on the work thread. onSaveListener
     * receives only the Uris that were saved.
     */
    public void saveImages(Context context, List<String> imgUrls, OnSaveListener onSaveListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return saveImageUrls(imgUrls, onSaveListener);
        });
    }

    /**
     * Decodes a Base64 image string and saves it as a share bitmap after the storage block runs;
     * the listener gets a list of zero or one Uri.
     */
    public void saveBase64Image(Context context, String base64Img, OnSaveListener onSaveListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startSaveBase64Image(base64Img, onSaveListener);
        });
    }

    /**
     * Logs the request, then moves decoding to the work thread so that Base64 decoding and bitmap
     * saving stay off the calling thread. Returns null as the Unit value.
     */
    private static Unit startSaveBase64Image(String base64Img, OnSaveListener onSaveListener) {
        ReportUtils.logError(LOG_TAG, "saveImage: 保存Base64图片");
        BasicApp.getAppExecutors().workThread().execute(() -> decodeAndSaveBase64(base64Img, onSaveListener));
        return null;
    }

    /**
     * onSaved runs directly on the work thread, not through the main-thread executor. It receives
     * an empty list when saving yields no Uri.
     */
    private static void decodeAndSaveBase64(String base64Img, OnSaveListener onSaveListener) {
        List<Uri> imgUriList = new ArrayList<>();
        // Keeps only the payload after the first "base64," marker. For
        // "data:image/png;base64,AAAA", indexOf gives 15, plus 7 gives 22, leaving "AAAA". Without
        // the marker, indexOf is -1 and the substring starts at index 6.
        String base64 = base64Img.substring(base64Img.indexOf("base64,") + "base64,".length());
        byte[] buffer = Base64.decode(base64, Base64.DEFAULT);
        // BitmapFactory.decodeByteArray returns null when the bytes are not a decodable image; the
        // result is passed to the save call as is.
        Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        Uri uri = FileUtils2.saveShareBitmapImage(bitmap);
        // Only a non-null Uri is reported, so a failed save leaves the list empty rather than
        // holding a null entry.
        if (null != uri) {
            imgUriList.add(uri);
        }
        if (null != onSaveListener) {
            onSaveListener.onSaved(imgUriList);
        }
    }

    /**
     * Fetches all URLs one after another in a single work-thread task. Any exception for one URL
     * is printed and that URL is skipped, so the list given to onSaved may be shorter than urls
     * but keeps their order.
     */
    private static Unit saveImageUrls(List<String> urls, OnSaveListener onSaveListener) {
        ReportUtils.logError(LOG_TAG, "saveImages: 保存图片，多张");
        BasicApp.getAppExecutors().workThread().execute(() -> {
            List<Uri> uriList = new ArrayList<>();
            for (int i = 0; i < urls.size(); i++) {
                String url = urls.get(i);
                try {
                    URL mUrl = new URL(url);
                    URLConnection connection = mUrl.openConnection();
                    Bitmap bitmap;
                    // try-with-resources closes the connection's stream as soon as decoding
                    // finishes, before the bitmap is saved.
                    try (InputStream is = connection.getInputStream()) {
                        // decodeStream returns null for data it cannot decode; that null goes on
                        // to saveShareBitmapImage.
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                    Uri uri = FileUtils2.saveShareBitmapImage(bitmap);
                    if (null != uri) {
                        uriList.add(uri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Called once, after every URL has been tried, still on the work thread.
            if (null != onSaveListener) {
                onSaveListener.onSaved(uriList);
            }
        });
        return null;
    }

    /**
     * Builds a single goods poster synchronously and returns it. The result is null when the goods
     * item is null, the link call is missing or not 200, or a third-party response lacks data or
     * an invite code. Blocking network requests run on the calling thread. The AtomicReference is
     * only a holder for the result and is not shared with anything.
     */
    public Bitmap getShareBitmap(Context context, GoodsItem singleGoods) {
        AtomicReference<Bitmap> bitmapAtomicReference = new AtomicReference<>();
        ReportUtils.logError(LOG_TAG, "shareImages: 保存图片和视频");
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (null != singleGoods) {
            // Third-party goods take their link from fetchPlatformLink. The poster is built only
            // when the user has an invite code and the response carries a ChainBean.
            if (GoodsControlHelper.instance.isThirdPartyGoods(singleGoods)) {
                // The "0" and 0 arguments match those used by every other fetchPlatformLink call
                // in this class.
                Base<ChainBean> linkResp = GoodsControlHelper.instance.fetchPlatformLink(singleGoods, "0", 0);
                if (null != linkResp) {
                    if (200 == linkResp.code) {
                        ChainBean chainBean = linkResp.data;
                        if (userInfo.getInviteCode() != null && null != chainBean) {
                            FrameLayout contentView = new ShareGoodsImageView(context, singleGoods, chainBean.getGoodsLink(), userInfo.getInviteCode());
                            ViewUtils.measureView(contentView);
                            Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                            bitmapAtomicReference.set(genBitmap);
                        }
                    }
                }
            } else {
                // Other goods use getBuyLink. With code 200 the poster is built without the
                // invite-code check the third-party branch makes.
                Base<BuyLink> buyLinkBase = getBuyLink(singleGoods);
                if (null != buyLinkBase) {
                    if (200 == buyLinkBase.code) {
                        BuyLink buyLink = buyLinkBase.data;
                        // The centre domain is the default link; it is replaced only when a short
                        // URL comes back.
                        String goodsLink = buyLink.getCentreDomain();
                        // TurnSortLink "1" requests a short link. If the shortening call throws,
                        // including get(0) on an empty urls list, the catch keeps the
                        // centre-domain link.
                        if ("1".equals(buyLink.getTurnSortLink())) {
                            try {
                                ShortUrl shortUrl = HttpClientManager.getInstance()
                                        .createService(OtherApi.class)
                                        .shortenUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                                        .execute()
                                        .body();
                                if (null != shortUrl) {
                                    goodsLink = shortUrl.getUrls().get(0).getUrlShort();
                                    if ("1".equals(buyLink.getSortLinkType()) && !goodsLink.startsWith("https")) {
                                        goodsLink = new StringBuilder(goodsLink).insert(4, "s").toString();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // ShareGoodsImageView lays out the goods, link and invite code. The view
                        // is not attached to any window here, so measureView sizes it first and
                        // captureView renders it at the measured width and height.
                        FrameLayout contentView = new ShareGoodsImageView(context, singleGoods, goodsLink, userInfo.getInviteCode());
                        ViewUtils.measureView(contentView);
                        Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                        bitmapAtomicReference.set(genBitmap);
                    }
                }
            }
        }
        // Still null if neither branch set a bitmap.
        return bitmapAtomicReference.get();
    }

    // 多平台商品带二维码图片
    public void shareGoodsEarnImages(Context context, List<GoodsItem> items, boolean isForShare, boolean isEliminate, OnMaterialProgressListener onMaterialProgressListener) {
        // The arguments are passed in a different order from startPlatformEarnImages' parameter
        // names; see that method before changing either.
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startPlatformEarnImages(onMaterialProgressListener, items, isEliminate, context, isForShare);
        });
    }

    /**
     * The third and fifth parameters are named isForShare and isEliminate but receive the caller's
     * isEliminate and isForShare. The call to buildPlatformEarnImages swaps them back, so that
     * method sees the flags as shareGoodsEarnImages named them. Reordering either call alone would
     * exchange the two flags.
     */
    private Unit startPlatformEarnImages(OnMaterialProgressListener onMaterialProgressListener, List<GoodsItem> items, boolean isForShare, Context context, boolean isEliminate) {
        // User info is read on the calling thread and captured for the work task, so the build
        // uses the invite code as it was at the start.
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (null != onMaterialProgressListener) {
            onMaterialProgressListener.onStart();
        }
        BasicApp.getAppExecutors().workThread().execute(() -> buildPlatformEarnImages(items, onMaterialProgressListener, isEliminate, context, userInfo, isForShare));
        return null;
    }

    /**
     * Builds one poster per goods item in list order. A failed link on a third-party item ends the
     * whole method with return, so later items and onFinish are skipped. A platform "2" item
     * taking the eliminate path ends it the same way. Other goods whose buy link fails are skipped
     * without a callback. A null or empty list posts onError and then still reaches onFinish with
     * an empty list.
     */
    private void buildPlatformEarnImages(List<GoodsItem> items, OnMaterialProgressListener onMaterialProgressListener, boolean isForShare, Context context, UserInfo userInfo, boolean isEliminate) {
        List<Uri> materialUris = new ArrayList<>();
        if (null != items && !items.isEmpty()) {
            for (GoodsItem goodsItem : items) {
                if (GoodsControlHelper.instance.isThirdPartyGoods(goodsItem)) {
                    ReportUtils.logError(LOG_TAG, "sharePlatformGoodsEarnImage:多平台商品带二维码图片");
                    Base<ChainBean> linkResp = GoodsControlHelper.instance.fetchPlatformLink(goodsItem, "0", 0);
                    // The link counts as failed when the response is missing, is not 200, has no
                    // data, or has neither a goods link nor a deep link. A deep link alone passes
                    // this check.
                    if (null == linkResp || linkResp.code != 200 || linkResp.data == null
                            || (TextUtils.isEmpty(linkResp.data.getGoodsLink()) && TextUtils.isEmpty(linkResp.data.getDeepLinkUrl()))) {
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onError("转链失败");
                            });
                        }
                        return;
                    } else {
                        ChainBean chainBean = linkResp.data;
                        // For platform type "2" with isEliminate set, an auth status of "0" or a
                        // compare status of "1" hands the item and ChainBean to onLinkReady
                        // instead of building an image. The method then returns. The branch needs
                        // a listener; without one the item is built normally.
                        if (null != onMaterialProgressListener
                                && isEliminate
                                && "2".equals(goodsItem.getPlatformType())
                                && ("0".equals(chainBean.getPddAuthStatus()) || "1".equals(chainBean.getCompareStatus()))) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onLinkReady(goodsItem, chainBean, goodsItem.getPlatformType());
                            });
                            return;
                        } else {
                            // Platform type "8" puts the QR code value into the poster instead of
                            // the goods link. The same value is sent to onTemplateReady.
                            String goodsLink = "8".equals(goodsItem.getPlatformType()) ? chainBean.getQrCode() : chainBean.getGoodsLink();
                            if (null != onMaterialProgressListener) {
                                BasicApp.getAppExecutors().mainThread().execute(() -> {
                                    onMaterialProgressListener.onTemplateReady(chainBean.getShareTemplate(), goodsLink);
                                });
                            }
                            FrameLayout contentView = new ShareGoodsImageView(context, goodsItem, goodsLink, userInfo.getInviteCode());

                            ViewUtils.measureView(contentView);
                            Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                            Uri uri;
                            // isForShare chooses between FileUtils2's share save and its regular
                            // save.
                            if (isForShare) {
                                uri = FileUtils2.saveShareBitmapImage(genBitmap);
                            } else {
                                uri = FileUtils2.saveBitmapImage(genBitmap);
                            }
                            if (uri != null) {
                                materialUris.add(uri);
                            }
                        }
                    }
                } else {
                    // Non-third-party goods go through getBuyLink; onTemplateReady gets the share
                    // template and tao word before any shortening, so that text does not depend on
                    // the short link.
                    ReportUtils.logError(LOG_TAG, "sharePlatformGoodsEarnImage:生成淘宝/天猫商品带二维码图片");
                    Base<BuyLink> buyLinkBase = getBuyLink(goodsItem);
                    // A null response or a non-200 code skips this item without any callback and
                    // continues the loop.
                    if (null != buyLinkBase && buyLinkBase.code == 200) {
                        BuyLink buyLink = buyLinkBase.data;
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onTemplateReady(buyLink.getShareTemplate(), buyLink.getTaoWord());
                            });
                        }
                        String goodsLink = buyLink.getCentreDomain();
                        if ("1".equals(buyLink.getTurnSortLink())) {
                            try {
                                ShortUrl shortUrl = HttpClientManager.getInstance()
                                        .createService(OtherApi.class)
                                        .shortenUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                                        .execute()
                                        .body();
                                if (null != shortUrl) {
                                    goodsLink = shortUrl.getUrls().get(0).getUrlShort();
                                    if ("1".equals(buyLink.getSortLinkType()) && !goodsLink.startsWith("https")) {
                                        goodsLink = new StringBuilder(goodsLink).insert(4, "s").toString();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        FrameLayout contentView = new ShareGoodsImageView(context, goodsItem, goodsLink, userInfo.getInviteCode());
                        ViewUtils.measureView(contentView);
                        Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                        Uri uri;
                        if (isForShare) {
                            uri = FileUtils2.saveShareBitmapImage(genBitmap);
                        } else {
                            uri = FileUtils2.saveBitmapImage(genBitmap);
                        }
                        if (uri != null) {
                            materialUris.add(uri);
                        }
                    }
                }
            }
        } else {
            // Only this branch reports bad input. Execution then falls through to onFinish, so the
            // listener sees onError followed by onFinish with an empty list.
            if (null != onMaterialProgressListener) {
                BasicApp.getAppExecutors().mainThread().execute(() -> {
                    onMaterialProgressListener.onError("数据有误");
                });
            }
        }
        // Reached after the loop or the empty-list branch, never after an early return.
        if (null != onMaterialProgressListener) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                onMaterialProgressListener.onFinish(materialUris);
            });
        }
    }

    /**
     * Sends the goods fields to CommonApi.getBuyLink as a blocking call and returns the parsed
     * body, which may itself be null. The fixed "1", "1", "0", "0" and 0 arguments and
     * AppSettings.getLinkParam() are sent the same for every item, and a null freeId is sent as an
     * empty string.
     */
    public Base<BuyLink> getBuyLink(GoodsItem goodsItem) {
        Base<BuyLink> base;
        ReportUtils.logError(LOG_TAG, "getBuyLink");
        try {
            base = HttpClientManager.getInstance()
                    .createService(CommonApi.class)
                    .getBuyLink(goodsItem.getItemId(),
                            goodsItem.getActivityId(),
                            goodsItem.getItemPrice(),
                            goodsItem.getItemEndPrice(),
                            goodsItem.getCouponMoney(),
                            goodsItem.getItemTitle(),
                            goodsItem.getItemDesc(),
                            goodsItem.getItemShortTitle(),
                            goodsItem.getItemPic(),
                            goodsItem.getItemFrom(),
                            "1",
                            "1",
                            goodsItem.getFreeId() == null ? "" : goodsItem.getFreeId(),
                            "0",
                            "0",
                            goodsItem.getTkRates(),
                            AppSettings.getLinkParam(),
                            0,
                            goodsItem.getXid(),
                            goodsItem.getAttrs())
                    .execute()
                    .body();
        } catch (IOException e) {
            // Only IOException is caught; it turns into a null result, which every caller treats
            // as a failed link.
            e.printStackTrace();
            base = null;
        }
        return base;
    }

    /**
     * Saves each goods item's small images and video to the share location once the storage block
     * runs.
     */
    public void collectGoodsMaterials(Context context, List<GoodsItem> singleGoodsList, OnMaterialProgressListener onMaterialProgressListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startCollectMaterials(onMaterialProgressListener, singleGoodsList);
        });
    }

    /**
     * Fires onStart on the thread that runs the storage block, then queues collectMaterials on the
     * work thread.
     */
    private static Unit startCollectMaterials(OnMaterialProgressListener onMaterialProgressListener, List<GoodsItem> singleGoodsList) {
        if (null != onMaterialProgressListener) {
            onMaterialProgressListener.onStart();
        }
        BasicApp.getAppExecutors().workThread().execute(() -> collectMaterials(singleGoodsList, onMaterialProgressListener));
        return null;
    }

    /**
     * For each goods item, saves its small images first and then its video, all through the share
     * save. Failures of single images or a video are printed and skipped. A null or empty list
     * posts onError and never onFinish. Otherwise onFinish gets every saved Uri, in item order,
     * with each item's images before its video.
     */
    private static void collectMaterials(List<GoodsItem> items, OnMaterialProgressListener onMaterialProgressListener) {
        List<Uri> materialUris = new ArrayList<>();
        if (null != items && !items.isEmpty()) {
            for (GoodsItem goodsItem : items) {
                if (goodsItem.getSmallImages() != null) {
                    // Both a null image list and an empty one are skipped.
                    if (null != goodsItem.getSmallImages().getString() && !goodsItem.getSmallImages().getString().isEmpty()) {
                        List<String> urls = goodsItem.getSmallImages().getString();
                        for (int i = 0; i < urls.size(); i++) {
                            try {
                                String url = urls.get(i);
                                URL mUrl = new URL(url);
                                URLConnection connection = mUrl.openConnection();
                                Bitmap bitmap;
                                try (InputStream is = connection.getInputStream()) {
                                    bitmap = BitmapFactory.decodeStream(is);
                                }
                                Uri uri = FileUtils2.saveShareBitmapImage(bitmap);
                                if (uri != null) {
                                    materialUris.add(uri);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                // An empty video id or "0" means the item has no video.
                if (!TextUtils.isEmpty(goodsItem.getVideoId()) && !"0".equals(goodsItem.getVideoId())) {
                    // The download URL is a fixed prefix plus the video id and .mp4.
                    String videoUrl = "https://cloud.video.taobao.com/play/u/1/p/1/e/6/t/1/" + goodsItem.getVideoId() + ".mp4";
                    ReportUtils.logError(LOG_TAG, "保存视频：" + videoUrl);
                    HttpURLConnection connection = null;
                    InputStream is = null;
                    try {
                        URL mUrl = new URL(videoUrl);
                        connection = (HttpURLConnection) mUrl.openConnection();
                        connection.connect();
                        // A non-200 status is only logged. Reading the input stream still
                        // proceeds; for statuses of 400 and above HttpURLConnection throws an
                        // IOException there, which the catch logs.
                        if (200 != connection.getResponseCode()) {
                            ReportUtils.logError(LOG_TAG, "视频连接失败" + ", code=" + connection.getResponseCode() + ", msg:" + connection.getResponseMessage());
                        }
                        is = connection.getInputStream();
                        // getContentLength is -1 when the server sends no length; that value goes
                        // to saveVideoFromStream unchanged.
                        int totalSize = connection.getContentLength();
                        ReportUtils.logError(LOG_TAG, "视频大小：" + totalSize);
                        Uri uri = FileUtils2.saveVideoFromStream(is, totalSize, true);
                        if (uri != null) {
                            materialUris.add(uri);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        ReportUtils.logError(LOG_TAG, "保存视频失败" + (null == e.getMessage() ? "" : e.getMessage()));
                    } finally {
                        try {
                            if (null != connection) {
                                connection.disconnect();
                            }
                            if (null != is) {
                                is.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (null != onMaterialProgressListener) {
                BasicApp.getAppExecutors().mainThread().execute(() -> {
                    onMaterialProgressListener.onFinish(materialUris);
                });
            }
        } else {
            if (null != onMaterialProgressListener) {
                BasicApp.getAppExecutors().mainThread().execute(() -> {
                    onMaterialProgressListener.onError("数据有误");
                });
            }
        }
    }

    /**
     * Builds daily-hot QR posters, or plain item pictures, for the selected goods with per-item
     * progress.
     */
    public void shareGoodsQrImages(Context context, List<GoodsItem> selectCellList, boolean isForShare, OnMaterialProgressListener onMaterialProgressListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startDailyMaterials(selectCellList, onMaterialProgressListener, isForShare, context);
        });
    }

    /**
     * The total is the full list size, including items that later fail. onImageProgress(total, 0,
     * null) marks the start before the work task runs.
     */
    private Unit startDailyMaterials(List<GoodsItem> selectCellList, OnMaterialProgressListener onMaterialProgressListener, boolean isForShare, Context context) {
        int totalImageCount = selectCellList == null ? 0 : selectCellList.size();

        if (null != onMaterialProgressListener) {
            onMaterialProgressListener.onStart();
            onMaterialProgressListener.onImageProgress(totalImageCount, 0, null);
        }

        BasicApp.getAppExecutors().workThread().execute(() -> buildDailyMaterials(selectCellList, isForShare, onMaterialProgressListener, totalImageCount, context));
        return null;
    }

    /**
     * Product id "0" means only the item picture is downloaded and saved; other items get a
     * QrCodeDailyHotImageView poster with a QR code of the possibly shortened buy link. Progress
     * reports index + 1 rather than the saved count, so a skipped item leaves a gap: with 3 items
     * where the second fails, progress goes 1, then 3. onFinish follows even for a null or empty
     * list.
     */
    private void buildDailyMaterials(List<GoodsItem> selectCellList, boolean isForShare, OnMaterialProgressListener onMaterialProgressListener,
                                     int finalTotal, Context context) {
        List<Uri> materialUris = new ArrayList<>();
        if (null != selectCellList && !selectCellList.isEmpty()) {
            for (int index = 0; index < selectCellList.size(); index++) {
                GoodsItem goodsItem = selectCellList.get(index);
                if ("0".equals(goodsItem.getProductId())) {
                    String imgUrl = goodsItem.getItemPic();
                    // orderPic stays null when the download fails, and it is still passed to the
                    // save call.
                    Bitmap orderPic = null;
                    try {
                        URL url = new URL(imgUrl);
                        URLConnection urlConnection = url.openConnection();
                        try (InputStream inputStream = urlConnection.getInputStream()) {
                            orderPic = BitmapFactory.decodeStream(inputStream);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Uri uri;
                    if (isForShare) {
                        uri = FileUtils2.saveShareBitmapImage(orderPic);
                    } else {
                        uri = FileUtils2.saveBitmapImage(orderPic);
                    }
                    if (null != uri) {
                        materialUris.add(uri);
                        if (null != onMaterialProgressListener) {
                            // The lambda needs an effectively final copy of the loop index.
                            int finalIndex = index;
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onImageProgress(finalTotal, finalIndex + 1, uri);
                            });
                        }
                    }
                } else {
                    // Non-"0" items need a buy link; a null or non-200 response skips the item
                    // without any callback or progress.
                    Base<BuyLink> buyLinkBase = getBuyLink(goodsItem);
                    if (null != buyLinkBase && buyLinkBase.code == 200) {
                        BuyLink buyLink = buyLinkBase.data;
                        String goodsLink = buyLink.getCentreDomain();
                        if ("1".equals(buyLink.getTurnSortLink())) {
                            try {
                                ShortUrl shortUrl = HttpClientManager.getInstance()
                                        .createService(OtherApi.class)
                                        .shortenUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                                        .execute()
                                        .body();
                                if (null != shortUrl) {
                                    goodsLink = shortUrl.getUrls().get(0).getUrlShort();
                                    if ("1".equals(buyLink.getSortLinkType()) && !goodsLink.startsWith("https")) {
                                        goodsLink = new StringBuilder(goodsLink).insert(4, "s").toString();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The poster is filled one field at a time. The short title is used when
                        // present, otherwise the full title.
                        QrCodeDailyHotImageView dailyHotImageView = new QrCodeDailyHotImageView(context);
                        dailyHotImageView.setMainImg(goodsItem.getItemPic());
                        dailyHotImageView.setEndPrice(goodsItem.getItemEndPrice());

                        if (!TextUtils.isEmpty(goodsItem.getItemShortTitle())) {
                            dailyHotImageView.setMainTitle(goodsItem.getItemShortTitle());
                        } else {
                            dailyHotImageView.setMainTitle(goodsItem.getItemTitle());
                        }

                        dailyHotImageView.setPrice(goodsItem.getItemPrice());
                        dailyHotImageView.setVoucher(goodsItem.getCouponMoney());
                        dailyHotImageView.setRecommend(goodsItem.getItemDesc());
                        // The QR code encodes the final link, short or long, at size 300 from
                        // QrCodeUtils.
                        dailyHotImageView.setQrCode(QrCodeUtils.createQrCodeBitmap(goodsLink, 300));

                        try {
                            // Coupon money must parse as a whole number. "0" or a negative value
                            // calls zeroVoucher and "5" keeps the voucher, while "5.5" or null
                            // throws NumberFormatException and leaves the voucher as set.
                            int voucher = Integer.parseInt(goodsItem.getCouponMoney());
                            if (voucher <= 0) {
                                dailyHotImageView.zeroVoucher();
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // Rendered at a fixed 600 by 1200 instead of a measured size.
                        Bitmap genBitmap = ImageUtils.captureView(dailyHotImageView, 600, 1200);
                        Uri uri;
                        if (isForShare) {
                            uri = FileUtils2.saveShareBitmapImage(genBitmap);
                        } else {
                            uri = FileUtils2.saveBitmapImage(genBitmap);
                        }
                        if (uri != null) {
                            materialUris.add(uri);
                            if (null != onMaterialProgressListener) {
                                int finalIndex = index;
                                BasicApp.getAppExecutors().mainThread().execute(() -> {
                                    onMaterialProgressListener.onImageProgress(finalTotal, finalIndex + 1, uri);
                                });
                            }
                        }
                    }
                }
            }
        }
        if (null != onMaterialProgressListener) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                onMaterialProgressListener.onFinish(materialUris);
            });
        }
    }

    /**
     * Renders a brand QR poster from the brand and its link once the storage block runs.
     */
    public void shareBrandImages(Context context, BrandPro brand, String brandLink, boolean isForShare, OnImageListener onImageListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startBrandImages(onImageListener, context, brand, brandLink, isForShare);
        });
    }

    /**
     * Saves goods posters, plain image URLs and optionally a video, reporting all Uris together
     * through onImagesReady.
     */
    public void shareImagesAndVideo(Context context, List<GoodsItem> items, List<String> images, String videoUrl, boolean isForShare, OnImageListener onImageListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startImagesAndVideo(onImageListener, items, context, isForShare, images, videoUrl);
        });
    }

    /**
     * Reads user info and fires onStart on the storage-callback thread, then queues
     * buildImagesAndVideo with those values.
     */
    private Unit startImagesAndVideo(OnImageListener onImageListener,
                                     List<GoodsItem> items, Context context, boolean isForShare,
                                     List<String> images,
                                     String videoUrl) {
        ReportUtils.logError(LOG_TAG, "shareImages: 保存图片和视频");
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (null != onImageListener) {
            onImageListener.onStart();
        }
        BasicApp.getAppExecutors().workThread().execute(() -> buildImagesAndVideo(items, context, userInfo, isForShare, images, videoUrl, onImageListener));
        return null;
    }

    /**
     * Produces, in order, one poster per goods item, then each plain image, then the video when
     * isForShare is set. Goods whose link fails are skipped without a callback. There is no early
     * return, so onImagesReady runs at the end with whatever saved, possibly an empty list.
     */
    private void buildImagesAndVideo(List<GoodsItem> items, Context context, UserInfo userInfo, boolean isForShare, List<String> images, String videoUrl, OnImageListener onImageListener) {
        List<Uri> uriList = new ArrayList<>();
        if (null != items) {
            ReportUtils.logError(LOG_TAG, "shareImages:生成带二维码图片");
            for (int index = 0; index < items.size(); index++) {
                GoodsItem goodsItem = items.get(index);
                if (GoodsControlHelper.instance.isThirdPartyGoods(goodsItem)) {
                    Base<ChainBean> linkResp = GoodsControlHelper.instance.fetchPlatformLink(goodsItem, "0", 0);
                    if (null != linkResp) {
                        if (200 == linkResp.code) {
                            ChainBean chainBean = linkResp.data;
                            if (null != chainBean) {
                                // Goods for which isDouyinGoods or isKuaishouGoods is true use the
                                // QR code value when it is non-empty and fall back to the goods
                                // link. Other third-party goods use the goods link.
                                String shareContentLink = chainBean.getGoodsLink();
                                if (!GoodsControlHelper.instance.isDouyinGoods(goodsItem) && !GoodsControlHelper.instance.isKuaishouGoods(goodsItem)) {
                                    shareContentLink = chainBean.getGoodsLink();
                                } else {
                                    if (!TextUtils.isEmpty(chainBean.getQrCode())) {
                                        shareContentLink = chainBean.getQrCode();
                                    }
                                }

                                // Unlike the other third-party paths, no invite-code or empty-link
                                // check is made before building the poster.
                                FrameLayout contentView = new ShareGoodsImageView(context, goodsItem, shareContentLink, userInfo.getInviteCode());

                                ViewUtils.measureView(contentView);
                                Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                                Uri uri;
                                if (isForShare) {
                                    uri = FileUtils2.saveShareBitmapImage(genBitmap);
                                } else {
                                    uri = FileUtils2.saveBitmapImage(genBitmap);
                                }
                                if (uri != null) {
                                    uriList.add(uri);
                                }
                            }
                        }
                    }
                } else {
                    Base<BuyLink> buyLinkBase = getBuyLink(goodsItem);
                    if (null != buyLinkBase && 200 == buyLinkBase.code) {
                        BuyLink buyLink = buyLinkBase.data;
                        // Same shortening rule as elsewhere: keep the centre domain unless
                        // TurnSortLink is "1" and a short URL returns, adding https when
                        // SortLinkType is "1".
                        String goodsLink = buyLink.getCentreDomain();
                        if ("1".equals(buyLink.getTurnSortLink())) {
                            try {
                                ShortUrl shortUrl = HttpClientManager.getInstance()
                                        .createService(OtherApi.class)
                                        .shortenUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                                        .execute()
                                        .body();
                                if (null != shortUrl) {
                                    goodsLink = shortUrl.getUrls().get(0).getUrlShort();
                                    if ("1".equals(buyLink.getSortLinkType()) && !goodsLink.startsWith("https")) {
                                        goodsLink = new StringBuilder(goodsLink).insert(4, "s").toString();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        FrameLayout contentView = new ShareGoodsImageView(context, goodsItem, goodsLink, userInfo.getInviteCode());
                        ViewUtils.measureView(contentView);
                        Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                        Uri uri;
                        if (isForShare) {
                            uri = FileUtils2.saveShareBitmapImage(genBitmap);
                        } else {
                            uri = FileUtils2.saveBitmapImage(genBitmap);
                        }
                        if (uri != null) {
                            uriList.add(uri);
                        }
                    }
                }
            }
        }

        // Plain images are fetched in list order after all posters, so posters come first in the
        // reported list.
        if (null != images) {
            ReportUtils.logError(LOG_TAG, "shareImages:保存普通图片");
            for (int i = 0; i < images.size(); i++) {
                try {
                    String url = images.get(i);
                    URL mUrl = new URL(url);
                    URLConnection connection = mUrl.openConnection();
                    Bitmap bitmap;
                    try (InputStream is = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                    Uri uri;
                    if (isForShare) {
                        uri = FileUtils2.saveShareBitmapImage(bitmap);
                    } else {
                        uri = FileUtils2.saveBitmapImage(bitmap);
                    }
                    if (uri != null) {
                        uriList.add(uri);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The video is downloaded only when isForShare is true; with a regular save, videoUrl is
        // ignored.
        if (!TextUtils.isEmpty(videoUrl)) {
            if (isForShare) {
                ReportUtils.logError(LOG_TAG, "shareImages:保存视频");
                // The request goes through the app's shared OkHttp client rather than a bare
                // URLConnection.
                Request request = new Request.Builder()
                        .url(videoUrl)
                        .build();
                try {
                    Response response = HttpClientManager.getInstance().getHttpClient().newCall(request).execute();
                    ResponseBody responseBody = response.body();
                    if (null != responseBody) {
                        // responseBody.contentLength() is -1 when the length is unknown;
                        // saveVideoFromStream reads the byte stream.
                        Uri uri = FileUtils2.saveVideoFromStream(responseBody.byteStream(), responseBody.contentLength(), true);
                        if (uri != null) {
                            uriList.add(uri);
                        } else {
                            ReportUtils.logError(LOG_TAG, "保存视频失败");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ReportUtils.logError(LOG_TAG, "保存视频失败" + (null == e.getMessage() ? "" : e.getMessage()));
                }
            }
        }

        if (null != onImageListener) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                onImageListener.onImagesReady(uriList);
            });
        }
    }

    /**
     * Builds long QR posters that combine each goods item with the matching ImagePiece bitmap.
     */
    public void shareLongPosterImages(Context context, List<GoodsItem> items, List<ImagePiece> imagePieceList, boolean isForShare, OnImageListener onImageListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startLongImages(onImageListener, items, imagePieceList, context, isForShare);
        });
    }

    /**
     * Fires onStart on the storage-callback thread and queues buildLongImages on the work thread.
     */
    private Unit startLongImages(OnImageListener onImageListener, List<GoodsItem> items, List<ImagePiece> imagePieceList, Context context, boolean isForShare) {
        ReportUtils.logError(LOG_TAG, "shareLongImages: 九宫格长图专用");
        if (null != onImageListener) {
            onImageListener.onStart();
        }
        BasicApp.getAppExecutors().workThread().execute(() -> buildLongImages(items, imagePieceList, context, isForShare, onImageListener));
        return null;
    }

    /**
     * Pairs items and imagePieceList by index, so imagePieceList needs at least as many entries as
     * items or get throws IndexOutOfBoundsException. Every item goes through getBuyLink, with no
     * third-party check. Items whose link fails are skipped, and onImagesReady follows the loop.
     */
    private void buildLongImages(List<GoodsItem> items, List<ImagePiece> imagePieceList, Context context, boolean isForShare, OnImageListener onImageListener) {
        List<Uri> uriList = new ArrayList<>();
        if (null != items) {
            for (int index = 0; index < items.size(); index++) {
                GoodsItem goodsItem = items.get(index);
                ImagePiece imagePiece = imagePieceList.get(index);
                Base<BuyLink> buyLinkBase = getBuyLink(goodsItem);
                if (null != buyLinkBase && 200 == buyLinkBase.code) {
                    BuyLink buyLink = buyLinkBase.data;
                    String goodsLink = buyLink.getCentreDomain();
                    if ("1".equals(buyLink.getTurnSortLink())) {
                        try {
                            ShortUrl shortUrl = HttpClientManager.getInstance()
                                    .createService(OtherApi.class)
                                    .shortenUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                                    .execute()
                                    .body();
                            if (null != shortUrl) {
                                goodsLink = shortUrl.getUrls().get(0).getUrlShort();
                                if ("1".equals(buyLink.getSortLinkType()) && !goodsLink.startsWith("https")) {
                                    goodsLink = new StringBuilder(goodsLink).insert(4, "s").toString();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The main and little images both use the item picture; the poster image is
                    // the bitmap of the paired ImagePiece.
                    QrCodeLongImageView qrCodeLongImageView = new QrCodeLongImageView(context);
                    qrCodeLongImageView.setMainImg(goodsItem.getItemPic());
                    qrCodeLongImageView.setLittleImg(goodsItem.getItemPic());
                    qrCodeLongImageView.setPosterImg(imagePiece.bitmap);
                    qrCodeLongImageView.setRecommendText(goodsItem.getItemDesc());
                    // This QR code comes from the zxing CodeUtils at 250 by 250, unlike the
                    // QrCodeUtils size 300 used by the other poster views.
                    qrCodeLongImageView.setQrCode(CodeUtils.createImage(goodsLink, 250, 250, null));
                    qrCodeLongImageView.setEndPrice(goodsItem.getItemEndPrice());

                    if (!TextUtils.isEmpty(goodsItem.getItemShortTitle())) {
                        // The shop type goes along with the title so that the view can show it
                        // next to the title.
                        qrCodeLongImageView.setMainTitle(goodsItem.getItemShortTitle(), goodsItem.getShopType());
                    } else {
                        qrCodeLongImageView.setMainTitle(goodsItem.getItemTitle(), goodsItem.getShopType());
                    }

                    qrCodeLongImageView.setPrice(goodsItem.getItemPrice());
                    qrCodeLongImageView.setVoucher(goodsItem.getCouponMoney());

                    try {
                        // A coupon value that is not a whole number throws NumberFormatException
                        // and leaves the voucher as set; "0" or less calls zeroVoucher.
                        int voucher = Integer.parseInt(goodsItem.getCouponMoney());
                        if (voucher <= 0) {
                            qrCodeLongImageView.zeroVoucher();
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // Rendered at a fixed 800 by 2400.
                    Bitmap genBitmap = ImageUtils.captureView(qrCodeLongImageView, 800, 2400);
                    Uri uri;
                    if (isForShare) {
                        uri = FileUtils2.saveShareBitmapImage(genBitmap);
                    } else {
                        uri = FileUtils2.saveBitmapImage(genBitmap);
                    }
                    if (uri != null) {
                        uriList.add(uri);
                    }
                }
            }
        }
        if (null != onImageListener) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                onImageListener.onImagesReady(uriList);
            });
        }
    }

    /**
     * Builds daily-hot posters, or plain item pictures for product id "0", and reports them
     * together.
     */
    public void shareDailyHotImages(Context context, List<GoodsItem> items, boolean isForShare, OnImageListener onImageListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startDailyHotImages(onImageListener, items, isForShare, context);
        });
    }

    /**
     * Fires onStart on the storage-callback thread, then queues buildDailyHotImages.
     */
    private Unit startDailyHotImages(OnImageListener onImageListener, List<GoodsItem> items, boolean isForShare, Context context) {
        ReportUtils.logError(LOG_TAG, "shareLongImages:好货专场分享用 ");
        if (null != onImageListener) {
            onImageListener.onStart();
        }
        BasicApp.getAppExecutors().workThread().execute(() -> buildDailyHotImages(items, isForShare, context, onImageListener));
        return null;
    }

    /**
     * Follows the same per-item rules as buildDailyMaterials but reports no per-item progress. It
     * ends with onImagesReady on the main thread, even when items is null.
     */
    private void buildDailyHotImages(List<GoodsItem> items, boolean isForShare, Context context, OnImageListener onImageListener) {
        List<Uri> uriList = new ArrayList<>();
        if (null != items) {
            for (int index = 0; index < items.size(); index++) {
                GoodsItem goodsItem = items.get(index);
                if ("0".equals(goodsItem.getProductId())) {
                    String imgUrl = goodsItem.getItemPic();
                    Bitmap orderPic = null;
                    try {
                        URL url = new URL(imgUrl);
                        URLConnection urlConnection = url.openConnection();
                        try (InputStream inputStream = urlConnection.getInputStream()) {
                            orderPic = BitmapFactory.decodeStream(inputStream);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Uri uri;
                    if (isForShare) {
                        uri = FileUtils2.saveShareBitmapImage(orderPic);
                    } else {
                        uri = FileUtils2.saveBitmapImage(orderPic);
                    }
                    // A failed download or save adds nothing and gives no callback for this item.
                    if (null != uri) {
                        uriList.add(uri);
                    }
                } else {
                    Base<BuyLink> buyLinkBase = getBuyLink(goodsItem);
                    if (null != buyLinkBase && buyLinkBase.code == 200) {
                        BuyLink buyLink = buyLinkBase.data;
                        String goodsLink = buyLink.getCentreDomain();
                        if ("1".equals(buyLink.getTurnSortLink())) {
                            try {
                                ShortUrl shortUrl = HttpClientManager.getInstance()
                                        .createService(OtherApi.class)
                                        .shortenUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                                        .execute()
                                        .body();
                                if (null != shortUrl) {
                                    goodsLink = shortUrl.getUrls().get(0).getUrlShort();
                                    if ("1".equals(buyLink.getSortLinkType()) && !goodsLink.startsWith("https")) {
                                        goodsLink = new StringBuilder(goodsLink).insert(4, "s").toString();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        QrCodeDailyHotImageView dailyHotImageView = new QrCodeDailyHotImageView(context);
                        dailyHotImageView.setMainImg(goodsItem.getItemPic());
                        dailyHotImageView.setEndPrice(goodsItem.getItemEndPrice());

                        if (!TextUtils.isEmpty(goodsItem.getItemShortTitle())) {
                            dailyHotImageView.setMainTitle(goodsItem.getItemShortTitle());
                        } else {
                            dailyHotImageView.setMainTitle(goodsItem.getItemTitle());
                        }

                        dailyHotImageView.setPrice(goodsItem.getItemPrice());
                        dailyHotImageView.setVoucher(goodsItem.getCouponMoney());
                        dailyHotImageView.setRecommend(goodsItem.getItemDesc());
                        dailyHotImageView.setQrCode(QrCodeUtils.createQrCodeBitmap(goodsLink, 300));

                        try {
                            int voucher = Integer.parseInt(goodsItem.getCouponMoney());
                            if (voucher <= 0) {
                                dailyHotImageView.zeroVoucher();
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The same fixed 600 by 1200 size as in buildDailyMaterials, so both paths
                        // give images of matching dimensions.
                        Bitmap genBitmap = ImageUtils.captureView(dailyHotImageView, 600, 1200);
                        Uri uri;
                        if (isForShare) {
                            uri = FileUtils2.saveShareBitmapImage(genBitmap);
                        } else {
                            uri = FileUtils2.saveBitmapImage(genBitmap);
                        }
                        if (uri != null) {
                            uriList.add(uri);
                        }
                    }
                }
            }
        }
        if (null != onImageListener) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                onImageListener.onImagesReady(uriList);
            });
        }
    }

    /**
     * Saves one goods poster plus image URLs and an optional video, with separate image and video
     * progress.
     */
    public void shareItemMaterials(Context context, GoodsItem singleGoods, List<String> imgUrls, String videoUrl, boolean isForShare, boolean isEliminate, OnMaterialProgressListener onMaterialProgressListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startItemMaterials(imgUrls, singleGoods, onMaterialProgressListener, videoUrl, isEliminate, context, isForShare);
        });
    }

    /**
     * The total counts the URL images plus one when singleGoods is given, so 3 URLs and a goods
     * item give 4. onVideoProgress(1, 0, null) is sent for any non-empty video URL, although the
     * video is later saved only when isForShare is true.
     */
    private Unit startItemMaterials(List<String> imgUrls, GoodsItem singleGoods, OnMaterialProgressListener onMaterialProgressListener, String videoUrl, boolean isEliminate, Context context, boolean isForShare) {
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();

        int totalImageCount = imgUrls == null ? 0 : imgUrls.size();
        if (null != singleGoods) {
            totalImageCount++;
        }
        int finalTotal = totalImageCount;

        if (null != onMaterialProgressListener) {
            onMaterialProgressListener.onStart();
            onMaterialProgressListener.onImageProgress(finalTotal, 0, null);
            if (!TextUtils.isEmpty(videoUrl)) {
                onMaterialProgressListener.onVideoProgress(1, 0, null);
            }
        }

        BasicApp.getAppExecutors().workThread().execute(() -> buildItemMaterials(singleGoods, onMaterialProgressListener, isEliminate, context, userInfo, isForShare, finalTotal, imgUrls, videoUrl));
        return null;
    }

    /**
     * Builds the goods poster first, then the URL images, then the video. Any link failure for the
     * goods item returns early with onError and without onFinish, so the images and video are
     * skipped as well. Otherwise onFinish receives everything saved, in that order.
     */
    private void buildItemMaterials(GoodsItem singleGoods, OnMaterialProgressListener onMaterialProgressListener, boolean isEliminate, Context context, UserInfo userInfo, boolean isForShare, int finalTotal, List<String> imgUrls, String videoUrl) {
        List<Uri> materialUris = new ArrayList<>();
        if (null != singleGoods) {
            if (GoodsControlHelper.instance.isThirdPartyGoods(singleGoods)) {
                Base<ChainBean> linkResp = GoodsControlHelper.instance.fetchPlatformLink(singleGoods, "0", 0);
                if (null == linkResp) {
                    if (null != onMaterialProgressListener) {
                        BasicApp.getAppExecutors().mainThread().execute(() -> {
                            onMaterialProgressListener.onError("转链错误");
                        });
                    }
                    return;
                }
                if (200 == linkResp.code) {
                    ChainBean chainBean = linkResp.data;
                    // Code 200 alone is not enough: a missing ChainBean or an empty goods link
                    // reports the server message through onError.
                    if (null == chainBean || TextUtils.isEmpty(chainBean.getGoodsLink())) {
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onError(linkResp.msg);
                            });
                        }
                        return;
                    }
                    // The eliminate path for platform type "2" stops here, after onLinkReady,
                    // without building any material or calling onFinish.
                    if (null != onMaterialProgressListener
                            && isEliminate
                            && "2".equals(singleGoods.getPlatformType())
                            && ("0".equals(chainBean.getPddAuthStatus()) || "1".equals(chainBean.getCompareStatus()))) {
                        BasicApp.getAppExecutors().mainThread().execute(() -> {
                            onMaterialProgressListener.onLinkReady(singleGoods, chainBean, singleGoods.getPlatformType());
                        });
                        return;
                    }
                    // onTemplateReady gets the item description and the goods link, not a share
                    // template.
                    if (null != onMaterialProgressListener) {
                        BasicApp.getAppExecutors().mainThread().execute(() -> {
                            onMaterialProgressListener.onTemplateReady(singleGoods.getItemDesc(), chainBean.getGoodsLink());
                        });
                    }
                    FrameLayout contentView = new ShareGoodsImageView(context, singleGoods, chainBean.getGoodsLink(), userInfo.getInviteCode());

                    ViewUtils.measureView(contentView);
                    // Rendered at the view's measured size, as in getShareBitmap.
                    Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                    Uri uri;
                    if (isForShare) {
                        uri = FileUtils2.saveShareBitmapImage(genBitmap);
                    } else {
                        uri = FileUtils2.saveBitmapImage(genBitmap);
                    }
                    if (uri != null) {
                        materialUris.add(uri);
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                // The goods poster is the first image, so it reports progress 1.
                                onMaterialProgressListener.onImageProgress(finalTotal, 1, uri);
                            });
                        }
                    }
                } else {
                    if (null != onMaterialProgressListener) {
                        BasicApp.getAppExecutors().mainThread().execute(() -> {
                            onMaterialProgressListener.onError(linkResp.msg);
                        });
                    }
                    return;
                }
            } else {
                Base<BuyLink> buyLinkBase = getBuyLink(singleGoods);
                // A null buy-link response gives a fixed message, because there is no server
                // message to pass on.
                if (null == buyLinkBase) {
                    if (null != onMaterialProgressListener) {
                        BasicApp.getAppExecutors().mainThread().execute(() -> {
                            onMaterialProgressListener.onError("转链错误");
                        });
                    }
                    return;
                }
                if (200 == buyLinkBase.code) {
                    BuyLink buyLink = buyLinkBase.data;
                    if (null != onMaterialProgressListener) {
                        BasicApp.getAppExecutors().mainThread().execute(() -> {
                            // The buy-link path sends the item description with the tao word,
                            // whereas the third-party path sends the goods link.
                            onMaterialProgressListener.onTemplateReady(singleGoods.getItemDesc(), buyLink.getTaoWord());
                        });
                    }
                    String goodsLink = buyLink.getCentreDomain();
                    if ("1".equals(buyLink.getTurnSortLink())) {
                        try {
                            ShortUrl shortUrl = HttpClientManager.getInstance()
                                    .createService(OtherApi.class)
                                    .shortenUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                                    .execute()
                                    .body();
                            if (null != shortUrl) {
                                goodsLink = shortUrl.getUrls().get(0).getUrlShort();
                                if ("1".equals(buyLink.getSortLinkType()) && !goodsLink.startsWith("https")) {
                                    goodsLink = new StringBuilder(goodsLink).insert(4, "s").toString();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    FrameLayout contentView = new ShareGoodsImageView(context, singleGoods, goodsLink, userInfo.getInviteCode());

                    ViewUtils.measureView(contentView);
                    Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                    Uri uri;
                    if (isForShare) {
                        uri = FileUtils2.saveShareBitmapImage(genBitmap);
                    } else {
                        uri = FileUtils2.saveBitmapImage(genBitmap);
                    }
                    if (uri != null) {
                        materialUris.add(uri);
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onImageProgress(finalTotal, 1, uri);
                            });
                        }
                    }
                } else {
                    // A non-200 buy link passes the server's message to onError and stops the
                    // whole job.
                    if (null != onMaterialProgressListener) {
                        BasicApp.getAppExecutors().mainThread().execute(() -> {
                            onMaterialProgressListener.onError(buyLinkBase.msg);
                        });
                    }
                    return;
                }
            }
        }
        if (null != imgUrls) {
            // Starts at the number already saved, so the first saved URL image follows the goods
            // poster's progress value.
            int savedCount = materialUris.size();
            for (int i = 0; i < imgUrls.size(); i++) {
                try {
                    String url = imgUrls.get(i);
                    URL mUrl = new URL(url);
                    URLConnection connection = mUrl.openConnection();
                    Bitmap bitmap;
                    try (InputStream is = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                    Uri uri;
                    if (isForShare) {
                        uri = FileUtils2.saveShareBitmapImage(bitmap);
                    } else {
                        uri = FileUtils2.saveBitmapImage(bitmap);
                    }
                    if (uri != null) {
                        materialUris.add(uri);
                        if (null != onMaterialProgressListener) {
                            // savedCount is read only for progress, so it advances only when a
                            // listener exists.
                            savedCount++;
                            int finalCount = savedCount;
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onImageProgress(finalTotal, finalCount, uri);
                            });
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The video is saved only when isForShare is true and the URL is non-empty.
        if (!TextUtils.isEmpty(videoUrl)) {
            if (isForShare) {
                try {
                    URL mUrl = new URL(videoUrl);
                    URLConnection connection = mUrl.openConnection();
                    InputStream is = connection.getInputStream();
                    // getContentLength may be -1 when the server sends no length; that value is
                    // passed on unchanged.
                    int totalSize = connection.getContentLength();
                    Uri uri = FileUtils2.saveVideoFromStream(is, totalSize, true);
                    if (uri != null) {
                        materialUris.add(uri);
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                // Video progress reports 1 of 1 only after a successful save; a
                                // failure is logged and sends no further video progress.
                                onMaterialProgressListener.onVideoProgress(1, 1, uri);
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ReportUtils.logError(LOG_TAG, "保存视频失败" + (null == e.getMessage() ? "" : e.getMessage()));
                }
            }
        }

        if (null != onMaterialProgressListener) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                onMaterialProgressListener.onFinish(materialUris);
            });
        }
    }

    /**
     * Saves posters for the given goods and/or image URLs, each part turned on by its own flag.
     */
    public void shareGoodsMaterialsWithVideo(Context context, List<GoodsItem> singleGoodsList, List<String> imgList, boolean shareGoods, boolean shareImages, boolean isEliminate, OnMaterialProgressListener onMaterialProgressListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startBuildMaterials(imgList, shareImages, singleGoodsList, shareGoods, onMaterialProgressListener, isEliminate, context);
        });
    }

    /**
     * The total counts goods only when shareGoods is set and URL images only when shareImages is
     * set. Two goods plus three images give 5 with both flags, and 3 with only shareImages.
     */
    private Unit startBuildMaterials(List<String> imgList, boolean shareImages, List<GoodsItem> singleGoodsList, boolean shareGoods, OnMaterialProgressListener onMaterialProgressListener, boolean isEliminate, Context context) {
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();

        int totalImageCount = singleGoodsList == null || !shareGoods ? 0 : singleGoodsList.size();
        if (imgList != null && shareImages) {
            totalImageCount += imgList.size();
        }
        int finalTotal = totalImageCount;

        if (null != onMaterialProgressListener) {
            onMaterialProgressListener.onStart();
            onMaterialProgressListener.onImageProgress(finalTotal, 0, null);
        }

        BasicApp.getAppExecutors().workThread().execute(() -> buildSelectedMaterials(shareGoods, singleGoodsList, onMaterialProgressListener, isEliminate, context, userInfo, finalTotal, shareImages, imgList));
        return null;
    }

    /**
     * Poster progress uses materialUris.size(), so it counts only saved images. Any link failure
     * on any goods item ends the whole method with onError, skipping later goods, all images and
     * onFinish. The third-party path here sends no onTemplateReady; the other path sends the item
     * description and tao word.
     */
    private void buildSelectedMaterials(boolean shareGoods, List<GoodsItem> singleGoodsList, OnMaterialProgressListener onMaterialProgressListener,
                                        boolean isEliminate, Context context, UserInfo userInfo, int finalTotal, boolean shareImages, List<String> imgList) {
        List<Uri> materialUris = new ArrayList<>();
        if (shareGoods && null != singleGoodsList) {
            for (int index = 0; index < singleGoodsList.size(); index++) {
                GoodsItem singleGoods = singleGoodsList.get(index);
                if (GoodsControlHelper.instance.isThirdPartyGoods(singleGoods)) {
                    Base<ChainBean> linkResp = GoodsControlHelper.instance.fetchPlatformLink(singleGoods, "0", 0);
                    if (null == linkResp) {
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onError("转链错误");
                            });
                        }
                        return;
                    }
                    if (200 == linkResp.code) {
                        ChainBean chainBean = linkResp.data;
                        if (null == chainBean || TextUtils.isEmpty(chainBean.getGoodsLink())) {
                            if (null != onMaterialProgressListener) {
                                BasicApp.getAppExecutors().mainThread().execute(() -> {
                                    onMaterialProgressListener.onError(linkResp.msg);
                                });
                            }
                            return;
                        }
                        if (null != onMaterialProgressListener
                                && isEliminate
                                && "2".equals(singleGoods.getPlatformType())
                                && ("0".equals(chainBean.getPddAuthStatus()) || "1".equals(chainBean.getCompareStatus()))) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onLinkReady(singleGoods, chainBean, singleGoods.getPlatformType());
                            });
                            return;
                        }
                        FrameLayout contentView = new ShareGoodsImageView(context, singleGoods, chainBean.getGoodsLink(), userInfo.getInviteCode());

                        ViewUtils.measureView(contentView);
                        Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                        Uri uri;
                        // shareGoods is already true inside this loop, so the share save is the
                        // branch taken.
                        if (shareGoods) {
                            uri = FileUtils2.saveShareBitmapImage(genBitmap);
                        } else {
                            uri = FileUtils2.saveBitmapImage(genBitmap);
                        }
                        if (uri != null) {
                            materialUris.add(uri);
                            if (null != onMaterialProgressListener) {
                                int finalCount = materialUris.size();
                                BasicApp.getAppExecutors().mainThread().execute(() -> {
                                    onMaterialProgressListener.onImageProgress(finalTotal, finalCount, uri);
                                });
                            }
                        }
                    } else {
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onError(linkResp.msg);
                            });
                        }
                        return;
                    }
                } else {
                    Base<BuyLink> buyLinkBase = getBuyLink(singleGoods);
                    if (null == buyLinkBase) {
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onError("转链错误");
                            });
                        }
                        return;
                    }
                    if (200 == buyLinkBase.code) {
                        BuyLink buyLink = buyLinkBase.data;
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onTemplateReady(singleGoods.getItemDesc(), buyLink.getTaoWord());
                            });
                        }
                        String goodsLink = buyLink.getCentreDomain();
                        if ("1".equals(buyLink.getTurnSortLink())) {
                            try {
                                ShortUrl shortUrl = HttpClientManager.getInstance()
                                        .createService(OtherApi.class)
                                        .shortenUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                                        .execute()
                                        .body();
                                if (null != shortUrl) {
                                    goodsLink = shortUrl.getUrls().get(0).getUrlShort();
                                    if ("1".equals(buyLink.getSortLinkType()) && !goodsLink.startsWith("https")) {
                                        goodsLink = new StringBuilder(goodsLink).insert(4, "s").toString();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        FrameLayout contentView = new ShareGoodsImageView(context, singleGoods, goodsLink, userInfo.getInviteCode());

                        ViewUtils.measureView(contentView);
                        Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                        Uri uri;
                        if (shareGoods) {
                            uri = FileUtils2.saveShareBitmapImage(genBitmap);
                        } else {
                            uri = FileUtils2.saveBitmapImage(genBitmap);
                        }
                        if (uri != null) {
                            materialUris.add(uri);
                            if (null != onMaterialProgressListener) {
                                int finalCount = materialUris.size();
                                BasicApp.getAppExecutors().mainThread().execute(() -> {
                                    onMaterialProgressListener.onImageProgress(finalTotal, finalCount, uri);
                                });
                            }
                        }
                    } else {
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onError(buyLinkBase.msg);
                            });
                        }
                        return;
                    }
                }
            }
        }
        if (shareImages && null != imgList) {
            // Counting resumes from the saved posters, so after 2 saved posters the first saved
            // image reports 3.
            int savedCount = materialUris.size();
            for (int i = 0; i < imgList.size(); i++) {
                try {
                    String url = imgList.get(i);
                    URL mUrl = new URL(url);
                    URLConnection connection = mUrl.openConnection();
                    Bitmap bitmap;
                    try (InputStream is = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                    Uri uri;
                    // shareImages is already true inside this block, so the share save is the
                    // branch taken.
                    if (shareImages) {
                        uri = FileUtils2.saveShareBitmapImage(bitmap);
                    } else {
                        uri = FileUtils2.saveBitmapImage(bitmap);
                    }
                    if (uri != null) {
                        materialUris.add(uri);
                        if (null != onMaterialProgressListener) {
                            savedCount++;
                            int finalCount = savedCount;
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onImageProgress(finalTotal, finalCount, uri);
                            });
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (null != onMaterialProgressListener) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                onMaterialProgressListener.onFinish(materialUris);
            });
        }
    }

    /**
     * Like shareGoodsMaterialsWithVideo, but a caller-supplied share template is announced once up
     * front instead of per item.
     */
    public void shareLongMaterials(Context context, List<GoodsItem> singleGoodsList, List<String> imgList, boolean shareGoods, boolean shareImages, boolean isEliminate, OnMaterialProgressListener onMaterialProgressListener, String shareTemplate) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startShareMaterials(imgList, shareImages, singleGoodsList, shareGoods, onMaterialProgressListener, shareTemplate, isEliminate, context);
        });
    }

    /**
     * Computes the total the same way as startBuildMaterials. It then posts onTemplateReady with
     * the given template and an empty link before the work task starts; the build method sends no
     * further onTemplateReady.
     */
    private Unit startShareMaterials(List<String> imgList, boolean shareImages, List<GoodsItem> singleGoodsList, boolean shareGoods, OnMaterialProgressListener onMaterialProgressListener, String shareTemplate, boolean isEliminate, Context context) {
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        int totalImageCount;
        if (singleGoodsList == null || !shareGoods) {
            totalImageCount = 0;
        } else {
            totalImageCount = singleGoodsList.size();
        }
        if (imgList != null && shareImages) {
            totalImageCount += imgList.size();
        }
        int total = totalImageCount;
        if (null != onMaterialProgressListener) {
            onMaterialProgressListener.onStart();
            onMaterialProgressListener.onImageProgress(total, 0, null);
        }
        if (null != onMaterialProgressListener) {
            // This is posted rather than called directly, so it arrives after the onStart and
            // first onImageProgress calls above.
            BasicApp.getAppExecutors().mainThread().execute(() -> onMaterialProgressListener.onTemplateReady(shareTemplate, ""));
        }
        BasicApp.getAppExecutors().workThread().execute(() -> buildGoodsMaterials(shareGoods, singleGoodsList, onMaterialProgressListener, isEliminate, context, userInfo, total, shareImages, imgList));
        return null;
    }

    /**
     * Same flow as buildSelectedMaterials: posters for goods when shareGoods is set, then URL
     * images when shareImages is set. Progress follows the saved count, and any link failure
     * returns early, skipping onFinish.
     */
    private void buildGoodsMaterials(boolean shareGoods, List<GoodsItem> singleGoodsList, OnMaterialProgressListener onMaterialProgressListener, boolean isEliminate, Context context, UserInfo userInfo, int total, boolean shareImages, List<String> imgList) {
        List<Uri> materialUris = new ArrayList<>();
        if (shareGoods && null != singleGoodsList) {
            for (int i = 0; i < singleGoodsList.size(); i++) {
                GoodsItem singleGoods = singleGoodsList.get(i);
                if (GoodsControlHelper.instance.isThirdPartyGoods(singleGoods)) {
                    Base<ChainBean> linkResp = GoodsControlHelper.instance.fetchPlatformLink(singleGoods, "0", 0);
                    if (null == linkResp) {
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onError("转链错误");
                            });
                        }
                        return;
                    }
                    if (200 == linkResp.code) {
                        ChainBean chainBean = linkResp.data;
                        if (null == chainBean || TextUtils.isEmpty(chainBean.getGoodsLink())) {
                            if (null != onMaterialProgressListener) {
                                BasicApp.getAppExecutors().mainThread().execute(() -> {
                                    onMaterialProgressListener.onError(linkResp.msg);
                                });
                            }
                            return;
                        }
                        // For platform type "2" with isEliminate set, a matching status hands over
                        // to onLinkReady and ends the job, leaving later goods and images unbuilt.
                        if (null != onMaterialProgressListener
                                && isEliminate
                                && "2".equals(singleGoods.getPlatformType())
                                && ("0".equals(chainBean.getPddAuthStatus()) || "1".equals(chainBean.getCompareStatus()))) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onLinkReady(singleGoods, chainBean, singleGoods.getPlatformType());
                            });
                            return;
                        }
                        FrameLayout contentView = new ShareGoodsImageView(context, singleGoods, chainBean.getGoodsLink(), userInfo.getInviteCode());

                        ViewUtils.measureView(contentView);
                        Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                        Uri uri;
                        if (shareGoods) {
                            uri = FileUtils2.saveShareBitmapImage(genBitmap);
                        } else {
                            uri = FileUtils2.saveBitmapImage(genBitmap);
                        }
                        if (uri != null) {
                            materialUris.add(uri);
                            if (null != onMaterialProgressListener) {
                                int finalCount = materialUris.size();
                                BasicApp.getAppExecutors().mainThread().execute(() -> {
                                    onMaterialProgressListener.onImageProgress(total, finalCount, uri);
                                });
                            }
                        }
                    } else {
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onError(linkResp.msg);
                            });
                        }
                        return;
                    }
                } else {
                    Base<BuyLink> buyLinkBase = getBuyLink(singleGoods);
                    if (null == buyLinkBase) {
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onError("转链错误");
                            });
                        }
                        return;
                    }
                    if (200 == buyLinkBase.code) {
                        BuyLink buyLink = buyLinkBase.data;
                        String goodsLink = buyLink.getCentreDomain();
                        if ("1".equals(buyLink.getTurnSortLink())) {
                            try {
                                ShortUrl shortUrl = HttpClientManager.getInstance()
                                        .createService(OtherApi.class)
                                        .shortenUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                                        .execute()
                                        .body();
                                if (null != shortUrl) {
                                    goodsLink = shortUrl.getUrls().get(0).getUrlShort();
                                    if ("1".equals(buyLink.getSortLinkType()) && !goodsLink.startsWith("https")) {
                                        goodsLink = new StringBuilder(goodsLink).insert(4, "s").toString();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        FrameLayout contentView = new ShareGoodsImageView(context, singleGoods, goodsLink, userInfo.getInviteCode());
                        ViewUtils.measureView(contentView);
                        Bitmap genBitmap = ImageUtils.captureView(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
                        Uri uri;
                        if (shareGoods) {
                            uri = FileUtils2.saveShareBitmapImage(genBitmap);
                        } else {
                            uri = FileUtils2.saveBitmapImage(genBitmap);
                        }
                        if (uri != null) {
                            materialUris.add(uri);
                            if (null != onMaterialProgressListener) {
                                int finalCount = materialUris.size();
                                BasicApp.getAppExecutors().mainThread().execute(() -> {
                                    onMaterialProgressListener.onImageProgress(total, finalCount, uri);
                                });
                            }
                        }
                    } else {
                        if (null != onMaterialProgressListener) {
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onError(buyLinkBase.msg);
                            });
                        }
                        return;
                    }
                }
            }
        }
        if (shareImages && null != imgList) {
            // Image progress continues from the number of posters saved above.
            int savedCount = materialUris.size();
            for (int i = 0; i < imgList.size(); i++) {
                try {
                    String url = imgList.get(i);
                    URL mUrl = new URL(url);
                    URLConnection connection = mUrl.openConnection();
                    Bitmap bitmap;
                    try (InputStream is = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                    Uri uri;
                    if (shareImages) {
                        uri = FileUtils2.saveShareBitmapImage(bitmap);
                    } else {
                        uri = FileUtils2.saveBitmapImage(bitmap);
                    }
                    if (uri != null) {
                        materialUris.add(uri);
                        if (null != onMaterialProgressListener) {
                            savedCount++;
                            int finalCount = savedCount;
                            BasicApp.getAppExecutors().mainThread().execute(() -> {
                                onMaterialProgressListener.onImageProgress(total, finalCount, uri);
                            });
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (null != onMaterialProgressListener) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                onMaterialProgressListener.onFinish(materialUris);
            });
        }
    }

    /**
     * Builds a selected-product QR poster for one item, then saves the extra images and the video.
     */
    public void shareSelectedImages(Context context, GoodsItem goodsItem, List<String> images, String videoUrl, boolean isForShare, OnImageListener onImageListener) {
        CommonExtKt.dealWithAllowStorage(context, () -> {
            return startSelectedImages(onImageListener, goodsItem, context, isForShare, images, videoUrl);
        });
    }

    /**
     * Fires onStart on the storage-callback thread and queues buildSelectedProductImages.
     */
    private Unit startSelectedImages(OnImageListener onImageListener, GoodsItem goodsItem, Context context, boolean isForShare, List<String> images, String videoUrl) {
        ReportUtils.logError(LOG_TAG, "shareSelectedImages: 精选商品淘宝用");
        if (null != onImageListener) {
            onImageListener.onStart();
        }
        BasicApp.getAppExecutors().workThread().execute(() -> buildSelectedProductImages(goodsItem, onImageListener, context, isForShare, images, videoUrl));
        return null;
    }

    /**
     * Treats goodsItem as buy-link goods, with no third-party check. A null or non-200 buy link
     * reports through onImageError and returns before images and video, so onImagesReady is not
     * called. A null goodsItem skips the poster but still saves images and video.
     */
    private void buildSelectedProductImages(GoodsItem goodsItem, OnImageListener onImageListener, Context context, boolean isForShare, List<String> images, String videoUrl) {
        List<Uri> uriList = new ArrayList<>();
        if (null != goodsItem) {
            Base<BuyLink> buyLinkBase = getBuyLink(goodsItem);
            if (null == buyLinkBase) {
                if (null != onImageListener) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> {
                        onImageListener.onImageError("转链错误");
                    });
                }
                return;
            }
            if (200 != buyLinkBase.code) {
                if (null != onImageListener) {
                    BasicApp.getAppExecutors().mainThread().execute(() -> {
                        onImageListener.onImageError(buyLinkBase.msg);
                    });
                }
                return;
            }
            BuyLink buyLink = buyLinkBase.data;
            String goodsLink = buyLink.getCentreDomain();
            if ("1".equals(buyLink.getTurnSortLink())) {
                try {
                    ShortUrl shortUrl = HttpClientManager.getInstance()
                            .createService(OtherApi.class)
                            .shortenUrl("YOUR_APP_KEY", buyLink.getCentreDomain())
                            .execute()
                            .body();
                    if (null != shortUrl) {
                        goodsLink = shortUrl.getUrls().get(0).getUrlShort();
                        if ("1".equals(buyLink.getSortLinkType()) && !goodsLink.startsWith("https")) {
                            goodsLink = new StringBuilder(goodsLink).insert(4, "s").toString();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            QrCodeSelectedProdView selectedProdView = new QrCodeSelectedProdView(context);
            selectedProdView.setImageMain(goodsItem.getItemPic());
            selectedProdView.setEndPrice(goodsItem.getItemEndPrice());
            // The short title is used when present, otherwise the full title, and the shop type
            // goes with it.
            selectedProdView.setTitle(TextUtils.isEmpty(goodsItem.getItemShortTitle()) ? goodsItem.getItemTitle() : goodsItem.getItemShortTitle(), goodsItem.getShopType());
            selectedProdView.setOldPrice(goodsItem.getItemPrice());
            selectedProdView.setVoucher(goodsItem.getCouponMoney());
            selectedProdView.setImageQrCode(QrCodeUtils.createQrCodeBitmap(goodsLink, 300));
            // Rendered at a fixed 800 by 1520.
            Bitmap genBitmap = ImageUtils.captureView(selectedProdView, 800, 1520);
            Uri uri;
            if (isForShare) {
                uri = FileUtils2.saveShareBitmapImage(genBitmap);
            } else {
                uri = FileUtils2.saveBitmapImage(genBitmap);
            }
            if (uri != null) {
                uriList.add(uri);
            }
        }
        if (null != images) {
            for (int i = 0; i < images.size(); i++) {
                try {
                    String url = images.get(i);
                    URL mUrl = new URL(url);
                    URLConnection connection = mUrl.openConnection();
                    Bitmap bitmap;
                    try (InputStream is = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                    Uri uri;
                    if (isForShare) {
                        uri = FileUtils2.saveShareBitmapImage(bitmap);
                    } else {
                        uri = FileUtils2.saveBitmapImage(bitmap);
                    }
                    if (uri != null) {
                        uriList.add(uri);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The video is saved only for sharing and a non-empty URL; any failure is logged and the
        // poster and images are still reported.
        if (!TextUtils.isEmpty(videoUrl)) {
            if (isForShare) {
                try {
                    URL mUrl = new URL(videoUrl);
                    URLConnection connection = mUrl.openConnection();
                    InputStream is = connection.getInputStream();
                    int totalSize = connection.getContentLength();
                    Uri uri = FileUtils2.saveVideoFromStream(is, totalSize, true);
                    if (uri != null) {
                        uriList.add(uri);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ReportUtils.logError(LOG_TAG, "保存视频失败" + (null == e.getMessage() ? "" : e.getMessage()));
                }
            }
        }

        if (null != onImageListener) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                onImageListener.onImagesReady(uriList);
            });
        }
    }

    /**
     * Renders one GoodsQrCodeImageView from the brand and the link string, which arrives as
     * security. It is captured at its measured size and reported as a list of zero or one Uri.
     */
    private static void buildBrandImages(Context context, BrandPro brand, String security, boolean isForShare, OnImageListener onImageListener) {
        List<Uri> uriList = new ArrayList<>();
        GoodsQrCodeImageView goodsQrCodeImageView = new GoodsQrCodeImageView(context);
        goodsQrCodeImageView.setUi(brand, security);
        ViewUtils.measureView(goodsQrCodeImageView);
        Bitmap genBitmap = ImageUtils.captureView(goodsQrCodeImageView, goodsQrCodeImageView.getMeasuredWidth(), goodsQrCodeImageView.getMeasuredHeight());
        Uri uri;
        if (isForShare) {
            uri = FileUtils2.saveShareBitmapImage(genBitmap);
        } else {
            uri = FileUtils2.saveBitmapImage(genBitmap);
        }
        if (uri != null) {
            uriList.add(uri);
        }
        if (null != onImageListener) {
            BasicApp.getAppExecutors().mainThread().execute(() -> {
                onImageListener.onImagesReady(uriList);
            });
        }
    }

    /**
     * Fires onStart on the storage-callback thread and queues buildBrandImages on the work thread.
     */
    private static Unit startBrandImages(OnImageListener onImageListener, Context context, BrandPro brand, String security, boolean isForShare) {
        ReportUtils.logError(LOG_TAG, "shareImages: 保存图片");
        if (null != onImageListener) {
            onImageListener.onStart();
        }
        BasicApp.getAppExecutors().workThread().execute(() -> buildBrandImages(context, brand, security, isForShare, onImageListener));
        return null;
    }

    /**
     * Callbacks for material jobs. onStart, and the first onImageProgress and onVideoProgress from
     * the start methods, run on the thread that runs the storage block; every other callback is
     * posted through the main-thread executor. Early-return error paths skip onFinish, so a caller
     * should treat onError and onLinkReady as possibly final.
     */
    public interface OnMaterialProgressListener {
        /**
         * Receives template text together with a tao word, a goods link or an empty string,
         * depending on which build path calls it.
         */
        void onTemplateReady(String desc, String taoWord);

        /**
         * Called with a ChainBean as data and the item's platform type string, only for platform
         * type "2" when isEliminate is set.
         */
        void onLinkReady(GoodsItem item, Object data, Object platformType);

        /**
         * current 0 with a null Uri marks the start; later calls carry the saved Uri and a current
         * value of 1 or more.
         */
        void onImageProgress(int total, int current, Uri uri);

        /**
         * Sent only by the shareItemMaterials path, always with a total of 1.
         */
        void onVideoProgress(int total, int current, Uri uri);

        void onError(String msg);

        void onFinish(List<Uri> uriList);

        void onStart();
    }

    /**
     * onStart is called on the storage-callback thread; onImagesReady and onImageError are posted
     * to the main thread. onImageError comes only from buildSelectedProductImages.
     */
    public interface OnImageListener {
        /**
         * Receives the saved Uris in save order; the list may be empty.
         */
        void onImagesReady(List<Uri> uriList);

        void onImageError(String s);

        void onStart();
    }

    /**
     * onSaved is called directly on the work thread after the save attempts.
     */
    public interface OnSaveListener {
        void onSaved(List<Uri> imgUriList);
    }
}
