/*
 * Binds three views from an ActivityNoticeFragment's layout onto its fields and clears them again
 * later. The constructor looks up each id inside source and stores the typed view on the fragment.
 * unbind() then sets those fields back to null and works only once per binding.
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
 * ActivityNoticeFragment 的视图绑定
 */
public class ActivityNoticeFragment_ViewBinding implements Unbinder {

    /**
     * Holds the fragment until unbind(); it is nulled there so a later call can tell the binding
     * is already released.
     */
    private ActivityNoticeFragment target;

    @UiThread
    public ActivityNoticeFragment_ViewBinding(ActivityNoticeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type. The
        // quoted text names the field in that error message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", ChildRecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityNoticeFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mStatusView = null;

    }
}
