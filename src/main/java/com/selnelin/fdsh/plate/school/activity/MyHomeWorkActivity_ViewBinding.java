/*
 * Connects MyHomeWorkActivity's five annotated view fields and its three click targets by looking
 * views up by id, and undoes all of it in unbind. Every click target calls the same onViewClick,
 * which tells them apart by view id. The one-argument constructor searches the window's decor
 * view, so it needs the content view to be set already, and each instance can be unbound only
 * once.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MyHomeWorkActivity_ViewBinding implements Unbinder {
    private MyHomeWorkActivity activity;
    /**
     * The three click views are kept so unbind can detach their listeners.
     */
    private View backButton;
    private View replyLayout;
    private View allTypeLayout;

    @UiThread
    public MyHomeWorkActivity_ViewBinding(MyHomeWorkActivity activity) {
        // Searches the whole window hierarchy starting from the decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MyHomeWorkActivity_ViewBinding(final MyHomeWorkActivity activity, View view) {
        this.activity = activity;

        // Each required lookup throws, quoting the given field description, if the id is absent or
        // the view is of another type.
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.my_homework_fl_top_bar, "field 'topBar'", FrameLayout.class);
        activity.tvReply = Utils.findRequiredViewAsType(view, R.id.my_homework_tv_reply, "field 'tvReply'", TextView.class);
        activity.tvAllType = Utils.findRequiredViewAsType(view, R.id.my_homework_tv_all_type, "field 'tvAllType'", TextView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.my_homework_refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.my_homework_rv_course, "field 'mRecyclerView'", RecyclerView.class);

        // The quoted method description appears only in the error raised when this view cannot be
        // found.
        backButton = Utils.findRequiredView(view, R.id.my_homework_iv_back, "method 'onViewClick'");
        // Debouncing drops a click that arrives too soon after the previous one, so a double tap
        // on back calls finish once.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });

        replyLayout = Utils.findRequiredView(view, R.id.my_homework_ll_reply, "method 'onViewClick'");
        replyLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });

        allTypeLayout = Utils.findRequiredView(view, R.id.my_homework_ll_all_type, "method 'onViewClick'");
        allTypeLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyHomeWorkActivity activity = this.activity;
        // A second unbind finds the reference already cleared and throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The local copy keeps the activity reachable while its fields are cleared below.
            this.activity = null;

            activity.topBar = null;
            activity.tvReply = null;
            activity.tvAllType = null;
            activity.mRefreshLayout = null;
            activity.mRecyclerView = null;

            // Detaching each listener releases the anonymous class that holds the activity.
            backButton.setOnClickListener(null);
            backButton = null;

            replyLayout.setOnClickListener(null);
            replyLayout = null;

            allTypeLayout.setOnClickListener(null);
            allTypeLayout = null;
        }
    }
}
