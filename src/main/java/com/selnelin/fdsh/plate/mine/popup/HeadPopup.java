/*
 * Centered popup showing an avatar and a partly masked phone number over a background image, and
 * tapping that image closes the popup. All inputs come through the constructor and are applied
 * once in onCreate, which binds the view to the inflated layout first.
 */
package com.selnelin.fdsh.plate.mine.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupHeadViewBinding;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class HeadPopup extends CenterPopupView {

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_head_view;
    }

    private Context context;
    private String avatarUrl;
    private String phone;
    /**
     * 是否开启高头像
     */
    private boolean highHead;
    private PopupHeadViewBinding binding;

    public HeadPopup(@NonNull Context context, String avatarUrl, String phone, boolean highHead) {
        super(context);
        this.context = context;
        this.avatarUrl = avatarUrl;
        this.phone = phone;
        this.highHead = highHead;
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupHeadViewBinding.bind(getPopupImplView());
        // Only swaps the background when highHead is set; otherwise the layout's own image stays.
        if (highHead) {
            binding.background.setImageResource(R.drawable.img_high_head_popup_bg);
        }
        // Masks the middle four of eleven consecutive digits, so 12345678901 becomes 123••••8901;
        // a string with no such run is shown unchanged.
        binding.inviteCodeText.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1••••$2"));
        if (TextUtils.isEmpty(avatarUrl)) {
            GlideUtils.loadResImage(R.mipmap.ic_launcher, binding.avatarImage);
        } else {
            GlideUtils.loadImageFast(avatarUrl, binding.avatarImage);
        }

        binding.background.setOnClickListener(this::onCloseClick);
    }
}
