/*
 * Centered XPopup dialog for a failed commit. onCreate binds popup_commit_failure_view; tvAdd
 * notifies the optional listener and then dismisses, while close only dismisses, so the listener
 * never hears of a close.
 */
package com.selnelin.fdsh.plate.check_in.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupCommitFailureViewBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class CommitFailurePopup extends CenterPopupView {

    private OnPopupClickListener listener;
    private PopupCommitFailureViewBinding binding;

    public CommitFailurePopup(@NonNull Context context, OnPopupClickListener listener) {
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
        // The bound layout must contain tvAdd and close, which get their click handlers here.
        binding = PopupCommitFailureViewBinding.bind(getPopupImplView());
        binding.tvAdd.setOnClickListener(this::onConfirmClick);
        binding.close.setOnClickListener(this::onCloseButtonClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_commit_failure_view;
    }
}
