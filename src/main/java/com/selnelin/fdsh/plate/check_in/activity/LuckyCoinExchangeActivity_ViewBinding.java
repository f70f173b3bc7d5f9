/*
 * Wires a LuckyCoinExchangeActivity to its layout. The constructor looks up each required view by
 * id, stores seven of them in the activity's fields, and routes clicks on four more views to the
 * activity's onViewClick. unbind reverses all of this, and it may run only once. The four
 * clickable views are held here only so unbind can detach their listeners.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class LuckyCoinExchangeActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private LuckyCoinExchangeActivity target;

  private View backView;

  private View ll0View;

  private View myExchangeView;

  private View llLowView;

  @UiThread
  public LuckyCoinExchangeActivity_ViewBinding(LuckyCoinExchangeActivity target) {
    // Views are looked up under the window's decor view, so the activity must have set its content
    // view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyCoinExchangeActivity_ViewBinding(final LuckyCoinExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has
    // the wrong type. A layout change therefore fails here rather than as a later null.
    target.tv0 = Utils.findRequiredViewAsType(source, R.id.tv_0, "field 'tv0'", TextView.class);
    target.v0 = Utils.findRequiredView(source, R.id.v0, "field 'v0'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.recyclerViewLuckyCoin = Utils.findRequiredViewAsType(source, R.id.recycler_view_lucky_coin, "field 'recyclerViewLuckyCoin'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // All four clickable views share one handler, so onViewClick must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onViewClick'");
    backView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_0, "method 'onViewClick'");
    ll0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_low, "method 'onViewClick'");
    llLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_exchange, "method 'onViewClick'");
    myExchangeView = view;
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
    LuckyCoinExchangeActivity target = this.target;
    // A second unbind call fails fast here instead of reaching the view references that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv0 = null;
    target.v0 = null;
    target.tv1 = null;
    target.v1 = null;
    target.recyclerViewLuckyCoin = null;
    target.recyclerView = null;
    target.mRefreshLayout = null;

    // Each anonymous listener holds the activity, so removing the listeners stops these views from
    // keeping it reachable.
    backView.setOnClickListener(null);
    backView = null;
    ll0View.setOnClickListener(null);
    ll0View = null;
    llLowView.setOnClickListener(null);
    llLowView = null;
    myExchangeView.setOnClickListener(null);
    myExchangeView = null;
  }
}
