/*
 * Binds ShareCopyWritingPopup's view tree, which is the popup itself, to its fields and handlers,
 * and undoes that in unbind. The radio buttons and their group are only stored; this binding
 * attaches no listener for selection changes. Any missing id or wrong view class throws an
 * IllegalStateException during construction, and calling unbind twice throws as well.
 */
package com.selnelin.fdsh.plate.mine.popup;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Binds three radio options and their group. A tap on save is routed to onConfirmClick, one on
 * choose_iv to onViewClick.
 */
public class ShareCopyWritingPopup_ViewBinding implements Unbinder {
    private ShareCopyWritingPopup target;

    /**
     * Kept only so unbind can detach the listeners; secondClickView holds choose_iv.
     */
    private View saveView;
    private View secondClickView;

    @UiThread
    public ShareCopyWritingPopup_ViewBinding(ShareCopyWritingPopup target) {
        // The popup is used as the search root, so its layout must be inflated first.
        this(target, target);
    }

    @UiThread
    public ShareCopyWritingPopup_ViewBinding(final ShareCopyWritingPopup target, View source) {
        this.target = target;

        target.mRbTkl = Utils.findRequiredViewAsType(source, R.id.rb_tkl, "field 'mRbTkl'", RadioButton.class);
        target.mRbDlj = Utils.findRequiredViewAsType(source, R.id.rb_dlj, "field 'mRbDlj'", RadioButton.class);
        target.mRbJwa = Utils.findRequiredViewAsType(source, R.id.rb_jwa, "field 'mRbJwa'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        View view;
        // A quick repeat tap is debounced away.
        view = Utils.findRequiredView(source, R.id.save, "method 'onConfirmClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_iv, "method 'onViewClick'");
        secondClickView = view;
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
        ShareCopyWritingPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.mRbTkl = null;
        target.mRbDlj = null;
        target.mRbJwa = null;
        target.mRadioGroup = null;

        // Removing each listener releases the popup captured by its anonymous class.
        saveView.setOnClickListener(null);
        saveView = null;
        secondClickView.setOnClickListener(null);
        secondClickView = null;
    }
}
