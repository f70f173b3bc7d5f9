/*
 * Shows a centered flash-sale share popup with two buttons. The share text notifies the listener
 * and then dismisses the popup. The close button only dismisses it.
 */
package com.selnelin.fdsh.plate.flash_sale.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupShareQrSeckillBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 秒杀分享弹窗
 *
 */
public class ShareCenterPopup extends CenterPopupView {
    private PopupShareQrSeckillBinding binding;

    /**
     * Callback for the share button. The only call in this class passes an empty string as type.
     */
    public interface OnPopupClickListener {
        void onPopupClick(String type);
    }

    private OnPopupClickListener listener;
    public static final int TYPE_WX = 103;
    public static final int TYPE_MOMENTS = 104;
    public static final int TYPE_SAVE = 105;
    public static final int TYPE_VIDEO = 106;
    public ShareCenterPopup(@NonNull Context context, OnPopupClickListener lis) {
        super(context);
        listener = lis;
    }

    void onActionClick(View v) {
        // The listener may be null; the popup still closes in that case.
        if (listener != null) {
            listener.onPopupClick("");
        }
        dismiss();
    }

    void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareQrSeckillBinding.bind(getPopupImplView());
        // Binds to the view that the popup inflated from getImplLayoutId.
        binding.shareTv.setOnClickListener(this::onActionClick);
        binding.close.setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_qr_seckill;
    }
}
