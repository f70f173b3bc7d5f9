/*
 * Shows a title and an edit field with confirm and cancel buttons. Confirm passes the field's
 * current contents to OnExitListener.onExit and then dismisses, while cancel dismisses without a
 * callback.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupEditViewBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class EditPopup extends CenterPopupView {
    private PopupEditViewBinding binding;
    private OnExitListener listener;
    /**
     * The constructor text becomes the title, not the edit field's starting value.
     */
    private String text;

    public EditPopup(@NonNull Context context, String text, OnExitListener listener) {
        super(context);
        this.listener = listener;
        this.text = text;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_edit_view;
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // The value is read at tap time and may be empty; nothing here validates it.
            listener.onExit(binding.editText.getText().toString());
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupEditViewBinding.bind(getPopupImplView());
        binding.titleText.setText(text);
        binding.okText.setOnClickListener(this::onConfirmClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }




    public interface OnExitListener {
        void onExit(String text);
    }
}
