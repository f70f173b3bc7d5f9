/*
 * Binds a fragment layout to final, typed references for its ConstraintLayout root and ten
 * required child views. Both inflate overloads inflate the layout and pass the root to bind, which
 * callers can also call on a view they inflated themselves. bind checks every child before the
 * private constructor stores them, so a binding exists only with all ten references set. A missing
 * id makes bind throw with that id's resource name.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentMultiVipBinding implements ViewBinding {
  /**
   * Exactly the view that bind received; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final, assigned once in the constructor, and non-null because bind
   * rejects any missing child first.
   */
  @NonNull
  public final ImageView imageDiscount;

  @NonNull
  public final ImageView imagePrice;

  @NonNull
  public final LinearLayout l;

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
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Called only by bind with arguments it has already checked; nothing is validated here.
   */
  private FragmentMultiVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageDiscount, @NonNull ImageView imagePrice, @NonNull LinearLayout l,
      @NonNull ConstraintLayout l3, @NonNull ConstraintLayout l4, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvOrderAll,
      @NonNull TextView tvOrderDiscount, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.imageDiscount = imageDiscount;
    this.imagePrice = imagePrice;
    this.l = l;
    this.l3 = l3;
    this.l4 = l4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given a container's layout params;
   * placing it is left to the caller.
   */
  @NonNull
  public static FragmentMultiVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which is dereferenced to add the root.
   */
  @NonNull
  public static FragmentMultiVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so it returns the root itself; parent, if
    // non-null, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_multi_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attach happens before bind, so when bind throws the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMultiVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Leaving this block through a break bypasses the return and reaches the error path with id
    // set to the id that failed.
    missingId: {
      // Lookups run from image_discount to tv_order_price; when several are absent, the first in
      // this order is the one named.
      id = R.id.image_discount;
      ImageView imageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscount == null) {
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

      id = R.id.tv_order_discount;
      TextView tvOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type fails here with ClassCastException.
      return new FragmentMultiVipBinding((ConstraintLayout) rootView, imageDiscount, imagePrice, l,
          l3, l4, recyclerView, refreshLayout, tvOrderAll, tvOrderDiscount, tvOrderPrice);
    }
    // Maps the failed id to its package:id/entry name, so a missing tv_order_discount is reported
    // with a name ending in :id/tv_order_discount.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so that bind and both inflate overloads never hand back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
