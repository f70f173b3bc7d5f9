/*
 * Shows a centered popup with one poster image loaded through GlideUtils, a share control that
 * calls back to the caller's listener, and a close control that dismisses the popup. The
 * constructor only stores the URL and the listener. Binding, image loading and click wiring wait
 * for onCreate, which runs after the layout named by getImplLayoutId has been inflated.
 */
package com.selnelin.fdsh.plate.commission.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupSharePosterCenterViewBinding;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 分享海报View弹框
 */
public class PosterCenterPopup extends CenterPopupView {

    private static final String TAG = PosterCenterPopup.class.getSimpleName();

    private PopupSharePosterCenterViewBinding binding;

    private String imageUrl;

    /**
     * May be null, and then a share click does nothing. The popup stays open after a share click
     * either way, since only the listener reacts to it.
     */
    public OnShareListener listener;

    public PosterCenterPopup(@NonNull Context context, String imageUrl, OnShareListener shareListener) {
        super(context);
        this.imageUrl = imageUrl;
        this.listener = shareListener;
    }

    private void onShareClick(View view) {
        if (listener != null) {
            listener.onShare();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        binding = PopupSharePosterCenterViewBinding.bind(getPopupImplView());
        GlideUtils.loadImageWithDefaultPlaceholder(imageUrl, binding.ivPoster);

        binding.tvShare.setOnClickListener(view -> PosterCenterPopup.this.onShareClick(view));
        binding.ivClose.setOnClickListener(view -> PosterCenterPopup.this.onCloseClick(view));
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_poster_center_view;
    }


    public interface OnShareListener {
        void onShare();
    }
}
