/*
 * Shows a block of text with share and close buttons; share calls the listener's onConfirm and
 * then dismisses, while close dismisses without calling it.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupDyTextShareBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class DyTextSharePopup extends CenterPopupView {
    private PopupDyTextShareBinding binding;
    private String text;
    private OnPopupClickListener listener;

    public DyTextSharePopup(@NonNull Context context, String text, OnPopupClickListener listener) {
        super(context);
        this.text = text;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_dy_text_share;
    }

    /**
     * The listener may be null, in which case tapping share just closes the popup.
     */
    private void onShareClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupDyTextShareBinding.bind(getPopupImplView());
        // The text is written to the view once, when the popup is created.
        binding.contentText.setText(text);
        binding.shareButton.setOnClickListener(this::onShareClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);

    }




    public interface OnPopupClickListener {
        void onConfirm();
    }

}
