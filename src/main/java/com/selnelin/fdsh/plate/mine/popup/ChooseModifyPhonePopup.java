/*
 * Bottom sheet offering three choices, where each row's click forwards to one callback of
 * OnItemClickListener and then closes the sheet. The listener is optional; when it is null, every
 * row simply dismisses. The click handlers are wired in onCreate, after the base class has
 * inflated the layout from getImplLayoutId.
 */
package com.selnelin.fdsh.plate.mine.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ChooseModifyPhonePopup extends BottomPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_choose_modify_phone;
    }

    private ChooseModifyPhonePopup.OnItemClickListener listener;

    public ChooseModifyPhonePopup(@NonNull Context context, OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Notifies the listener before dismiss() starts, so the callback runs while the popup is still
     * showing.
     */
    private void onPhoneClick(View v) {
        if (null != listener) {
            listener.onPhoneClick();
        }
        dismiss();
    }

    private void onTaobaoClick(View v) {
        if (null != listener) {
            listener.onTaobaoClick();
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        if (null != listener) {
            listener.onCancel();
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_phone).setOnClickListener(this::onPhoneClick);
        findViewById(R.id.tv_taobao).setOnClickListener(this::onTaobaoClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    public interface OnItemClickListener {
        void onPhoneClick();

        void onTaobaoClick();

        void onCancel();
    }
}
