/*
 * Gives typed access to the views of the item_prod2_activity_coupon_child layout. Either inflate
 * overload builds the view tree and passes its root to bind. Bind finds one image view and two
 * text views under that root, then calls the private constructor. Because bind is the only path to
 * an instance and it throws when any view is absent, a holder never has a null field. getRoot
 * returns the same ConstraintLayout that bind was given.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemProd2ActivityCouponChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView prod2ActivityIvCoupon;

  @NonNull
  public final TextView prod2ActivityTvCoupon;

  @NonNull
  public final TextView prod2ActivityTvCouponTips;

  private ItemProd2ActivityCouponChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView prod2ActivityIvCoupon, @NonNull TextView prod2ActivityTvCoupon,
      @NonNull TextView prod2ActivityTvCouponTips) {
    this.rootView = rootView;
    this.prod2ActivityIvCoupon = prod2ActivityIvCoupon;
    this.prod2ActivityTvCoupon = prod2ActivityTvCoupon;
    this.prod2ActivityTvCouponTips = prod2ActivityTvCouponTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProd2ActivityCouponChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProd2ActivityCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, so bind always gets
    // the inflated layout. The parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_prod2_activity_coupon_child, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProd2ActivityCouponChildBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first absent view in
    // the order image, text, tips. Views after the first miss are never looked up.
    missingId: {
      id = R.id.prod2_activity_iv_coupon;
      ImageView prod2ActivityIvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (prod2ActivityIvCoupon == null) {
        break missingId;
      }

      id = R.id.prod2_activity_tv_coupon;
      TextView prod2ActivityTvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (prod2ActivityTvCoupon == null) {
        break missingId;
      }

      id = R.id.prod2_activity_tv_coupon_tips;
      TextView prod2ActivityTvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (prod2ActivityTvCouponTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemProd2ActivityCouponChildBinding((ConstraintLayout) rootView,
          prod2ActivityIvCoupon, prod2ActivityTvCoupon, prod2ActivityTvCouponTips);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
