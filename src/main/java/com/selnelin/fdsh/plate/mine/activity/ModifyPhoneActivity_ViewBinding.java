/*
 * Connects ModifyPhoneActivity's layout to five of its fields and three tappable views, and undoes
 * this in unbind(). Every listener forwards to the same onViewClick(View), so the activity must
 * tell the taps apart by the view it receives. The code view plays both roles: it becomes mTvCode
 * and also gets a listener.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;

import butterknife.internal.Utils;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
    private ModifyPhoneActivity target;

    private View tvCodeView;
    private View confirmView;
    private View backView;

    @UiThread
    public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target, View source) {
        this.target = target;

        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", ClearEditText.class);
        target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'mEdtCode'", EditText.class);
        View view;
        // One lookup serves both the field and the listener. findRequiredView checks that the view
        // exists, then castView checks that it is a TextView, and each throws with its quoted
        // description on failure.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'mTvCode' and method 'onViewClick'");
        target.mTvCode = Utils.castView(view, R.id.tv_code, "field 'mTvCode'", TextView.class);
        tvCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.t1, "field 'mTvTitle'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.t2, "field 'mTvTips'", TextView.class);
        // Looked up by a raw numeric id; ModifyPhoneTipsActivity_ViewBinding uses the same number
        // for its confirmView.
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
        ModifyPhoneActivity target = this.target;
        // target is cleared before any other cleanup, so a second call fails here instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdtPhone = null;
        target.mEdtCode = null;
        target.mTvCode = null;
        target.mTvTitle = null;
        target.mTvTips = null;

        // Listeners are removed through the views held here, since confirmView and backView have
        // no field on the activity.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
