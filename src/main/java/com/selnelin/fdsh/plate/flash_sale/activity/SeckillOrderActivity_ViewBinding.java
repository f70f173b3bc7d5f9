/*
 * Binds SeckillOrderActivity's status view, recycler view and refresh layout, plus a debounced
 * click handler on its rules view, and unbind reverses every one of these.
 */
package com.selnelin.fdsh.plate.flash_sale.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SeckillOrderActivity_ViewBinding implements Unbinder {
  private SeckillOrderActivity target;

  private View rulesView;

  @UiThread
  public SeckillOrderActivity_ViewBinding(SeckillOrderActivity target) {
    // Delegates with the decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeckillOrderActivity_ViewBinding(final SeckillOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing or the view type differs, instead of
    // leaving a null field behind.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rules, "method 'onViewClicked'");
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Clearing the listener releases its captured target, which nulling the field references alone
    // does not do.
    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
