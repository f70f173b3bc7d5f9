/*
 * Wires ModifyNickActivity's layout into its nickEdit field and two debounced click handlers, and
 * detaches them in unbind(). The clickable views are stored here only so unbind() can remove their
 * listeners, and target stays non-null from construction until the first unbind().
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;

import butterknife.internal.Utils;

/**
 * Binds ModifyNickActivity's nickEdit and two clicks. unbind() undoes this and may run only once.
 */
public class ModifyNickActivity_ViewBinding implements Unbinder {
    private ModifyNickActivity target;

    private View tvOkView;
    private View backView;

    @UiThread
    public ModifyNickActivity_ViewBinding(ModifyNickActivity target) {
        // Looks up views under the window's decor view, so the activity's content view must
        // already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyNickActivity_ViewBinding(ModifyNickActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException with the quoted description if the id is missing or the
        // view is not a ClearEditText.
        target.nickEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", ClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClick'");
        tvOkView = view;
        // Each click goes to the activity's own handler for that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297244, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyNickActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nickEdit = null;

        // The listeners capture the activity, so removing them keeps these views from holding it
        // after unbind().
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
