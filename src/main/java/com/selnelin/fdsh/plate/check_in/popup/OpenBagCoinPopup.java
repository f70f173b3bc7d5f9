/*
 * Centered XPopup dialog that shows a coin text passed in at construction. onCreate binds
 * popup_open_bag_coin_view, puts the text into tvCoin as given, and wires the OK and close
 * buttons, which both call the same listener method before dismissing.
 */
package com.selnelin.fdsh.plate.check_in.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupOpenBagCoinViewBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class OpenBagCoinPopup extends CenterPopupView {
    private OnButtonClickListener listener;
    private PopupOpenBagCoinViewBinding binding;
    private String text;

    public OpenBagCoinPopup(@NonNull Context context, String text, OnButtonClickListener listener) {
        super(context);
        this.text = text;
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onButtonClick();
    }

    /**
     * Both handlers call onButtonClick, so the listener cannot tell OK from close. Only the click
     * itself is reported.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onButtonClick();
        }
        dismiss();
    }

    /**
     * A null listener makes this a plain dismiss.
     */
    private void onCloseButtonClick(View view) {
        if (listener != null) {
            listener.onButtonClick();
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupOpenBagCoinViewBinding.bind(getPopupImplView());
        // The text is shown exactly as passed; no formatting or number conversion happens here.
        binding.tvCoin.setText(text);
        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.close.setOnClickListener(this::onCloseButtonClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_open_bag_coin_view;
    }
}
