/*
 * Binds the list, refresh, status and guide views of a JitterActivity into its fields and wires
 * four click targets to the activity's handlers. Clickable views get a DebouncingOnClickListener
 * and are also kept in this binding's fields. Unbind nulls the activity's fields first, then
 * removes those listeners. Each listener captures the final target, so removing it drops that
 * reference from the view.
 */
package com.selnelin.fdsh.plate.jitter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class JitterActivity_ViewBinding implements Unbinder {
    private JitterActivity target;

    /**
     * These views are kept only so unbind can detach their listeners. Three of them are also
     * activity fields, but back_iv is not.
     */
    private View viewCategoryTv;
    private View viewCategoryIv;
    private View viewEnterIv;
    private View viewBack;

    @UiThread
    public JitterActivity_ViewBinding(JitterActivity target) {
        // An activity is not a View, so the window's decor view is used as the root under which
        // every id is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JitterActivity_ViewBinding(final JitterActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
        View view;
        // The view is found untyped first, so the same reference can be cast into the field, saved
        // here and given a listener. castView throws if category_tv is not a TextView.
        view = Utils.findRequiredView(source, R.id.category_tv, "field 'categoryTv' and method 'onViewClicked'");
        target.categoryTv = Utils.castView(view, R.id.category_tv, "field 'categoryTv'", TextView.class);
        viewCategoryTv = view;
        // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
        // click is still waiting for its posted re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.category_iv, "field 'categoryIv' and method 'onViewClicked'");
        target.categoryIv = Utils.castView(view, R.id.category_iv, "field 'categoryIv'", ImageView.class);
        viewCategoryIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both category_tv and category_iv call onViewClicked with the clicked view, so
                // the handler must tell them apart by that view.
                target.onViewClicked(v);
            }
        });
        target.upIv = Utils.findRequiredViewAsType(source, R.id.up_iv, "field 'upIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.enter_iv, "field 'enterIv' and method 'onGuideClick'");
        target.enterIv = Utils.castView(view, R.id.enter_iv, "field 'enterIv'", ImageView.class);
        viewEnterIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGuideClick(v);
            }
        });
        target.downIv = Utils.findRequiredViewAsType(source, R.id.down_iv, "field 'downIv'", ImageView.class);
        target.guideLayout = Utils.findRequiredViewAsType(source, R.id.guide_layout, "field 'guideLayout'", ConstraintLayout.class);
        // back_iv has no activity field; only viewBack holds it, so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JitterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.statusView = null;
        target.categoryTv = null;
        target.categoryIv = null;
        target.upIv = null;
        target.enterIv = null;
        target.downIv = null;
        target.guideLayout = null;

        // No null checks are needed here, because a binding exists only once its constructor has
        // set all four views.
        viewCategoryTv.setOnClickListener(null);
        viewCategoryTv = null;
        viewCategoryIv.setOnClickListener(null);
        viewCategoryIv = null;
        viewEnterIv.setOnClickListener(null);
        viewEnterIv = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
