/*
 * Connects a ShareCenterPopup's share button and close button to two separate handlers and removes
 * them on unbind(). Neither view is stored on the popup; the binding keeps both references only so
 * it can remove their listeners.
 */
package com.selnelin.fdsh.plate.flash_sale.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * ShareCenterPopup 的视配置
 */
public class ShareCenterPopup_ViewBinding implements Unbinder {

    private ShareCenterPopup target;

    private View viewShare;
    private View viewClose;

    @UiThread
    public ShareCenterPopup_ViewBinding(ShareCenterPopup target) {
        // The popup serves as its own source, so share_tv and close must be found within it.
        this(target, target);
    }

    @UiThread
    public ShareCenterPopup_ViewBinding(final ShareCenterPopup target, View source) {
        this.target = target;

        View shareView;
        // share_tv goes to onActionClick and close goes to onCancelClick.
        shareView = Utils.findRequiredView(source, R.id.share_tv, "method 'onViewClicked'");
        viewShare = shareView;
        // Each view calls the popup's own handler for it. Debouncing drops repeat taps within
        // the same frame.
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionClick(p0);
            }
        });

        View closeView;
        closeView = Utils.findRequiredView(source, R.id.close, "method 'onViewClicked'");
        viewClose = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The captured final target lets the listener reach the popup without reading the
                // field, which unbind() later nulls.
                target.onCancelClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // After this check, a second call throws instead of touching listeners that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewShare.setOnClickListener(null);
        viewShare = null;
        viewClose.setOnClickListener(null);
        viewClose = null;

    }
}
