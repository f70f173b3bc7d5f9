/*
 * Shows a centered confirm dialog with a fixed message and ok and cancel buttons. Each button
 * dismisses first and then calls its listener, if one is set. Listeners can come from the
 * constructors or the setters; the setters replace whatever the constructor stored. Listeners are
 * read at click time, so replacing one after the dialog is shown still takes effect.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupTipsViewBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class TipsPopup extends CenterPopupView {
    private TipsPopup.OnOkListener okListener;
    private TipsPopup.OnCancelListener cancelListener;
    /**
     * Every constructor sets it, and onCreate shows it in descText.
     */
    private final String message;

    public interface OnOkListener {
        void onPositive();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public TipsPopup(@NonNull Context context, String message) {
        super(context);
        this.message = message;
    }

    public TipsPopup(@NonNull Context context, String message,
                     TipsPopup.OnOkListener okListener) {
        super(context);
        this.okListener = okListener;
        this.message = message;
    }

    public TipsPopup(@NonNull Context context, String message,
                     TipsPopup.OnOkListener okListener,
                     TipsPopup.OnCancelListener cancelListener) {
        super(context);
        this.okListener = okListener;
        this.cancelListener = cancelListener;
        this.message = message;
    }

    /**
     * With no ok listener, the button just closes the dialog.
     */
    private void onOkClick(View view) {
        dismiss();
        if (okListener != null) {
            okListener.onPositive();
        }
    }

    /**
     * With no cancel listener, the button just closes the dialog. Nothing is called when the
     * dialog is dismissed some other way.
     */
    private void onCancelClick(View view) {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupTipsViewBinding binding = PopupTipsViewBinding.bind(getPopupImplView());
        binding.descText.setText(message);
        binding.okText.setOnClickListener(this::onOkClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_tips_view;
    }

    public void setOnCancelListener(TipsPopup.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public void setOnOkListener(TipsPopup.OnOkListener listener) {
        this.okListener = listener;
    }
}
