/*
 * Shows a popup attached to an anchor view that offers three share choices. It reports the chosen
 * one to the caller through the nested OnClickListener instead of sharing anything itself. Each
 * choice closes the popup before notifying the listener, and the triangle image only closes it.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupShareBottomViewBinding;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.lxj.xpopup.core.AttachPopupView;

public class ShareBottomPopup extends AttachPopupView {
    /**
     * Codes passed to onShareTypeSelected; the listener decides what each one does.
     */
    public static final int SHARE_TYPE_WECHAT = 0;
    public static final int SHARE_TYPE_MOMENTS = 1;
    public static final int SHARE_TYPE_SAVE = 2;
    private PopupShareBottomViewBinding binding;
    private OnClickListener listener;
    private int width;

    public ShareBottomPopup(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
        // Screen width less 24dp, so the root is narrower than the screen by that amount.
        this.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 24f);
    }

    private void onWechatClick(View v) {
        dismiss();
        // With no listener, a choice only closes the popup.
        if (null != listener) {
            listener.onShareTypeSelected(SHARE_TYPE_WECHAT);
        }
    }
    private void onMomentsClick(View v) {
        dismiss();
        if (null != listener) {
            listener.onShareTypeSelected(SHARE_TYPE_MOMENTS);
        }
    }
    private void onSaveClick(View v) {
        dismiss();
        if (null != listener) {
            listener.onShareTypeSelected(SHARE_TYPE_SAVE);
        }
    }
    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareBottomViewBinding.bind(getPopupImplView());
        //设置参数
        ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
        params.width = width;
        binding.rootLayout.setLayoutParams(params);
        binding.shareWxText.setOnClickListener(this::onWechatClick);
        binding.shareMomentText.setOnClickListener(this::onMomentsClick);
        binding.shareSaveText.setOnClickListener(this::onSaveClick);
        // The triangle image doubles as the cancel control and notifies no one.
        binding.triangleImage.setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_bottom_view;
    }

    /**
     * This nested type hides View.OnClickListener inside the class, so code outside refers to it
     * as ShareBottomPopup.OnClickListener.
     */
    public interface OnClickListener {
        void onShareTypeSelected(int shareType);
    }
}
