/*
 * Binds MaterialFragment's views and its back-to-top click: the constructor finds each view by id
 * under the given root, throwing if one is missing or of the wrong type, and sends image_top
 * clicks through a debouncing listener to onTopClick. unbind sets those fields to null and removes
 * the click listener; it must run only once, since a second call throws IllegalStateException.
 */
package com.selnelin.fdsh.plate.school.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MaterialFragment_ViewBinding implements Unbinder {
    private MaterialFragment target;

    /**
     * Kept so that unbind can clear the click listener on the same view.
     */
    private View topClickView;

    @UiThread
    public MaterialFragment_ViewBinding(MaterialFragment target, View source) {
        this.target = target;

        // The quoted texts only name the field in the error raised when a view is missing.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'mRecyclerViewTop'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
        target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
        topClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTopClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialFragment target = this.target;
        // A null target marks bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mRecyclerViewTop = null;
        target.mIvTop = null;

        topClickView.setOnClickListener(null);
        topClickView = null;
    }
}
