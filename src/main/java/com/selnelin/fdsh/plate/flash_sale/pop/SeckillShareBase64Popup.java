/*
 * Shows a centered popup that turns a base64 image string from the function model into a bitmap
 * and lets the user share it, save it or close the popup. onCreate binds the layout, decodes the
 * string once into shareBitmap and wires five buttons. Each share or save handler reads that
 * shared bitmap, skips its action when decoding left it null, and then dismisses the popup. Saving
 * and the send intent both write the bitmap through FileUtils2.saveShareBitmapImage, which gives
 * back a Uri or null.
 */
package com.selnelin.fdsh.plate.flash_sale.pop;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupShareBase64ViewBinding;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.utils.FileUtils2;
import com.selnelin.fdsh.utils.ImageUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * <p>1、加载服务器返回的图片base64源，转换成bitmap</p>
 * <p>2、提供按钮事件，实现微信分享、QQ分享、图片保存、取消等操作</p>
 *
 */
public class SeckillShareBase64Popup extends CenterPopupView {
    /**
     * Bound in onCreate, so it is null before the popup is created.
     */
    private PopupShareBase64ViewBinding binding;
    /**
     * Decoded once in onCreate. If decoding fails it stays null, and every share or save button
     * then only closes the popup.
     */
    private Bitmap shareBitmap;
    /**
     * Kept so shareImageToQQ can start the chooser activity.
     */
    private Context context;
    /**
     * Its keyword carries the base64 image source that onCreate decodes.
     */
    private Function.FunctionModel functionModel;
    public SeckillShareBase64Popup(@NonNull Context context, Function.FunctionModel model) {
        super(context);
        this.context = context;
        this.functionModel = model;
    }

    /**
     * 微信分享（场景 0：会话）
     */
    private void onWxSessionClick(View v) {
        if (shareBitmap != null) {
            WeChatShare.shareBitmap(WeChatShare.SCENE_SESSION, shareBitmap);
        }
        dismiss();
    }

    /**
     * 微信分享至朋友圈（场景 1）
     */
    private void onWxTimelineClick(View v) {
        if (shareBitmap != null) {
            WeChatShare.shareBitmap(WeChatShare.SCENE_TIMELINE, shareBitmap);
        }
        dismiss();
    }

    /**
     * QQ分享
     */
    private void onQqShareClick(View v) {
        if (shareBitmap != null) {
            shareImageToQQ(shareBitmap);
        }
        dismiss();
    }

    /**
     * 保存图片
     */
    private void onSaveClick(View v) {
        if (shareBitmap != null) {
            System.currentTimeMillis();
            // A null Uri means the write failed, and that picks the error toast.
            Uri uri = FileUtils2.saveShareBitmapImage(shareBitmap);
            if (uri != null) {
                ToastUtils.showWarning("保存成功");
            } else {
                ToastUtils.showError("保存失败");
            }
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the view that the popup inflated from getImplLayoutId.
        binding = PopupShareBase64ViewBinding.bind(getPopupImplView());

        // A decode exception is only logged. shareBitmap stays null and the handlers skip their
        // actions.
        try {
            shareBitmap = ImageUtils.decodeBase64(functionModel.getKeyword());
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.wxSessionView.setOnClickListener(this::onWxSessionClick);
        binding.wxTimelineView.setOnClickListener(this::onWxTimelineClick);
        binding.qqView.setOnClickListener(this::onQqShareClick);
        binding.saveView.setOnClickListener(this::onSaveClick);
        binding.cancelView.setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_base_64_view;
    }

    public void shareImageToQQ(Bitmap shareBitmap) {
        try {
            System.currentTimeMillis();
            // The image must be written out first so it can be sent as a stream Uri. A null Uri
            // stops here with the failure toast.
            Uri uri = FileUtils2.saveShareBitmapImage(this.shareBitmap);
            if (uri == null) {
                ToastUtils.showError("分享失败");
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            // The explicit package and class name limit the send intent to that one activity.
            // createChooser wraps it in a chooser titled 分享到.
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            context.startActivity(Intent.createChooser(intent, "分享到"));
        } catch (Exception e) {
            ToastUtils.showError("分享失败");
        }
    }
}
