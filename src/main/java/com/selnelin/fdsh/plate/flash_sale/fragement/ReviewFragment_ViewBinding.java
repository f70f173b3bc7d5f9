/*
 * Fills a ReviewFragment's list, refresh and status view fields from its inflated layout, and
 * nulls them on unbind(). It uses the same three ids and widget types as the activity notice
 * binding, so both fragments need layouts with those ids.
 */
package com.selnelin.fdsh.plate.flash_sale.fragement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ChildRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

/**
 * ReviewFragment 的视图绑定
 */
public class ReviewFragment_ViewBinding implements Unbinder {
    private ReviewFragment target;

    @UiThread
    public ReviewFragment_ViewBinding(ReviewFragment target, View source) {
        this.target = target;
        // Both the ids and the classes must match the layout, or construction throws before the
        // remaining fields are set.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", ChildRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewFragment target = this.target;
        // The local copy keeps the fragment reachable after this.target is cleared, so its fields
        // can still be nulled below.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mStatusView = null;

    }
}
