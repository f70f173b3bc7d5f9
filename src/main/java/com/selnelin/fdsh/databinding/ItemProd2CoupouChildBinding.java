/*
 * Connects the item_prod2_coupou_child layout to a holder of three typed views: a background image
 * and two text views. The inflate overloads create the views and always finish in bind. Bind looks
 * up each view beneath the given root and only then builds the holder, so a returned binding has
 * every field set. A layout without one of these ids makes bind throw instead of returning.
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

public final class ItemProd2CoupouChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView prod2NormalIvBgCoupon;

  @NonNull
  public final TextView prod2NormalTvCoupon;

  @NonNull
  public final TextView prod2NormalTvCouponTime;

  private ItemProd2CoupouChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView prod2NormalIvBgCoupon, @NonNull TextView prod2NormalTvCoupon,
      @NonNull TextView prod2NormalTvCouponTime) {
    this.rootView = rootView;
    this.prod2NormalIvBgCoupon = prod2NormalIvBgCoupon;
    this.prod2NormalTvCoupon = prod2NormalTvCoupon;
    this.prod2NormalTvCouponTime = prod2NormalTvCouponTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProd2CoupouChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and does not attach, so the caller places getRoot() into the
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProd2CoupouChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate hands back the inflated root instead of the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_prod2_coupou_child, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProd2CoupouChildBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // If the background image and the coupon text are found but the time text is missing, id is
    // left at prod2_normal_tv_coupon_time. The break then skips the constructor and reports that
    // name.
    missingId: {
      id = R.id.prod2_normal_iv_bg_coupon;
      ImageView prod2NormalIvBgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (prod2NormalIvBgCoupon == null) {
        break missingId;
      }

      id = R.id.prod2_normal_tv_coupon;
      TextView prod2NormalTvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (prod2NormalTvCoupon == null) {
        break missingId;
      }

      id = R.id.prod2_normal_tv_coupon_time;
      TextView prod2NormalTvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (prod2NormalTvCouponTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException at this cast, even
      // after all three lookups have succeeded.
      return new ItemProd2CoupouChildBinding((ConstraintLayout) rootView, prod2NormalIvBgCoupon,
          prod2NormalTvCoupon, prod2NormalTvCouponTime);
    }
    // Turns the id left by the failing lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
