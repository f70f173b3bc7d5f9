/*
 * Finds the text share popup's container and five clickable views beneath a source view, stores
 * the container in the popup and gives each clickable view a debounced listener that calls a
 * matching popup method: onWechatClick, onMomentsClick, onQqClick, onQzoneClick or onCancelClick.
 * Both constructors are marked to run on the main thread, and unbind may be called only once,
 * after which the popup's container field is null.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

/**
 * Binds the container and four share targets plus cancel for the text popup. Each click goes to
 * the popup's handler for that view.
 */
public class ShareBottom2TopTextPopup_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while the binding is live; unbind reads it into a local and then clears it
     * before touching anything else.
     */
    private ShareBottom2TopTextPopup target;

    /**
     * These five fields exist only to reach the views again in unbind; the popup itself keeps no
     * reference to them.
     */
    private View tvShareWx;

    private View tvShareMoment;

    private View tvShareQq;

    private View tvShareQzone;

    private View cancelView;

    @UiThread
    public ShareBottom2TopTextPopup_ViewBinding(ShareBottom2TopTextPopup target) {
        this(target, target);
    }

    @UiThread
    public ShareBottom2TopTextPopup_ViewBinding(final ShareBottom2TopTextPopup target, View source) {
        this.target = target;

        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
        View view;
        // If this id is missing, findRequiredView throws IllegalStateException and the message
        // names onWechatClick, since that is the description passed here.
        view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onWechatClick'");
        tvShareWx = view;
        // The listener captures the final target parameter, which is why unbind must remove it to
        // stop the view from keeping the popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWechatClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_moment, "method 'onMomentsClick'");
        tvShareMoment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMomentsClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onQqClick'");
        tvShareQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQqClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_qzone, "method 'onQzoneClick'");
        tvShareQzone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onQzoneClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131299067, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareBottom2TopTextPopup target = this.target;
        // Calling unbind twice fails here with a clear message rather than with a
        // NullPointerException on the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLinearLayout = null;

        tvShareWx.setOnClickListener(null);
        tvShareWx = null;
        tvShareMoment.setOnClickListener(null);
        tvShareMoment = null;
        tvShareQq.setOnClickListener(null);
        tvShareQq = null;
        tvShareQzone.setOnClickListener(null);
        tvShareQzone = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
