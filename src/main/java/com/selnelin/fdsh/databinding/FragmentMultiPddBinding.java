/*
 * Binds one fragment layout to final, typed references for its root ConstraintLayout and fifteen
 * required child views, so callers reach those views without their own id lookups. Both inflate
 * overloads funnel into bind, and bind is also usable on a view the caller inflated elsewhere.
 * bind resolves every child before the private constructor stores them, so a binding either holds
 * all fifteen references or is never created. A layout lacking any required id fails at bind time
 * with an exception naming that id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMultiPddBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; getRoot hands back this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and written once by the constructor; since bind checks each
   * for null first, callers may use them without null checks.
   */
  @NonNull
  public final CheckBox cbBrand;

  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final HorizontalScrollView h;

  @NonNull
  public final ImageView imagePercent;

  @NonNull
  public final ImageView imagePrice;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final ConstraintLayout l2;

  @NonNull
  public final ConstraintLayout l3;

  @NonNull
  public final ConstraintLayout l4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderPercent;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSell;

  /**
   * Private so instances come only from bind, which has already verified every argument; the
   * constructor itself just stores references and checks nothing.
   */
  private FragmentMultiPddBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbBrand,
      @NonNull CheckBox cbCoupon, @NonNull HorizontalScrollView h, @NonNull ImageView imagePercent,
      @NonNull ImageView imagePrice, @NonNull LinearLayout l, @NonNull ConstraintLayout l2,
      @NonNull ConstraintLayout l3, @NonNull ConstraintLayout l4, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderPercent, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderSell) {
    this.rootView = rootView;
    this.cbBrand = cbBrand;
    this.cbCoupon = cbCoupon;
    this.h = h;
    this.imagePercent = imagePercent;
    this.imagePrice = imagePrice;
    this.l = l;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderPercent = tvOrderPercent;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSell = tvOrderSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When an inflate overload was used, this is the freshly inflated layout root rather than the
    // parent it may have been added to.
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached, so the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMultiPddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent is dereferenced to add
   * the root.
   */
  @NonNull
  public static FragmentMultiPddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done by hand below, so inflate returns the
    // inflated root rather than the parent; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_multi_pdd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMultiPddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the code after it
    // only when a lookup came back null, with id still set to the id being sought.
    missingId: {
      // Lookups run from cb_brand to tv_order_sell in this order; if several ids are absent, only
      // the earliest one here is reported.
      id = R.id.cb_brand;
      CheckBox cbBrand = ViewBindings.findChildViewById(rootView, id);
      if (cbBrand == null) {
        break missingId;
      }

      id = R.id.cb_coupon;
      CheckBox cbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.h;
      HorizontalScrollView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.image_percent;
      ImageView imagePercent = ViewBindings.findChildViewById(rootView, id);
      if (imagePercent == null) {
        break missingId;
      }

      id = R.id.image_price;
      ImageView imagePrice = ViewBindings.findChildViewById(rootView, id);
      if (imagePrice == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.l2;
      ConstraintLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      ConstraintLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      ConstraintLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_all;
      TextView tvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tv_order_percent;
      TextView tvOrderPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPercent == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_sell;
      TextView tvOrderSell = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSell == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentMultiPddBinding((ConstraintLayout) rootView, cbBrand, cbCoupon, h,
          imagePercent, imagePrice, l, l2, l3, l4, recyclerView, refreshLayout, tvOrderAll,
          tvOrderPercent, tvOrderPrice, tvOrderSell);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so a
    // missing recycler_view yields a message ending in :id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise made by bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
