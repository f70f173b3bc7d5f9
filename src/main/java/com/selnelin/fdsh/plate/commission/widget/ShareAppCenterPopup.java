/*
 * Shows a centered popup with four share targets (WeChat chat, WeChat moments, QQ, save to album)
 * and a close button for one banner image. A click records its target in shareType, then calls
 * loadBannerAndShare. That method either uses the image object given to the constructor or, when a
 * banner id was given, fetches the image through MineApi while a loading popup is shown. share
 * decodes the image's base64 payload to a Bitmap and hands it to the helper for the recorded
 * target. shareType is read only when the image arrives, so another click before an asynchronous
 * response changes which target that response goes to.
 */
package com.selnelin.fdsh.plate.commission.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupShareImageCenterViewBinding;
import com.selnelin.fdsh.entity.ShareAppBannerImage;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.MineApi;
import com.selnelin.fdsh.utils.FileUtils2;
import com.selnelin.fdsh.utils.QqShareUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 分享APP推广多条图片View弹框
 */
public class ShareAppCenterPopup extends CenterPopupView {

    private static final String TAG = ShareAppCenterPopup.class.getSimpleName();

    private PopupShareImageCenterViewBinding binding;
    public final static int SHARE_TYPE_WX_SESSION = 1; // 微信好友
    public final static int SHARE_TYPE_WX_MOMENT = 2; // 微信朋友圈
    public final static int SHARE_TYPE_QQ = 3; // QQ
    public final static int SHARE_TYPE_SAVE = 4; // 保存图片

    private String bannerId;
    private ShareAppBannerImage bannerImage;

    /**
     * Set by each click handler just before loadBannerAndShare, and switched on in share. Its
     * default of 0, before any click, matches no case.
     */
    private int shareType;

    private Context hostContext;

    /**
     * Created once in onCreate and reused for every click, so loadBannerAndShare relies on
     * onCreate having run first.
     */
    private BasePopupView loadingPopup;


    /**
     * 构造函数
     *
     * @param context
     * @param bannerImage 由父View调用获取的图片数据，用来进行快速分享
     */
    public ShareAppCenterPopup(@NonNull Context context, ShareAppBannerImage bannerImage) {
        super(context);

        this.hostContext = context;
        this.bannerImage = bannerImage;
    }

    /**
     * 构造函数
     *
     * @param context
     * @param bannerId 获取图片的id,需要根据id发起请求进行快速分享
     */
    public ShareAppCenterPopup(@NonNull Context context, String bannerId) {
        super(context);

        this.hostContext = context;
        this.bannerId = bannerId;
    }

