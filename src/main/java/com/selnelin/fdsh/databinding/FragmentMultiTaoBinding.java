/*
 * Binds a fragment layout to final, typed references for its ConstraintLayout root and sixteen
 * required child views, among them a constraint Group and a LinearLayout used as an empty view.
 * Both inflate overloads inflate the layout and delegate to bind, which callers may also use
 * directly on an existing view. bind finds every child before the private constructor stores them,
 * so a binding always holds all sixteen references. If any id is absent, bind throws an exception
 * naming the first one missing in lookup order.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMultiTaoBinding implements ViewBinding {
  /**
   * The view given to bind, exposed unchanged through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are final and set once by the constructor; bind has checked each one for
   * null before construction.
   */
  @NonNull
  public final CheckBox cbBy;

  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final CheckBox cbFlag;

  @NonNull
  public final CheckBox cbTmall;

  /**
   * Required like every other child, so a layout variant without empty_view cannot be bound even
   * if the view is never shown.
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * A ConstraintLayout Group is a helper view whose visibility and elevation changes are applied
   * to the views it references; it is looked up by id like any other child and is also required.
   */
  @NonNull
  public final Group filterGroup;

  @NonNull
  public final HorizontalScrollView h;

  @NonNull
  public final ImageView imagePrice;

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
  public final TextView tvOrderNew;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSell;

  /**
   * Only bind calls this, after all lookups succeeded; the constructor stores its arguments
   * without checking them.
   */
  private FragmentMultiTaoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbBy,
      @NonNull CheckBox cbCoupon, @NonNull CheckBox cbFlag, @NonNull CheckBox cbTmall,
      @NonNull LinearLayout emptyView, @NonNull Group filterGroup,
      @NonNull HorizontalScrollView h, @NonNull ImageView imagePrice, @NonNull ConstraintLayout l3,
      @NonNull ConstraintLayout l4, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderNew, @NonNull TextView tvPrice, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.cbBy = cbBy;
    this.cbCoupon = cbCoupon;
    this.cbFlag = cbFlag;
    this.cbTmall = cbTmall;
    this.emptyView = emptyView;
    this.filterGroup = filterGroup;
    this.h = h;
    this.imagePrice = imagePrice;
    this.l3 = l3;
    this.l4 = l4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderNew = tvOrderNew;
    this.tvPrice = tvPrice;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Yields the inflated layout root, never the parent it might have been added to.
    return rootView;
  }

  /**
   * Inflating with no parent leaves the root unattached and without layout params from a
   * container; the caller must insert it into a hierarchy.
   */
  @NonNull
  public static FragmentMultiTaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, as it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentMultiTaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root; a non-null parent is used
    // only for the root's layout params, and attaching happens by hand.
    View root = inflater.inflate(R.layout.fragment_multi_tao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the root is added before bind runs, a missing-view exception leaves it already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMultiTaoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any null lookup breaks out here, skipping the return; id then identifies the view that was
    // not found and is turned into the error message.
    missingId: {
      // Lookups go from cb_by to tv_sell in this order; with several ids missing, only the
      // earliest in this order appears in the message.
      id = R.id.cb_by;
      CheckBox cbBy = ViewBindings.findChildViewById(rootView, id);
      if (cbBy == null) {
        break missingId;
      }

      id = R.id.cb_coupon;
      CheckBox cbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.cb_flag;
      CheckBox cbFlag = ViewBindings.findChildViewById(rootView, id);
      if (cbFlag == null) {
        break missingId;
      }

      id = R.id.cb_tmall;
      CheckBox cbTmall = ViewBindings.findChildViewById(rootView, id);
      if (cbTmall == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterGroup;
      // The Group is found through the same child lookup as ordinary widgets, so its id must be
      // inside the root's hierarchy.
      Group filterGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterGroup == null) {
        break missingId;
      }

      id = R.id.h;
      HorizontalScrollView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.image_price;
      ImageView imagePrice = ViewBindings.findChildViewById(rootView, id);
      if (imagePrice == null) {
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

      id = R.id.tv_order_new;
      TextView tvOrderNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNew == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException
      // here even after every child was found.
      return new FragmentMultiTaoBinding((ConstraintLayout) rootView, cbBy, cbCoupon, cbFlag,
          cbTmall, emptyView, filterGroup, h, imagePrice, l3, l4, recyclerView, refreshLayout,
          tvOrderAll, tvOrderNew, tvPrice, tvSell);
    }
    // Produces the full package:id/entry name of the missing id, for example a name ending in
    // :id/filterGroup when the Group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind and both inflate overloads, so callers never
    // receive null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
