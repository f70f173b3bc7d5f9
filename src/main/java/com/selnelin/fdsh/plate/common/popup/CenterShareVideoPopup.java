/*
 * Works like CenterSharePopup with an extra video option. Each choice reports a TYPE_ code to the
 * listener and dismisses, and close dismisses without a callback. The constructor's flag decides
 * in onCreate whether the video button is made visible.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupShareVideoViewBinding;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * center share video show popup
 */
public class CenterShareVideoPopup extends CenterPopupView {

    public static final int TYPE_WX = 0x67;
    public static final int TYPE_MOMENTS = 0x68;
    public static final int TYPE_SAVE = 0x69;
    /**
     * Continues the sequence after TYPE_SAVE.
     */
    public static final int TYPE_VIDEO = 0x6A;

    private PopupShareVideoViewBinding binding;
    private OnPopupClickListener listener;
    private boolean flag;

    public CenterShareVideoPopup(@NonNull Context context, boolean flag, OnPopupClickListener listener) {
        super(context);
        this.flag = flag;
        this.listener = listener;
    }

    private void onWxClick(View view) {
        if (listener != null) {
            listener.onPopupClick(TYPE_WX);
        }
        dismiss();
    }

    private void onMomentsClick(View view) {
        if (listener != null) {
            listener.onPopupClick(TYPE_MOMENTS);
        }
        dismiss();
    }

    /**
     * Reports TYPE_VIDEO. Like the other buttons, it calls the listener first and then dismisses.
     */
    private void onVideoClick(View view) {
        if (listener != null) {
            listener.onPopupClick(TYPE_VIDEO);
        }
        dismiss();
    }

    private void onSaveClick(View view) {
        if (listener != null) {
            listener.onPopupClick(TYPE_SAVE);
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_video_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareVideoViewBinding.bind(getPopupImplView());
        // When flag is false, the video button keeps the visibility set in the layout. Its click
        // handler is attached either way.
        if (flag) {
            ViewUtils.visible(binding.tvShareVideo);
        }
        binding.tvShareWx.setOnClickListener(this::onWxClick);
        binding.tvShareMoment.setOnClickListener(this::onMomentsClick);
        binding.tvShareVideo.setOnClickListener(this::onVideoClick);
        binding.tvShareSave.setOnClickListener(this::onSaveClick);
        binding.close.setOnClickListener(this::onCloseClick);
    }

    public interface OnPopupClickListener {
        void onPopupClick(int type);
    }
}
