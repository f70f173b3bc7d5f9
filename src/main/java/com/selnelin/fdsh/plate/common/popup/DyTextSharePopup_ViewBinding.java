/*
 * Looks up text_tv, copy_tv and close in the given view tree and fails at once, naming the field
 * or method, if any of them is missing. Only textTv is stored on the popup. The two button views
 * are kept here solely so unbind can remove their listeners, and unbind may run once.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Binds the text field and two buttons, copy_tv handled by onShareClick and close by onCloseClick.
 */
public class DyTextSharePopup_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is caught.
     */
    private DyTextSharePopup target;

    private View copyView;
    private View closeView;

    @UiThread
    public DyTextSharePopup_ViewBinding(DyTextSharePopup target) {
        // The popup is its own source view.
        this(target, target);
    }

    @UiThread
    public DyTextSharePopup_ViewBinding(DyTextSharePopup target, View view) {
        this.target = target;

        target.textTv = Utils.findRequiredViewAsType(view, R.id.text_tv, "field 'textTv'", TextView.class);
        // copy_tv has no field on the popup; only its listener is kept.
        copyView = Utils.findRequiredView(view, R.id.copy_tv, "method 'onShareClick'");
        copyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Debouncing drops a second tap that arrives before the first has been reset.
                target.onShareClick(clickedView);
            }
        });
        // Close has a handler of its own, so neither handler needs to check the view id.
        closeView = Utils.findRequiredView(view, R.id.close, "method 'onCloseClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DyTextSharePopup target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textTv = null;

        // Each listener is cleared before its reference is dropped, leaving no path from the
        // buttons back to the popup.
        copyView.setOnClickListener(null);
        copyView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
