/*
 * Attaches a SeckillFragment's status view, list and refresh layout to its fields, then releases
 * them in unbind(). The status view is looked up first here, but each field is independent, so the
 * order only decides which missing id is reported first.
 */
package com.selnelin.fdsh.plate.flash_sale.fragement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ChildRecyclerView;
import com.selnelin.fdsh.widget.DynamicRefreshLayout;

import butterknife.internal.Utils;

/**
 * SeckillFragment 的视图绑定
 */
public class SeckillFragment_ViewBinding implements Unbinder {

    private SeckillFragment target;

    @UiThread
    public SeckillFragment_ViewBinding(SeckillFragment target, View source) {
        this.target = target;

        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", ChildRecyclerView.class);
        // This fragment's refresh field is typed DynamicRefreshLayout, not SmartRefreshLayout, so
        // the layout's refreshLayout view must be that class.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", DynamicRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SeckillFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind() fail at the null check
        // above.
        this.target = null;

        target.mStatusView = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;

    }
}
