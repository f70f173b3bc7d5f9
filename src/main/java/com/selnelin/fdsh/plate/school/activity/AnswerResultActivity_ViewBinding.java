/*
 * Connects an AnswerResultActivity to its layout with ButterKnife. The constructor finds the top
 * bar, the list and the back button under a root view and stores the first two in the activity's
 * fields. It also routes back-button clicks to onViewClick. unbind later clears those fields and
 * the listener.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class AnswerResultActivity_ViewBinding implements Unbinder {
    private AnswerResultActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View view2131297395;

    @UiThread
    public AnswerResultActivity_ViewBinding(AnswerResultActivity target) {
        // When no root view is given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnswerResultActivity_ViewBinding(final AnswerResultActivity target, View source) {
        this.target = target;

        View view;
        target.topBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'topBar'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.school_answer_result_rv, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_top_bar_back, "method 'onViewClick'");
        view2131297395 = view;
        // The debouncing listener drops clicks that repeat too quickly before calling the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerResultActivity target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBar = null;
        target.mRecyclerView = null;

        view2131297395.setOnClickListener(null);
        view2131297395 = null;
    }
}
