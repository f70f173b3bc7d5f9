/*
 * Binds the popup_multiple_coupon layout, a ConstraintLayout root holding a RecyclerView, an
 * ImageView and five TextViews, to typed public fields. Creation always goes through bind, either
 * directly or after one of the inflate overloads has built the tree. bind checks the seven ids in
 * a fixed order and fails fast on the first missing one, so callers can read the fields without
 * null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupMultipleCouponBinding implements ViewBinding {
  /**
   * Root received by bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponRy;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView endpriceTv;

  @NonNull
  public final ImageView goodsIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView titleTv;

  private PopupMultipleCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponRy, @NonNull TextView couponTv, @NonNull TextView endpriceTv,
      @NonNull ImageView goodsIv, @NonNull TextView priceTv, @NonNull TextView shareTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.couponRy = couponRy;
    this.couponTv = couponTv;
    this.endpriceTv = endpriceTv;
    this.goodsIv = goodsIv;
    this.priceTv = priceTv;
    this.shareTv = shareTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMultipleCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMultipleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; attaching is left
    // to the addView below when requested.
    View root = inflater.inflate(R.layout.popup_multiple_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMultipleCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order is coupon_ry, coupon_tv, endprice_tv, goods_iv, price_tv, share_tv, title_tv;
    // breaking out at the first null leaves id on that entry.
    missingId: {
      id = R.id.coupon_ry;
      RecyclerView couponRy = ViewBindings.findChildViewById(rootView, id);
      if (couponRy == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.endprice_tv;
      TextView endpriceTv = ViewBindings.findChildViewById(rootView, id);
      if (endpriceTv == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      ImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached with all seven views found; the root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new PopupMultipleCouponBinding((ConstraintLayout) rootView, couponRy, couponTv,
          endpriceTv, goodsIv, priceTv, shareTv, titleTv);
    }
    // For example, if goods_iv is absent, the lookups for price_tv onward are skipped and the
    // message carries goods_iv's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
