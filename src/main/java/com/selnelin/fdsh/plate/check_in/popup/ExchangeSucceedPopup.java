/*
 * Centered XPopup dialog for a successful exchange. onCreate binds popup_exchange_succeed_view,
 * and its two buttons each call their own listener method, onConfirm or onCloseClick, before
 * dismissing, so the listener can react to either.
 */
package com.selnelin.fdsh.plate.check_in.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupExchangeSucceedViewBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ExchangeSucceedPopup extends CenterPopupView {

    private OnPopupClickListener listener;
    private PopupExchangeSucceedViewBinding binding;

    public ExchangeSucceedPopup(@NonNull Context context, OnPopupClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface OnPopupClickListener {
        void onConfirm();

        void onCloseClick();
    }

    /**
     * The listener runs before dismiss(). A null listener leaves both buttons as plain dismiss
     * actions.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCloseButtonClick(View view) {
        if (listener != null) {
            listener.onCloseClick();
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The bound layout must contain confirm and close, which get their click handlers here.
        binding = PopupExchangeSucceedViewBinding.bind(getPopupImplView());
        binding.confirm.setOnClickListener(this::onConfirmClick);
        binding.close.setOnClickListener(this::onCloseButtonClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_exchange_succeed_view;
    }
}
