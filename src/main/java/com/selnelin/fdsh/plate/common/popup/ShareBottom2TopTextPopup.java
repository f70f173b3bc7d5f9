/*
 * Shows a bottom sheet that shares a fixed piece of plain text. onCreate binds the inflated
 * layout, gives the root the screen width taken in the constructor and wires four platform buttons
 * plus a cancel text. Each platform button calls shareToPlatform with a numeric type. That method
 * closes the sheet, then launches a text/plain send intent aimed at one app component, or, for
 * type 1, copies the text and opens WeChat. Null or empty text produces an info toast and no
 * launch.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupShareBottomToTopViewBinding;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.core.BottomPopupView;

public class ShareBottom2TopTextPopup extends BottomPopupView {
    private static final String TAG = ShareBottom2TopTextPopup.class.getSimpleName();
    private Context context;
    private PopupShareBottomToTopViewBinding binding;
    private int width;
    /**
     * Text for each share type; TextUtils.isEmpty treats null and "" alike.
     */
    private String shareText;

    public ShareBottom2TopTextPopup(@NonNull Context context, String shareText) {
        super(context);
        this.context = context;
        this.shareText = shareText;
        this.width = ScreenUtils.getScreenWidth(context);
    }

    private void onWechatClick(View v) {
        shareToPlatform(0);
    }
    private void onMomentsClick(View v) {
        shareToPlatform(1);
    }
    private void onQqClick(View v) {
        shareToPlatform(7);
        dismiss();
    }
    private void onQzoneClick(View v) {
        shareToPlatform(8);
        dismiss();
    }
    private void onCancelClick(View v) {
        dismiss();
    }

    // shareType: 0 WeChat, 1 Moments, 7 QQ, 8 QZone
    private void shareToPlatform(int shareType) {
        // Closing first means the sheet is gone on every path, including empty text and a type
        // such as 3 that matches no branch.
        dismiss();
        if (!TextUtils.isEmpty(shareText)) {
            if (shareType == 0) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.setType("text/plain");

                // If starting the chooser throws, the catch starts the send intent directly. That
                // intent already carries the explicit component set above, so the same target is
                // tried without the chooser.
                try {
                    sendIntent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    Intent shareIntent = Intent.createChooser(sendIntent, "选择分享途径");
                    context.startActivity(shareIntent);
                } catch (Exception e) {
                    context.startActivity(sendIntent);
                }
            }
            else if (shareType == 1) {
                // Type 1 sends no text. The text is copied to the clipboard and the app is opened
                // so the user can paste it.
                CopyUtils.copy(context, shareText);
                WeChatShare.openWeChat(context);
            }
            else if (shareType == 7) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.setType("text/plain");

                try {
                    sendIntent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    Intent shareIntent = Intent.createChooser(sendIntent, "选择分享途径");
                    context.startActivity(shareIntent);
                } catch (Exception e) {
                    context.startActivity(sendIntent);
                }
            }
            else if (shareType == 8) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.setType("text/plain");

                try {
                    sendIntent.setClassName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                    Intent shareIntent = Intent.createChooser(sendIntent, "选择分享途径");
                    context.startActivity(shareIntent);
                } catch (Exception e) {
                    context.startActivity(sendIntent);
                }
            }
        }
        else {
            ToastUtils.showInfo("不支持该平台商品或数据有误");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareBottomToTopViewBinding.bind(getPopupImplView());
        //设置参数
        ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
        // Uses the full screen width, unlike ShareBottom2CenterTextPopup, whose root uses
        // MATCH_PARENT.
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
        // Same layout as the product and link sheets, bound with PopupShareBottomToTopViewBinding.
        return R.layout.popup_share_bottom_to_top_view;
    }


}
