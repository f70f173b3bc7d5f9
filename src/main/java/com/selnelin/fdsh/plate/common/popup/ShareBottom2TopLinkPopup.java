/*
 * Presents a bottom sheet that shares a Function.FunctionModel as a web page card through
 * WeChatShare. The WeChat and Moments buttons send the model's keyword, title, content and icon
 * with the chat or timeline scene. The QQ and QZone buttons only show an info toast. Every button,
 * including cancel, ends by dismissing the sheet. onCreate sizes the sheet to the screen width
 * measured in the constructor and attaches the handlers.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupShareBottomToTopViewBinding;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.core.BottomPopupView;

public class ShareBottom2TopLinkPopup extends BottomPopupView {
    private static final String TAG = ShareBottom2TopLinkPopup.class.getSimpleName();
    private PopupShareBottomToTopViewBinding binding;
    private int width;
    private Function.FunctionModel functionModel;

    public ShareBottom2TopLinkPopup(@NonNull Context context, Function.FunctionModel functionModel) {
        super(context);
        this.functionModel = functionModel;
        this.width = ScreenUtils.getScreenWidth(context);
    }

    private void onWechatClick(View v) {
        // A null model skips the share but still dismisses, so the tap simply closes the sheet.
        if (null != functionModel) {
            // getKeyword() fills the slot that ShareBottom2TopProdPopup fills with the share URL.
            WeChatShare.shareWebpageUrlAsync(WeChatShare.SCENE_SESSION,
                    functionModel.getKeyword(),
                    functionModel.getTitle(),
                    functionModel.getContent(),
                    functionModel.getIcon());
        }
        dismiss();
    }
    private void onMomentsClick(View v) {
        if (null != functionModel) {
            // Same payload as the chat case; only the scene constant differs, which selects the
            // timeline target.
            WeChatShare.shareWebpageUrlAsync(WeChatShare.SCENE_TIMELINE,
                    functionModel.getKeyword(),
                    functionModel.getTitle(),
                    functionModel.getContent(),
                    functionModel.getIcon());
        }
        dismiss();
    }
    private void onQqClick(View v) {
        // These two platforms show an info toast and share nothing.
        ToastUtils.showInfo("暂未开放");
        dismiss();
    }
    private void onQzoneClick(View v) {
        ToastUtils.showInfo("暂未开放");
        dismiss();
    }
    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareBottomToTopViewBinding.bind(getPopupImplView());
        //设置参数
        ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
        // The width comes from ScreenUtils.getScreenWidth in the constructor, so the sheet spans
        // the full screen.
        params.width = width;
        binding.rootLayout.setLayoutParams(params);
        binding.shareWxText.setOnClickListener(this::onWechatClick);
        binding.shareMomentText.setOnClickListener(this::onMomentsClick);
        binding.shareQqText.setOnClickListener(this::onQqClick);
        binding.shareQzoneText.setOnClickListener(this::onQzoneClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_bottom_to_top_view;
    }
}
