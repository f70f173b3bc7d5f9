/*
 * Binds DyCenterSharePopup. The icon image and writer-name text become fields on the popup. Six
 * buttons get debounced listeners that all call onViewClick: share to wx, moment and qq, save
 * video, report, and close. That one handler must tell them apart by view id. unbind clears both
 * fields and all six listeners, and may be called only once.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class DyCenterSharePopup_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is caught.
     */
    private DyCenterSharePopup target;

    /**
     * These six views are held only so unbind can detach their listeners.
     */
    private View wxView;
    private View momentView;
    private View qqView;
    private View saveVideoView;
    private View reportView;
    private View closeView;

    @UiThread
    public DyCenterSharePopup_ViewBinding(DyCenterSharePopup target) {
        this(target, target);
    }

    /**
     * The parameter named view is the tree being searched, not a clicked view.
     */
    @UiThread
    public DyCenterSharePopup_ViewBinding(DyCenterSharePopup target, View view) {
        this.target = target;

        target.iconIv = Utils.findRequiredViewAsType(view, R.id.icon_iv, "field 'iconIv'", ImageView.class);
        // The field nameTv is read from the id dy_writer_name, so the layout must use that id.
        target.nameTv = Utils.findRequiredViewAsType(view, R.id.dy_writer_name, "field 'nameTv'", TextView.class);
        // Click-only lookup with no cast, since the popup keeps no field for this button.
        wxView = Utils.findRequiredView(view, R.id.tv_share_wx, "method 'onViewClick'");
        // The anonymous listener can use target because the parameter is never reassigned, which
        // makes it effectively final.
        wxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        momentView = Utils.findRequiredView(view, R.id.tv_share_moment, "method 'onViewClick'");
        momentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        qqView = Utils.findRequiredView(view, R.id.tv_share_qq, "method 'onViewClick'");
        qqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        saveVideoView = Utils.findRequiredView(view, R.id.tv_save_video, "method 'onViewClick'");
        saveVideoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        reportView = Utils.findRequiredView(view, R.id.tv_report, "method 'onViewClick'");
        reportView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        closeView = Utils.findRequiredView(view, R.id.close, "method 'onViewClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DyCenterSharePopup target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconIv = null;
        target.nameTv = null;

        // Removing the listeners drops the captured target reference from every button.
        wxView.setOnClickListener(null);
        wxView = null;
        momentView.setOnClickListener(null);
        momentView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        saveVideoView.setOnClickListener(null);
        saveVideoView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
