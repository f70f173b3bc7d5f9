/*
 * Centered XPopup dialog for a failed exchange. onCreate binds popup_exchange_failure_view;
 * confirm notifies the optional listener and then dismisses, while close only dismisses, so the
 * listener never hears of a close.
 */
package com.selnelin.fdsh.plate.check_in.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupExchangeFailureViewBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class ExchangeFailurePopup extends CenterPopupView {

    private OnPopupClickListener listener;
    private PopupExchangeFailureViewBinding binding;

    public ExchangeFailurePopup(@NonNull Context context, OnPopupClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface OnPopupClickListener {
        void onConfirm();
    }

    /**
     * onConfirm runs before dismiss(). With a null listener the click just dismisses.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCloseButtonClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The bound layout must contain confirm and close, which get their click handlers here.
        binding = PopupExchangeFailureViewBinding.bind(getPopupImplView());
        binding.confirm.setOnClickListener(this::onConfirmClick);
        binding.close.setOnClickListener(this::onCloseButtonClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_exchange_failure_view;
    }
}
