/*
 * Shows an image carried as Base64 in a FunctionModel's keyword and offers WeChat chat, Moments
 * and save. onCreate decodes the image once into the bitmap field and wires the buttons. Every
 * button dismisses the popup, and the share and save buttons act only when decoding produced a
 * bitmap.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.graphics.Bitmap;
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
 * center share base64 image show popup
 */

public class CenterShareBase64Popup extends CenterPopupView {

    private Context context;
    private Function.FunctionModel model;
    private PopupShareBase64ViewBinding binding;
    /**
     * Null until onCreate, and stays null when decoding throws or yields no image.
     */
    private Bitmap bitmap;


    public CenterShareBase64Popup(@NonNull Context context, Function.FunctionModel item) {
        super(context);
        this.context = context;
        this.model = item;
    }

    /**
     * With no bitmap, this button only closes the popup.
     */
    private void onWxShareClick(View view) {
        if (bitmap != null) {
            WeChatShare.shareBitmap(WeChatShare.SCENE_SESSION, bitmap);
        }
        dismiss();
    }

    private void onMomentsShareClick(View view) {
        if (bitmap != null) {
            WeChatShare.shareBitmap(WeChatShare.SCENE_TIMELINE, bitmap);
        }
        dismiss();
    }

    /**
     * This button only shows a toast and closes.
     */
    private void onNotOpenClick(View view) {
        ToastUtils.showInfo("暂未开放");
        dismiss();
    }

    private void onSaveClick(View view) {
        if (bitmap != null) {
            // A non-null result from saveShareBitmapImage counts as saved, and success is shown
            // with the warning-style toast.
            if (FileUtils2.saveShareBitmapImage(bitmap) != null) {
                ToastUtils.showWarning("保存成功");
            } else {
                ToastUtils.showError("保存失败");
            }
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_base_64_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareBase64ViewBinding.bind(getPopupImplView());
        try {
            // Everything after the first comma is kept. For "data:image/png;base64,AAAA" the
            // comma sits at 21, so the substring starts at 22, giving "AAAA". Plain Base64 has no
            // comma, so indexOf returns -1 and the substring starts at 0.
            String img = model.getKeyword().substring(model.getKeyword().indexOf(",") + 1);
            bitmap = ImageUtils.decodeBase64(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Data that throws or decodes to no image is reported, as the buttons then only dismiss.
        if (bitmap == null) {
            ToastUtils.showError("图片加载失败");
        }
        binding.shareWxText.setOnClickListener(this::onWxShareClick);
        binding.shareMomentText.setOnClickListener(this::onMomentsShareClick);
        binding.notOpenText.setOnClickListener(this::onNotOpenClick);
        binding.shareSaveText.setOnClickListener(this::onSaveClick);
        binding.closeIcon.setOnClickListener(this::onCloseClick);
    }
}
