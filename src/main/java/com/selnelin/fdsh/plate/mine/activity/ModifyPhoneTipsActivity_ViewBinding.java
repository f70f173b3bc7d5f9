/*
 * Attaches ModifyPhoneTipsActivity's views and later detaches them. Both taps reach one
 * onViewClick(View), which has to branch on the view it gets. The two numeric ids are the same
 * ones ModifyPhoneActivity_ViewBinding uses for its confirm and back views.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Binds phoneText and two clicks for ModifyPhoneTipsActivity. unbind() can run only once.
 */
public class ModifyPhoneTipsActivity_ViewBinding implements Unbinder {
    private ModifyPhoneTipsActivity target;

    private View confirmView;
    private View backView;

    @UiThread
    public ModifyPhoneTipsActivity_ViewBinding(ModifyPhoneTipsActivity target) {
        // Searches the window's decor view, so this must run after the activity sets its content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPhoneTipsActivity_ViewBinding(ModifyPhoneTipsActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if no view has this id or if it is not a TextView.
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, 2131297972, "method 'onViewClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297465, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPhoneTipsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeat call fail at the check above.
        this.target = null;

        target.phoneText = null;

        // Removing the listeners drops the reference to the activity that they captured, so these
        // views no longer hold it.
        confirmView.setOnClickListener(null);
        confirmView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