    /**
     * With a null or empty id the loader is shown and dismissed at once, and the constructor's
     * image, if any, is shared synchronously. With neither an id nor an image, a click does
     * nothing visible.
     */
    private void loadBannerAndShare(String currBannerId) {

        loadingPopup.show();

        if (currBannerId == null || "".equals(currBannerId)) {
            loadingPopup.dismiss();

            if (bannerImage != null) {
                share(bannerImage);
            }
            return;
        }

        HttpClientManager.getInstance()
                .createService(MineApi.class)
                .getShareImage(currBannerId)
                .enqueue(new Callback<ShareAppBannerImage>() {
                    @Override
                    public void onResponse(Call<ShareAppBannerImage> call, Response<ShareAppBannerImage> response) {
                        loadingPopup.dismiss();

                        ShareAppBannerImage shareAppBannerImage = response.body();
                        // Only a non-null body whose code is 200 is shared. Any other body,
                        // including the null body Retrofit gives for an HTTP error status, leads
                        // to a toast and leaves this popup open.
                        if (shareAppBannerImage != null && shareAppBannerImage.getCode() == 200) {
                            share(shareAppBannerImage);
                        } else {
                            ToastUtils.showInfo("获取失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ShareAppBannerImage> call, Throwable t) {
                        loadingPopup.dismiss();
                        // On a network failure this popup is closed as well, unlike the non-200
                        // case above.
                        dismiss();

                        ToastUtils.showInfo(t.getMessage() == null ? "获取失败" : t.getMessage());
                    }
                });
    }


    private void onWechatSessionClick(View view) {
        shareType = SHARE_TYPE_WX_SESSION;
        loadBannerAndShare(bannerId);
    }

    private void onWechatMomentClick(View view) {
        shareType = SHARE_TYPE_WX_MOMENT;
        loadBannerAndShare(bannerId);
    }

    private void onQqClick(View view) {
        shareType = SHARE_TYPE_QQ;
        loadBannerAndShare(bannerId);
    }

    private void onSaveClick(View view) {
        shareType = SHARE_TYPE_SAVE;
        loadBannerAndShare(bannerId);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Returns Unit so it can serve as the callback handed to the Kotlin helper
     * dealWithAllowStorage in share. The value returned is null, and the outcome is reported only
     * by a toast chosen by whether FileUtils2 returned a Uri.
     */
    private static Unit saveBitmapToAlbum(Bitmap bitmap) {

        Uri uri = FileUtils2.saveShareBitmapImage(bitmap);

        if (uri != null) {
            ToastUtils.showWarning("图片已保存至相册");
        } else {
            ToastUtils.showInfo("图片保存失败");
        }

        return null;
    }



    @Override
    public void onCreate() {
        super.onCreate();

        binding = PopupShareImageCenterViewBinding.bind(getPopupImplView());

        // The null check keeps a single loader across repeated onCreate calls. It is built on the
        // host context, and touches outside it do not dismiss it.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(hostContext)
                    .dismissOnTouchOutside(false)
                    .asLoading();
        }

        binding.tvShareWx.setOnClickListener(view -> ShareAppCenterPopup.this.onWechatSessionClick(view));
        binding.tvShareMoment.setOnClickListener(view -> ShareAppCenterPopup.this.onWechatMomentClick(view));
        binding.tvShareQq.setOnClickListener(view -> ShareAppCenterPopup.this.onQqClick(view));
        binding.tvShareSave.setOnClickListener(view -> ShareAppCenterPopup.this.onSaveClick(view));
        binding.ivClose.setOnClickListener(view -> ShareAppCenterPopup.this.onCloseClick(view));
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_image_center_view;
    }

    public void share(ShareAppBannerImage data) {
        String base64Data = data.getData().getBase64();
        // Decoding starts right after the "base64," marker (+7 is its length), so a data-URL
        // prefix such as data:image/png;base64, is dropped before Base64.decode.
        byte[] bytes = Base64.decode(base64Data.substring(base64Data.indexOf("base64,") + 7), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        // BitmapFactory returns null when the bytes are not a decodable image, and then no target
        // is tried.
        if (bitmap == null) {
            ToastUtils.showError("数据错误");
            return;
        }

        switch (shareType) {
            case SHARE_TYPE_WX_SESSION:
                // WeChat is only attempted when the API object exists and the app is installed.
                if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled()) {
                    WeChatShare.shareBitmap(WeChatShare.SCENE_SESSION, bitmap);
                } else {
                    ToastUtils.showError("您还未安装微信客户端");
                }
                break;
            case SHARE_TYPE_WX_MOMENT:
                if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled()) {
                    WeChatShare.shareBitmap(WeChatShare.SCENE_TIMELINE, bitmap);
                } else {
                    ToastUtils.showError("您还未安装微信客户端");
                }
                break;
            case SHARE_TYPE_QQ:
                QqShareUtils.shareBitmap(hostContext, bitmap);
                break;
            case SHARE_TYPE_SAVE:
                // The save runs only as the callback passed to dealWithAllowStorage, and the
                // lambda captures the decoded bitmap.
                CommonExtKt.dealWithAllowStorage(hostContext, () -> ShareAppCenterPopup.saveBitmapToAlbum(bitmap));
                break;
            default:
                break;
        }
    }
}
