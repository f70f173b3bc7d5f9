/*
 * Binds PrivacyActivity's mSwitchPrivacy field and one tappable view whose debounced listener
 * calls the activity's no-argument onViewClick(), and reverses both in unbind().
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.sevenheaven.iosswitch.ShSwitchView;

import butterknife.internal.Utils;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    private View backView;

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        // Searches the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;

        target.mSwitchPrivacy = Utils.findRequiredViewAsType(source, R.id.switch_privacy, "field 'mSwitchPrivacy'", ShSwitchView.class);
        View view;
        view = Utils.findRequiredView(source, 2131297244, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on, because this handler takes no argument.
                target.onViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyActivity target = this.target;
        // Fails on a second call because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchPrivacy = null;

        // Clears the listener so backView no longer refers to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
