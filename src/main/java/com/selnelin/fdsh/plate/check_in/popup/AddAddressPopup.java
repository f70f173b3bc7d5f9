/*
 * Centered XPopup dialog with a confirm text and a close button. onCreate binds the
 * popup_add_address_view layout and wires both, and each click tells the optional listener which
 * one was pressed before dismissing.
 */
package com.selnelin.fdsh.plate.check_in.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupAddAddressViewBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class AddAddressPopup extends CenterPopupView {

    private OnAddClickListener listener;
    private PopupAddAddressViewBinding binding;

    public AddAddressPopup(@NonNull Context context, OnAddClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface OnAddClickListener {
        void onConfirm();
        void onCloseClick();
    }

    /**
     * The listener runs before dismiss(), so it acts while the popup is still showing. A null
     * listener just dismisses.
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
        // The binding wraps the view built from getImplLayoutId(), so that layout must contain
        // addText and closeButton.
        binding = PopupAddAddressViewBinding.bind(getPopupImplView());
        binding.addText.setOnClickListener(this::onConfirmClick);
        binding.closeButton.setOnClickListener(this::onCloseButtonClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_add_address_view;
    }
}
