/*
 * Connects MultiVipFragment's annotated fields and click handler to views in the inflated layout.
 * The constructor looks up each required view in source and stores it in the fragment's field. It
 * routes clicks on the all-sort label and the two sort containers to onViewClick through
 * debouncing listeners. It keeps those three clickable views itself so unbind can detach their
 * listeners after clearing the fragment's fields. unbind works only once; a second call throws.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MultiVipFragment_ViewBinding implements Unbinder {
  private MultiVipFragment target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View orderAllView;

  private View discountSortView;

  private View priceSortView;

  @UiThread
  public MultiVipFragment_ViewBinding(MultiVipFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // tv_order_all is both a bound field and a click source, so a single lookup fills both and the
    // view is cast to TextView.
    target.tvOrderAll = Utils.castView(view = Utils.findRequiredView(source,R.id.tv_order_all,"field 'tvOrderAll' and method 'onViewClick'"),R.id.tv_order_all,"field 'tvOrderAll'",TextView.class);
    this.orderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvOrderDiscount =Utils.findRequiredViewAsType(source,R.id.tv_order_discount,"field 'tvOrderDiscount'",TextView.class);
    target.imageDiscount = Utils.findRequiredViewAsType(source,R.id.image_discount,"field 'imageDiscount'",ImageView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source,R.id.tv_order_price,"field 'tvOrderPrice'",TextView.class);
    target.imagePrice = Utils.findRequiredViewAsType(source,R.id.image_price,"field 'imagePrice'",ImageView.class);
    // The discount and price containers are click sources only; the fragment has no field for
    // them.
    view = Utils.findRequiredView(source,R.id.ll_discount_sort,"method 'onViewClick'");
    discountSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source,R.id.l4,"method 'onViewClick'");
    priceSortView = view;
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
    MultiVipFragment target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of reaching fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvOrderAll = null;
    target.tvOrderDiscount = null;
    target.imageDiscount = null;
    target.tvOrderPrice = null;
    target.imagePrice = null;
    this.orderAllView.setOnClickListener(null);
    this.orderAllView = null;
    this.discountSortView.setOnClickListener(null);
    this.discountSortView = null;
    this.priceSortView.setOnClickListener(null);
    this.priceSortView = null;
  }
}
