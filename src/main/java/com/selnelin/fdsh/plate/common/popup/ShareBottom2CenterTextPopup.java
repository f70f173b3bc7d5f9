/*
 * Shows a centered popup that shares a fixed piece of plain text. onCreate binds the inflated
 * layout, stretches its root across its container and wires four platform buttons and a close
 * image. Each platform button calls shareToPlatform with a numeric type. That method closes the
 * popup first. It then either launches a text/plain send intent aimed at one app component, or,
 * for type 1, copies the text and opens WeChat. Null or empty text produces an info toast and no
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
import com.selnelin.fdsh.databinding.PopupShareCentetnToCenterViewBinding;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.core.CenterPopupView;

public class ShareBottom2CenterTextPopup extends CenterPopupView {
    private static final String TAG = ShareBottom2CenterTextPopup.class.getSimpleName();
    private Context context;
    private PopupShareCentetnToCenterViewBinding binding;
    private int width;
    /**
     * Text sent by each share type; TextUtils.isEmpty treats null and "" alike, so both end in the
     * toast branch.
     */
    private String shareText;

    public ShareBottom2CenterTextPopup(@NonNull Context context, String shareText) {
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
        // Because the popup is dismissed first, it closes on every path. That includes empty text
        // and a type such as 3, which matches no branch and does nothing else.
        dismiss();
        if (!TextUtils.isEmpty(shareText)) {
            if (shareType == 0) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.setType("text/plain");

                // The explicit component is set before the intent is wrapped, so the chooser wraps
                // an intent already aimed at one target. If starting the chooser throws, the catch
                // starts that same explicit intent directly.
                try {
                    sendIntent.setClassName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    Intent shareIntent = Intent.createChooser(sendIntent, "选择分享途径");
                    context.startActivity(shareIntent);
                } catch (Exception e) {
                    context.startActivity(sendIntent);
                }
            }
            else if (shareType == 1) {
                // Type 1 sends no intent. The text goes to the clipboard and the app is only
                // opened, leaving the user to paste it.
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
        binding = PopupShareCentetnToCenterViewBinding.bind(getPopupImplView());
        //设置参数
        ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
        // The root fills whatever width its centered container gives it.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.rootLayout.setLayoutParams(params);
        binding.shareWxText.setOnClickListener(this::onWechatClick);
        binding.shareMomentText.setOnClickListener(this::onMomentsClick);
        binding.shareQqText.setOnClickListener(this::onQqClick);
        binding.shareQzoneText.setOnClickListener(this::onQzoneClick);
        binding.cancelImage.setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        // Layout that the base class inflates and that onCreate binds through getPopupImplView().
        return R.layout.popup_share_centetn_to_center_view;
    }


}
