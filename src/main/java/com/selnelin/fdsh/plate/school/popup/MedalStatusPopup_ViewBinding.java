/*
 * Connects the medal-status popup's images, texts, bottom frame and two clickable views to fields
 * on the popup, looked up by id within a source view. Both clickable views get debounced listeners
 * that forward the clicked view to the popup's handlers. Each of them is also kept in this binding
 * so that unbind can remove its listener. unbind nulls every bound field and detaches both
 * listeners, and a second call throws because target is already null.
 */
package com.selnelin.fdsh.plate.school.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Binds the medal popup; submit calls onPrimaryClick and close calls onSecondaryClick.
 */
public class MedalStatusPopup_ViewBinding implements Unbinder {
    private MedalStatusPopup target;

    /**
     * Kept separately from target.mSubmit so that the listener can still be removed after unbind
     * clears the popup's fields.
     */
    private View viewSubmit;

    private View viewClose;

    @UiThread
    public MedalStatusPopup_ViewBinding(MedalStatusPopup target) {
        // Uses the popup as its own root view, which requires MedalStatusPopup to be a View.
        this(target, target);
    }

    @UiThread
    public MedalStatusPopup_ViewBinding(final MedalStatusPopup target, View source) {
        this.target = target;

        View view;
        target.mImage = Utils.findRequiredViewAsType(source, R.id.medal_status_iv_image, "field 'mImage'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.medal_status_tv_title, "field 'mTitle'", TextView.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.medal_status_tv_desc, "field 'mDesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.medal_status_tv_submit, "field 'mSubmit' and method 'onPrimaryClick'");
        target.mSubmit = Utils.castView(view, R.id.medal_status_tv_submit, "field 'mSubmit'", TextView.class);
        viewSubmit = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before its reset runs on the
        // main thread, so a quick double tap reaches onPrimaryClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrimaryClick(p0);
            }
        });
        target.mAuth = Utils.findRequiredViewAsType(source, R.id.medal_status_iv_auth, "field 'mAuth'", ImageView.class);
        target.mTip = Utils.findRequiredViewAsType(source, R.id.medal_status_tv_tip, "field 'mTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.medal_status_iv_close, "field 'mClose' and method 'onSecondaryClick'");
        target.mClose = Utils.castView(view, R.id.medal_status_iv_close, "field 'mClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSecondaryClick(p0);
            }
        });
        target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.medal_status_fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MedalStatusPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
        target.mTitle = null;
        target.mDesc = null;
        target.mSubmit = null;
        target.mAuth = null;
        target.mTip = null;
        target.mClose = null;
        target.mFlBottom = null;

        // Listeners are detached through the saved views rather than through the popup's fields,
        // which were nulled above.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
