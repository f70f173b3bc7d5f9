/*
 * Connects TipsFragment's view fields and its back-to-top click to views in an inflated layout,
 * and undoes that on unbind. The constructor looks up each required id in source, checks its type,
 * stores it in the target field and routes the image's debounced click to onTopClick. unbind
 * clears the fields and the listener and can run only once.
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

public class TipsFragment_ViewBinding implements Unbinder {
    private TipsFragment target;

    /**
     * The image view is kept so that unbind can remove the click listener set on it.
     */
    private View topView;

    @UiThread
    public TipsFragment_ViewBinding(final TipsFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        // The image view is looked up once and serves both as the mIvTop field and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
        target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
        topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTopClick(v);
            }
        });
        target.mRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'mRecyclerViewTop'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TipsFragment target = this.target;
        // target is set to null by the first unbind, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mIvTop = null;
        target.mRecyclerViewTop = null;

        topView.setOnClickListener(null);
        topView = null;
    }
}
