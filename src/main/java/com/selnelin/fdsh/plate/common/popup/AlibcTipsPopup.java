/*
 * Centered prompt whose confirm button calls GoodsControlHelperKt.loginAndAuth with the popup's
 * context and the tag "common", then dismisses. The close button only dismisses. Both buttons are
 * wired in onCreate after the inflated layout is bound.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupAlibcAuthViewBinding;
import com.selnelin.fdsh.plate.common.GoodsControlHelperKt;
import com.lxj.xpopup.core.CenterPopupView;

public class AlibcTipsPopup extends CenterPopupView {

    private String message;
    private PopupAlibcAuthViewBinding binding;

    public AlibcTipsPopup(@NonNull Context context, String message) {
        super(context);
        this.message = message;
        this.context = context;
    }

    private Context context;

    private void onConfirmClick(View view) {
        // loginAndAuth runs before dismiss, using the context given at construction.
        GoodsControlHelperKt.loginAndAuth(context, "common");
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupAlibcAuthViewBinding.bind(getPopupImplView());
        binding.tvGoToAlibc.setOnClickListener(this::onConfirmClick);
        binding.close.setOnClickListener(this::onCloseClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_alibc_auth_view;
    }

}
