/*
 * Binds the fragment_multi_jd layout to typed final fields rooted at a ConstraintLayout. Both
 * inflate overloads create the tree and delegate to bind. bind resolves fifteen required children
 * in a fixed sequence and builds the binding only when each is found. The first missing child ends
 * binding with a NullPointerException whose message holds that child's resource name.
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

/**
 * All references are final and set once in the constructor, so a binding stays tied to the tree it
 * was built from.
 */
public final class FragmentMultiJdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final CheckBox cbOwn;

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
   * Private, so bind is the only way in, and each argument has passed a null check before reaching
   * it.
   */
  private FragmentMultiJdBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCoupon,
      @NonNull CheckBox cbOwn, @NonNull HorizontalScrollView h, @NonNull ImageView imagePercent,
      @NonNull ImageView imagePrice, @NonNull LinearLayout l, @NonNull ConstraintLayout l2,
      @NonNull ConstraintLayout l3, @NonNull ConstraintLayout l4,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvOrderAll, @NonNull TextView tvOrderPercent,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderSell) {
    this.rootView = rootView;
    this.cbCoupon = cbCoupon;
    this.cbOwn = cbOwn;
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

  /**
   * Returns the root with its concrete ConstraintLayout type instead of the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params.
   */
  @NonNull
  public static FragmentMultiJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout's own root. With true, parent would
    // come back instead and bind would cast and search it.
    View root = inflater.inflate(R.layout.fragment_multi_jd, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must supply a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiJdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and lands on the error path. id is overwritten
    // before every search, so at that point it identifies the failed lookup.
    missingId: {
      // The search order fixes which ID is reported when several are missing. For example, with
      // cb_own and tv_order_all both absent, cb_own is named because it is looked up earlier.
      id = R.id.cb_coupon;
      // Searches below rootView and returns null when no descendant has this ID.
      CheckBox cbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.cb_own;
      CheckBox cbOwn = ViewBindings.findChildViewById(rootView, id);
      if (cbOwn == null) {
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

      // Only reached once all fifteen lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentMultiJdBinding((ConstraintLayout) rootView, cbCoupon, cbOwn, h,
          imagePercent, imagePrice, l, l2, l3, l4, recyclerView, refreshLayout, tvOrderAll,
          tvOrderPercent, tvOrderPrice, tvOrderSell);
    }
    // Converts the numeric ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here prevents a binding with null fields from ever being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
