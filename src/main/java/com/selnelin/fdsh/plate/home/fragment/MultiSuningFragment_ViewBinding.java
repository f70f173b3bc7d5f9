/*
 * Connects MultiSuningFragment's fields and click handler to its inflated layout. The constructor
 * finds each required view in source by id, casts it and assigns it to the fragment field. It
 * gives the four sort header views a debouncing click listener that forwards to onViewClick, and
 * keeps those views so unbind can detach them. unbind nulls every fragment field and listener and
 * may run only once per binding.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the target fragment until unbind, which uses its null state to detect a second call.
 */
public class MultiSuningFragment_ViewBinding implements Unbinder {
  private MultiSuningFragment target;

  /**
   * Views that carry click listeners, kept so unbind can remove them.
   */
  private View viewOrderAll;

  private View viewOrderMoney;

  private View viewOrderDiscount;

  private View viewOrderPrice;

  @UiThread
  public MultiSuningFragment_ViewBinding(final MultiSuningFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // tv_order_all is both a field and a click target, so it is found once, cast to TextView and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_order_all, "field 'tvOrderAll' and method 'onViewClick'");
    target.tvOrderAll = Utils.castView(view, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    viewOrderAll = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap triggers one sort refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
    target.imageDiscount = Utils.findRequiredViewAsType(source, R.id.image_discount, "field 'imageDiscount'", ImageView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.imagePrice = Utils.findRequiredViewAsType(source, R.id.image_price, "field 'imagePrice'", ImageView.class);
    target.l = Utils.findRequiredViewAsType(source, R.id.l, "field 'l'", LinearLayout.class);
    target.cbCoupon = Utils.findRequiredViewAsType(source, R.id.cb_coupon, "field 'cbCoupon'", CheckBox.class);
    target.cbOwn = Utils.findRequiredViewAsType(source, R.id.cb_own, "field 'cbOwn'", CheckBox.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.imageMoney = Utils.findRequiredViewAsType(source, R.id.image_money, "field 'imageMoney'", ImageView.class);
    // This view and the next have no field; they are looked up only to attach the click listener.
    view = Utils.findRequiredView(source, 2131297664, "method 'onViewClick'");
    viewOrderMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297665, "method 'onViewClick'");
    viewOrderDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l4, "method 'onViewClick'");
    viewOrderPrice = view;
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
    MultiSuningFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.tvOrderAll = null;
    target.tvOrderDiscount = null;
    target.imageDiscount = null;
    target.tvOrderPrice = null;
    target.imagePrice = null;
    target.l = null;
    target.cbCoupon = null;
    target.cbOwn = null;
    target.tvOrderMoney = null;
    target.imageMoney = null;

    // Removing the listeners drops the anonymous callbacks that capture target, so these views no
    // longer reference the fragment.
    viewOrderAll.setOnClickListener(null);
    viewOrderAll = null;
    viewOrderMoney.setOnClickListener(null);
    viewOrderMoney = null;
    viewOrderDiscount.setOnClickListener(null);
    viewOrderDiscount = null;
    viewOrderPrice.setOnClickListener(null);
    viewOrderPrice = null;
  }
}
