/*
 * Connects MultiTaoFragment's annotated fields to views found under the given root and routes
 * clicks on the four sort controls to onViewClick through debounced listeners. The constructor
 * must run before the fragment touches its views. unbind reverses it by nulling every bound field
 * and detaching the four click listeners, and may run only once.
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

public class MultiTaoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private MultiTaoFragment target;

  /**
   * Held only so unbind can remove the click listeners; the last two views have no field on the
   * fragment.
   */
  private View tvOrderAllView;
  private View tvOrderNewView;
  private View sellSortView;
  private View priceSortView;

  @UiThread
  public MultiTaoFragment_ViewBinding(MultiTaoFragment target, View source) {
    this.target = target;

    // Each required lookup fails at bind time when the view is absent or of another type, with the
    // quoted text naming the field or method involved.
    target.cbHoriz = Utils.findRequiredViewAsType(source, 2131296567, "field 'cbHoriz'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_order_all, "field 'tvOrderAll' and method 'onViewClick'");
    target.tvOrderAll = Utils.castView(view, R.id.tv_order_all, "field 'tvOrderAll'", TextView.class);
    tvOrderAllView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a quick double
    // tap does not fire two sort changes and two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_new, "field 'tvOrderNew' and method 'onViewClick'");
    target.tvOrderNew = Utils.castView(view, R.id.tv_order_new, "field 'tvOrderNew'", TextView.class);
    tvOrderNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.imageSell = Utils.findRequiredViewAsType(source, R.id.image_sell, "field 'imageSell'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imagePrice = Utils.findRequiredViewAsType(source, R.id.image_price, "field 'imagePrice'", ImageView.class);
    target.cbCoupon = Utils.findRequiredViewAsType(source, R.id.cb_coupon, "field 'cbCoupon'", CheckBox.class);
    target.cbTmall = Utils.findRequiredViewAsType(source, R.id.cb_tmall, "field 'cbTmall'", CheckBox.class);
    target.cbBy = Utils.findRequiredViewAsType(source, R.id.cb_by, "field 'cbBy'", CheckBox.class);
    target.cbFlag = Utils.findRequiredViewAsType(source, R.id.cb_flag, "field 'cbFlag'", CheckBox.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131298333, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131298337, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", LinearLayout.class);
    // Bound only for its click: the view is kept here for unbind and not stored on the fragment.
    view = Utils.findRequiredView(source, 2131297665, "method 'onViewClick'");
    sellSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l4, "method 'onViewClick'");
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
    MultiTaoFragment target = this.target;
    // A second unbind throws instead of silently working on already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbHoriz = null;
    target.tvOrderAll = null;
    target.tvOrderNew = null;
    target.tvSell = null;
    target.imageSell = null;
    target.tvPrice = null;
    target.imagePrice = null;
    target.cbCoupon = null;
    target.cbTmall = null;
    target.cbBy = null;
    target.cbFlag = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmptyLayout = null;

    // Removing the listeners drops their captured reference to the fragment, so the views no
    // longer keep it reachable.
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    tvOrderNewView.setOnClickListener(null);
    tvOrderNewView = null;
    sellSortView.setOnClickListener(null);
    sellSortView = null;
    priceSortView.setOnClickListener(null);
    priceSortView = null;
  }
}
