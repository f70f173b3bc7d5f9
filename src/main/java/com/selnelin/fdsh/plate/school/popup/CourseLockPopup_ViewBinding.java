/*
 * Looks up the course-lock popup's views by id inside a source view and assigns them to the
 * popup's fields. It also keeps the submit view so that its listener can be detached later. The
 * one-argument constructor searches the popup itself, so CourseLockPopup must be a View. Each
 * required lookup throws an exception naming the field when its id is missing.
 */
package com.selnelin.fdsh.plate.school.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Binds the lock popup's three text views and routes submit clicks to onCloseClick; unbind()
 * reverses this and may run only once.
 */
public class CourseLockPopup_ViewBinding implements Unbinder {
    private CourseLockPopup target;
    private View viewSubmit;

    @UiThread
    public CourseLockPopup_ViewBinding(CourseLockPopup target) {
        this(target, target);
    }

    @UiThread
    public CourseLockPopup_ViewBinding(final CourseLockPopup target, View source) {
        this.target = target;

        View view;
        target.name = Utils.findRequiredViewAsType(source, R.id.course_lock_tv_name, "field 'name'", TextView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.course_lock_tv_msg, "field 'message'", TextView.class);
        // The submit view is stored both on the popup and in viewSubmit, because unbind still
        // needs it after the popup's fields are cleared.
        view = Utils.findRequiredView(source, R.id.course_lock_tv_submit, "field 'submit' and method 'onCloseClick'");
        target.submit = Utils.castView(view, R.id.course_lock_tv_submit, "field 'submit'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CourseLockPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent before the fields are nulled, which is
        // what makes a second call fail at the check above.
        this.target = null;

        target.name = null;
        target.message = null;
        target.submit = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
