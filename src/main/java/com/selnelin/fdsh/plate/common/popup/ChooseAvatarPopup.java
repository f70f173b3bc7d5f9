/*
 * Shows a bottom sheet with three choices (WeChat, local and cancel). Each choice notifies the
 * listener when there is one and always dismisses the sheet.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ChooseAvatarPopup extends BottomPopupView {

    public interface OnItemClickListener {
        void onWechatSelected();
        void onLocalSelected();
        void onCancel();
    }
    /**
     * May be null; each handler checks it before calling, so a null listener just dismisses.
     */
    private OnItemClickListener listener;
    public ChooseAvatarPopup(@NonNull Context context,OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_choose_avatar;
    }

    /**
     * The three views are looked up by id in the inflated layout, so each id must exist there.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_wechat).setOnClickListener(this::onWechatClick);
        findViewById(R.id.tv_local).setOnClickListener(this::onLocalClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
    }

    private void onWechatClick(View view) {
        if(listener!=null) {
            listener.onWechatSelected();
        }
        dismiss();
    }

    private void onLocalClick(View view) {
        if(listener!=null) {
            listener.onLocalSelected();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        if(listener!=null) {
            listener.onCancel();
        }
        dismiss();
    }
}
