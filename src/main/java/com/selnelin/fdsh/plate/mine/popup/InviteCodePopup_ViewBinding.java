/*
 * Binds InviteCodePopup's views against the popup itself and tears them down again in unbind. The
 * constructor fills the three display fields before attaching the two listeners, so if any of
 * those ids is missing or has the wrong class, an IllegalStateException stops binding before copy
 * or save gets a listener. unbind must be called at most once: it nulls the fields and listeners,
 * and a second call throws.
 */
package com.selnelin.fdsh.plate.mine.popup;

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
 * Binds the QR image and the invite code texts, and routes copy and save taps to onCopyClick and
 * onSaveClick.
 */
public class InviteCodePopup_ViewBinding implements Unbinder {
    private InviteCodePopup target;

    /**
     * These keep the copy and save views so unbind can detach their listeners; the popup has no
     * field for them.
     */
    private View copyView;
    private View saveView;

    @UiThread
    public InviteCodePopup_ViewBinding(InviteCodePopup target) {
        // The popup serves as its own source, so its content must be inflated before this runs.
        this(target, target);
    }

    @UiThread
    public InviteCodePopup_ViewBinding(final InviteCodePopup target, View source) {
        this.target = target;

        target.mImageQrCode = Utils.findRequiredViewAsType(source, R.id.mImageQrCode, "field 'mImageQrCode'", ImageView.class);
        target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
        target.mTvModifyCode = Utils.findRequiredViewAsType(source, R.id.tv_modify_code, "field 'mTvModifyCode'", TextView.class);
        View view;
        // A quick repeat tap on copy or save is debounced away.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onCopyClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSaveClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteCodePopup target = this.target;
        // target is nulled before the cleanup so the check catches a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageQrCode = null;
        target.mTvInviteCode = null;
        target.mTvModifyCode = null;

        // Detaching the listeners releases the popup reference held by each anonymous class.
        copyView.setOnClickListener(null);
        copyView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
