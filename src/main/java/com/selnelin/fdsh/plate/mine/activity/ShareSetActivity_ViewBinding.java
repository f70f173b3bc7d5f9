/*
 * Connects ShareSetActivity to its layout. It stores a title text, four ShSwitchView toggles and a
 * ConstraintLayout into the activity's fields, and forwards taps on the back button and the share
 * row to onViewClick through debounced listeners. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set, and any missing id or wrong view
 * class throws. unbind nulls those fields and listeners and throws if called a second time.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.sevenheaven.iosswitch.ShSwitchView;

import butterknife.internal.Utils;

public class ShareSetActivity_ViewBinding implements Unbinder {
    private ShareSetActivity target;

    /**
     * Held only so unbind can detach the listener on back_iv; llShareView does the same for
     * ll_share.
     */
    private View firstClickView;
    private View llShareView;

    @UiThread
    public ShareSetActivity_ViewBinding(ShareSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareSetActivity_ViewBinding(final ShareSetActivity target, View source) {
        this.target = target;
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_share_type, "field 'mTextView'", TextView.class);
        // The four switches are only stored; no listener is attached here, so changes to them get
        // no handling from this binding.
        target.mSwitchApp = Utils.findRequiredViewAsType(source, R.id.switch_app, "field 'mSwitchApp'", ShSwitchView.class);
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.switch_popup, "field 'mSwitchView'", ShSwitchView.class);
        target.mSwitchTb = Utils.findRequiredViewAsType(source, R.id.switch_tb, "field 'mSwitchTb'", ShSwitchView.class);
        target.mSwitchMoments = Utils.findRequiredViewAsType(source, R.id.switch_moments, "field 'mSwitchMoments'", ShSwitchView.class);
        target.mCompatibleLayout = Utils.findRequiredViewAsType(source, R.id.compatible_layout, "field 'mCompatibleLayout'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClick'");
        firstClickView = view;
        // Both listeners call the same onViewClick, so the activity tells back and share apart by
        // the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClick'");
        llShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareSetActivity target = this.target;
        // Clearing target before the rest makes any later unbind call fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextView = null;
        target.mSwitchApp = null;
        target.mSwitchView = null;
        target.mSwitchTb = null;
        target.mSwitchMoments = null;
        target.mCompatibleLayout = null;

        // Detaching the listeners releases the activity instance they capture.
        firstClickView.setOnClickListener(null);
        firstClickView = null;
        llShareView.setOnClickListener(null);
        llShareView = null;
    }
}
