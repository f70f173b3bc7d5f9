package com.selnelin.fdsh.plate.flash_sale.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import f.c.d_2;

/**
 * WarnCenterPopup 的视图配置
 */
public class WarnCenterPopup_ViewBinding implements Unbinder {

    private WarnCenterPopup target;

    private View viewImage;
    private View viewOk;
    private View viewClose;

    @UiThread
    public WarnCenterPopup_ViewBinding(WarnCenterPopup target) {
        this(target, target);
    }

    @UiThread
    public WarnCenterPopup_ViewBinding(final WarnCenterPopup target, View source) {
        this.target = target;

        View imageView;
        // image_iv is both a field and a click source, so unbind clears the field and the
        // listener.
        imageView = d_2.e(source, R.id.image_iv, "field 'imageIv' and method 'onViewClicked'");
        target.imageIv = d_2.c(imageView, R.id.image_iv, "field 'imageIv'", ImageView.class);
        viewImage = imageView;
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvContent is a field only and gets no listener.
        target.tvContent = d_2.f(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View okView;
        // Like image_iv, tv_ok is kept as tvOk and also forwards taps to onViewClicked.
        okView = d_2.e(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = d_2.c(okView, R.id.tv_ok, "field 'tvOk'", TextView.class);
        viewOk = okView;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View closeView;
        // Close is click-only and has no field on the popup.
        closeView = d_2.e(source, R.id.close, "method 'onViewClicked'");
        viewClose = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // Keep a local copy, because this.target is cleared before the popup's fields are.
        WarnCenterPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the three fields set in the constructor are cleared; close never had one.
        target.imageIv = null;
        target.tvContent = null;
        target.tvOk = null;

        viewImage.setOnClickListener(null);
        viewImage = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewClose.setOnClickListener(null);
        viewClose = null;

    }
}
