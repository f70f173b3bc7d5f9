/*
 * Offers WeChat, Moments and save choices. Each choice reports its TYPE_ code to the listener
 * before dismissing, and close dismisses without a callback. The popup shares nothing itself, so
 * the listener does all of the work.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupShareViewBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * center share show popup
 */
public class CenterSharePopup extends CenterPopupView {

    /**
     * These have the same values as the matching codes in CenterShareVideoPopup.
     */
    public static final int TYPE_WX = 0x67;
    public static final int TYPE_MOMENTS = 0x68;
    public static final int TYPE_SAVE = 0x69;


    private PopupShareViewBinding binding;
    private OnPopupClickListener listener;

    public CenterSharePopup(@NonNull Context context, OnPopupClickListener listener) {
        super(context);
        this.listener = listener;
    }

    void onWxClick(View view) {
        // A null listener is allowed; the button then only closes the popup.
        if (listener != null) {
            listener.onPopupClick(TYPE_WX);
        }
        dismiss();
    }

    void onMomentsClick(View view) {
        if (listener != null) {
            listener.onPopupClick(TYPE_MOMENTS);
        }
        dismiss();
    }

    void onSaveClick(View view) {
        if (listener != null) {
            listener.onPopupClick(TYPE_SAVE);
        }
        dismiss();
    }

    void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareViewBinding.bind(getPopupImplView());
        binding.tvShareWx.setOnClickListener(this::onWxClick);
        binding.tvShareMoment.setOnClickListener(this::onMomentsClick);
        binding.tvShareSave.setOnClickListener(this::onSaveClick);
        binding.close.setOnClickListener(this::onCloseClick);
    }

    public interface OnPopupClickListener {
        void onPopupClick(int type);
    }
}
