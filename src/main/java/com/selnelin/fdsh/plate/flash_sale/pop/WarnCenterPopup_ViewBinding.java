/*
 * Binds a WarnCenterPopup's image, content text and OK button to fields, and sends taps on the
 * image, OK and close views to onViewClicked. unbind() clears the three fields on the popup and
 * then the three listeners, leaving the popup with no bound views.
 */
package com.selnelin.fdsh.plate.flash_sale.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * WarnCenterPopup 的视图配置
 */
public class WarnCenterPopup_ViewBinding implements Unbinder {

    private WarnCenterPopup target;

    /**
     * Listener holders for the three clickable views; tv_content has none because it is only a
     * field.
     */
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
        // image_iv is both a field and a click source, so it is first found as a plain View, then
        // castView checks that it really is an ImageView before it is stored.
        imageView = Utils.findRequiredView(source, R.id.image_iv, "field 'imageIv' and method 'onViewClicked'");
        target.imageIv = Utils.castView(imageView, R.id.image_iv, "field 'imageIv'", ImageView.class);
        viewImage = imageView;
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The content text is bound as a field only, with no click handling.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        View okView;
        okView = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = Utils.castView(okView, R.id.tv_ok, "field 'tvOk'", TextView.class);
        viewOk = okView;
        okView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // close has no field on the popup; only the listener is bound.
        View closeView;
        closeView = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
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
        // The local copy keeps the popup reachable after this.target is nulled, so the popup's
        // fields can still be cleared.
        WarnCenterPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields on the popup are cleared before the listeners, using the saved local
        // reference.
        target.imageIv = null;
        target.tvContent = null;
        target.tvOk = null;

        // Each listener is nulled after its field, so no view keeps a path back to the popup.
        viewImage.setOnClickListener(null);
        viewImage = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewClose.setOnClickListener(null);
        viewClose = null;

    }
}
