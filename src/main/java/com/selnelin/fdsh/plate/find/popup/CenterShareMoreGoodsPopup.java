/*
 * Shows a centered choice between sharing as posters or as material, above a warning text that
 * starts with an icon. Picking either option reports TYPE_POSTERS or TYPE_MATERIAL to the listener
 * and closes the popup. The close button only dismisses.
 */
package com.selnelin.fdsh.plate.find.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupShareMoreGoodsViewBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class CenterShareMoreGoodsPopup extends CenterPopupView {
    private PopupShareMoreGoodsViewBinding binding;
    private OnPopupClickListener listener;
    /**
     * Codes passed to onShareTypeSelected to tell the two choices apart.
     */
    public static final int TYPE_POSTERS = 104;
    public static final int TYPE_MATERIAL = 105;

    public CenterShareMoreGoodsPopup(@NonNull Context context, OnPopupClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_more_goods_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareMoreGoodsViewBinding.bind(getPopupImplView());
        // Builds the warning as a single span: the warning icon, centered against the text line,
        // followed by the message.
        SpanUtils.with(binding.tvWarnContent)
                .appendImage(R.drawable.ic_warn, SpanUtils.ALIGN_CENTER)
                .appendLine("由于微信调整了分享策略，如遇到多图无法分享到朋友圈， 请先使用“一键保存”功能保存图片，再打开朋友圈分享图片")
                .create();
        binding.tvSharePosters.setOnClickListener(this::onPosterClicked);
        binding.tvShareMaterial.setOnClickListener(this::onMaterialClicked);
        binding.close.setOnClickListener(this::onCancelClicked);
    }

    private void onPosterClicked(View view) {
        // The listener is optional, and the popup closes either way.
        if (listener != null) {
            listener.onShareTypeSelected(TYPE_POSTERS);
        }
        this.dismiss();
    }

    private void onMaterialClicked(View view) {
        if (listener != null) {
            listener.onShareTypeSelected(TYPE_MATERIAL);
        }
        this.dismiss();
    }

    private void onCancelClicked(View view) {
        this.dismiss();
    }

    public interface OnPopupClickListener {
        void onShareTypeSelected(int type);
    }
}
