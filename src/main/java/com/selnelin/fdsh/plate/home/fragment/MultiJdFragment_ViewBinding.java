/*
 * Connects MultiJdFragment to its layout: the constructor assigns eleven view fields. It also
 * routes clicks on four views, tv_order_all, ll_percent, ll_sell and l4, to onViewClick with the
 * clicked view. The clickable views are held so unbind can detach their listeners after it nulls
 * every fragment field; unbind may run once per binding.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.CheckBox;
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

public class MultiJdFragment_ViewBinding implements Unbinder {
  private MultiJdFragment target;

  /**
   * orderAllView and the three fields below exist only for unbind; of the four views, only
   * tv_order_all is also a fragment field.
   */
  private View orderAllView;

  private View percentView;

  private View sellView;

  private View priceView;

  @UiThread
  public MultiJdFragment_ViewBinding(final MultiJdFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The quoted description names the field and the method in the error raised when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_order_all, "field 'tvOrderAll' and method 'onViewClick'");
    target.tvOrderAll = Utils.castView(view, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    orderAllView = view;
    // Every listener calls the same onViewClick, which tells the sort controls apart by view ID; a
    // debounced listener ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvOrderPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_percent, "field 'tvOrderPercent'", TextView.class);
    target.imagePercent = Utils.findRequiredViewAsType(source, R.id.image_percent, "field 'imagePercent'", ImageView.class);
    target.tvOrderSell = Utils.findRequiredViewAsType(source, R.id.tv_order_sell, "field 'tvOrderSell'", TextView.class);
    target.imageSell = Utils.findRequiredViewAsType(source, R.id.image_sell, "field 'imageSell'", ImageView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.imagePrice = Utils.findRequiredViewAsType(source, R.id.image_price, "field 'imagePrice'", ImageView.class);
    // The check boxes get no listener here; MultiJdFragment attaches change listeners to them in
    // initViews.
    target.mCbCoupon = Utils.findRequiredViewAsType(source, R.id.cb_coupon, "field 'mCbCoupon'", CheckBox.class);
    target.mCbOwn = Utils.findRequiredViewAsType(source, R.id.cb_own, "field 'mCbOwn'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_percent, "method 'onViewClick'");
    percentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell, "method 'onViewClick'");
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // l4 is clickable only and has no fragment field; the fragment's price label and arrow are the
    // separate tv_order_price and image_price views.
    view = Utils.findRequiredView(source, R.id.l4, "method 'onViewClick'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiJdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvOrderAll = null;
    target.tvOrderPercent = null;
    target.imagePercent = null;
    target.tvOrderSell = null;
    target.imageSell = null;
    target.tvOrderPrice = null;
    target.imagePrice = null;
    target.mCbCoupon = null;
    target.mCbOwn = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    orderAllView.setOnClickListener(null);
    orderAllView = null;
    percentView.setOnClickListener(null);
    percentView = null;
    sellView.setOnClickListener(null);
    sellView = null;
    priceView.setOnClickListener(null);
    priceView = null;
  }
}
