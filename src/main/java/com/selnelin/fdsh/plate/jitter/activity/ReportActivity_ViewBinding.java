/*
 * Binds the back button, four option views, submit view and text input of a ReportActivity. Each
 * clickable view is routed to its own handler through ButterKnife's debouncing listener. The
 * constructor finds, casts and wires the views in order, so a missing or mistyped id throws at
 * that step. Unbind clears the target reference first, nulls all seven activity fields, and then
 * detaches each listener and forgets its view.
 */
package com.selnelin.fdsh.plate.jitter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Six views are both fields and click targets, while contentEdit is a plain field. Each clickable
 * view is also kept here so unbind can remove its listener.
 */
public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    private View viewImageBack;
    private View viewCb1;
    private View viewCb2;
    private View viewCb3;
    private View viewCb4;
    private View viewCommitTv;

    @UiThread
    public ReportActivity_ViewBinding(ReportActivity target) {
        // With no source view given, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        // The view is found untyped first, so one reference can serve the cast field, the saved
        // copy and the listener. castView then throws if back_iv is not an ImageView.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = Utils.castView(view, R.id.back_iv, "field 'imageBack'", ImageView.class);
        viewImageBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each of the six clickable views goes to the activity's own handler for it.
                target.onBackClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb1, "field 'cb1' and method 'onViewClicked'");
        // cb1 to cb4 only need to be a TextView or a subclass of it, since castView checks against
        // TextView.
        target.option1 = Utils.castView(view, R.id.cb1, "field 'cb1'", TextView.class);
        viewCb1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each option has its own handler, so the tapped option is known from which
                // handler runs rather than from v.
                target.onOption1Click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb2, "field 'cb2' and method 'onViewClicked'");
        target.option2 = Utils.castView(view, R.id.cb2, "field 'cb2'", TextView.class);
        viewCb2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOption2Click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb3, "field 'cb3' and method 'onViewClicked'");
        target.option3 = Utils.castView(view, R.id.cb3, "field 'cb3'", TextView.class);
        viewCb3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOption3Click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb4, "field 'cb4' and method 'onViewClicked'");
        target.option4 = Utils.castView(view, R.id.cb4, "field 'cb4'", TextView.class);
        viewCb4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOption4Click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onViewClicked'");
        target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
        viewCommitTv = view;
        // The debounce state is shared by all these listeners. A tap on commit_tv is dropped if an
        // earlier tap on an option has not yet had its posted re-enable run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClick(v);
            }
        });
        // contentEdit is looked up last and has no listener, so unbind only nulls it.
        target.contentEdit = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReportActivity target = this.target;
        // Throwing on a cleared binding keeps a second unbind from reaching the listener removal
        // below, where the views are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBack = null;
        target.option1 = null;
        target.option2 = null;
        target.option3 = null;
        target.option4 = null;
        target.commitTv = null;
        target.contentEdit = null;

        // Removing each listener releases the activity that the anonymous listener classes
        // captured.
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
        viewCb1.setOnClickListener(null);
        viewCb1 = null;
        viewCb2.setOnClickListener(null);
        viewCb2 = null;
        viewCb3.setOnClickListener(null);
        viewCb3 = null;
        viewCb4.setOnClickListener(null);
        viewCb4 = null;
        viewCommitTv.setOnClickListener(null);
        viewCommitTv = null;
    }
}
