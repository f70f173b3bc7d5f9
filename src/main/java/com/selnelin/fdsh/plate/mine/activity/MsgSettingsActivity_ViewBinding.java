/*
 * Connects MsgSettingsActivity's layout to its switch fields and two tappable views, then clears
 * both in unbind(). No listeners are attached to the switches here; only the four fields are set.
 * The quoted strings passed to the lookups are used only in the exception message thrown when a
 * lookup fails.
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

/**
 * Binds four ShSwitchView fields and two clicks. Here each click has its own handler, and each
 * handler takes the view.
 */
public class MsgSettingsActivity_ViewBinding implements Unbinder {
    private MsgSettingsActivity target;

    private View backView;
    private View msgPermissionView;

    @UiThread
    public MsgSettingsActivity_ViewBinding(MsgSettingsActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MsgSettingsActivity_ViewBinding(MsgSettingsActivity target, View source) {
        this.target = target;

        target.allSwitch = Utils.findRequiredViewAsType(source, R.id.switch_all, "field 'mSwitchAll'", ShSwitchView.class);
        target.moneySwitch = Utils.findRequiredViewAsType(source, R.id.switch_money, "field 'mSwitchMoney'", ShSwitchView.class);
        target.peopleSwitch = Utils.findRequiredViewAsType(source, R.id.switch_people, "field 'mSwitchPeople'", ShSwitchView.class);
        target.soundSwitch = Utils.findRequiredViewAsType(source, R.id.switch_sound, "field 'mSwitchSound'", ShSwitchView.class);
        View view;
        // Found by numeric id; if no view has it, IllegalStateException is thrown.
        view = Utils.findRequiredView(source, 2131297244, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_msg_permission, "method 'onMsgPermissionClick'");
        msgPermissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPermissionClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgSettingsActivity target = this.target;
        // A second unbind() finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer references the switches after unbind().
        target.allSwitch = null;
        target.moneySwitch = null;
        target.peopleSwitch = null;
        target.soundSwitch = null;

        // Listeners are removed through the held views because the activity keeps no field for
        // these two.
        backView.setOnClickListener(null);
        backView = null;
        msgPermissionView.setOnClickListener(null);
        msgPermissionView = null;
    }
}
