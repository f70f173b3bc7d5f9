/*
 * Connects MemberCentreActivity's annotated fields and its back-button click by looking views up
 * by id, and undoes that wiring in unbind. The one-argument constructor searches the window's
 * decor view, so it works only after the activity's content view is set. Each instance can be
 * unbound once.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * 会员中心
 */
public class MemberCentreActivity_ViewBinding implements Unbinder {
    private MemberCentreActivity activity;
    private View backButton;

    @UiThread
    public MemberCentreActivity_ViewBinding(MemberCentreActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MemberCentreActivity_ViewBinding(final MemberCentreActivity activity, View view) {
        this.activity = activity;

        // A required lookup fails with an exception that quotes the given field description when
        // the id is missing or the view has a different type.
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.member_centre_fl_top_bar, "field 'topBar'", FrameLayout.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.member_centre_rv, "field 'mRecyclerView'", RecyclerView.class);

        backButton = Utils.findRequiredView(view, R.id.member_centre_iv_back, "method 'onViewClick'");
        // The debouncing listener ignores clicks that follow one another too closely, so a quick
        // double tap reaches onViewClick only once.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberCentreActivity activity = this.activity;
        // The activity reference is cleared on the first call, so a second unbind lands here and
        // throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.topBar = null;
            activity.mRecyclerView = null;
            // Removing the listener releases the anonymous class that holds the activity.
            this.backButton.setOnClickListener(null);
            this.backButton = null;
        }
    }
}
