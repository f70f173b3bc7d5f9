/*
 * Wires the five tappable views of a SeckillShareBase64Popup to its single onViewClick handler and
 * detaches them on unbind(). No views are stored on the popup itself; the binding keeps its own
 * references so it can remove the listeners later. Because every view calls the same method,
 * onViewClick has to tell the taps apart by the view it receives.
 */
package com.selnelin.fdsh.plate.flash_sale.pop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class SeckillShareBase64Popup_ViewBinding implements Unbinder {
    private SeckillShareBase64Popup target;

    /**
     * Kept only so unbind() can clear each listener; the popup never sees these references.
     */
    private View viewShareWx;
    private View viewShareMoment;
    private View viewShareQq;
    private View viewShareSave;
    private View viewClose;

    @UiThread
    public SeckillShareBase64Popup_ViewBinding(SeckillShareBase64Popup target) {
        // Passing the popup as both target and source means the popup must itself be the View that
        // contains the five ids.
        this(target, target);
    }

    @UiThread
    public SeckillShareBase64Popup_ViewBinding(final SeckillShareBase64Popup target, View source) {
        this.target = target;

        View view;
        // The single local view is reused for each lookup, and each result is copied into its own
        // field straight away before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
        viewShareWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same method with the tapped view, so the handler
                // distinguishes share targets by that view's id.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_moment, "method 'onViewClick'");
        viewShareMoment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onViewClick'");
        viewShareQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_save, "method 'onViewClick'");
        viewShareSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Only the binding's own target reference is dropped; the popup has no bound fields to
        // reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing each listener drops the anonymous class's captured reference to the popup, so
        // the views no longer call into it.
        viewShareWx.setOnClickListener(null);
        viewShareWx = null;
        viewShareMoment.setOnClickListener(null);
        viewShareMoment = null;
        viewShareQq.setOnClickListener(null);
        viewShareQq = null;
        viewShareSave.setOnClickListener(null);
        viewShareSave = null;
        viewClose.setOnClickListener(null);
        viewClose = null;

    }
}
