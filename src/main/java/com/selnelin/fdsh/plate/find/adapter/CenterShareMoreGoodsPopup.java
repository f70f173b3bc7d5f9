/*
 * Shows a centered popup with two share choices and a close button, and reports the chosen share
 * type to a caller-supplied listener. onCreate finds the warning text, wires the three click
 * handlers through onViewClick and then fills the warning with a leading icon. Each share choice
 * reports its type code and then dismisses the popup; close dismisses without a callback. A null
 * listener is tolerated.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.selnelin.fdsh.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CenterShareMoreGoodsPopup extends CenterPopupView {
    /**
     * Type codes passed to OnPopupClickListener.onPopupClick: TYPE_POSTERS for the posters choice
     * and TYPE_MATERIAL for the material choice.
     */
    public static final int TYPE_POSTERS = 104;
    public static final int TYPE_MATERIAL = 105;
    private final OnPopupClickListener listener;

    public CenterShareMoreGoodsPopup(@NonNull Context context, OnPopupClickListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onPostersClick(View view) {
        if (listener != null) {
            listener.onPopupClick(TYPE_POSTERS);
        }
        dismiss();
    }

    private void onMaterialClick(View view) {
        if (listener != null) {
            listener.onPopupClick(TYPE_MATERIAL);
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private TextView warnContent;

    @Override
    public void onCreate() {
        super.onCreate();
        warnContent = findViewById(R.id.tv_warn_content);
        onViewClick();
        // The icon is appended before the text, so it renders in front of the first line and is
        // centered against it.
        SpanUtils.with(warnContent)
                .appendImage(R.drawable.ic_warn, SpanUtils.ALIGN_CENTER)
                .appendLine("由于微信调整了分享策略，如遇到多图无法分享到朋友圈， 请先使用“一键保存”功能保存图片，再打开朋友圈分享图片")
                .create();
    }

    public void onViewClick() {
        findViewById(R.id.tv_share_posters).setOnClickListener(view -> {
            onPostersClick(view);
        });
        findViewById(R.id.tv_share_material).setOnClickListener(view -> {
            onMaterialClick(view);
        });
        findViewById(R.id.close).setOnClickListener(view -> {
            onCloseClick(view);
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_more_goods_view;
    }

    public interface OnPopupClickListener {
        void onPopupClick(int type);
    }
}
