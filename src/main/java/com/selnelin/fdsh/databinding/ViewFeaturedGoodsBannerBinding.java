/*
 * Wraps the view_featured_goods_banner layout: a LinearLayout root with four ImageViews and three
 * TextViews exposed as final fields. Callers either inflate it, optionally adding it to a parent,
 * or pass an existing root to bind. bind resolves the seven ids in field order and stops at the
 * first one not found, reporting it. It constructs the holder only when all seven exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ViewFeaturedGoodsBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featuredItemIvGoodsImage;

  @NonNull
  public final ImageView featuredItemIvGoodsMore;

  /**
   * Declared as TextView; bind fetches featured_item_iv_goods_name with that type, so code using
   * this field must treat it as text, not an image.
   */
  @NonNull
  public final TextView featuredItemIvGoodsName;

  @NonNull
  public final ImageView featuredItemIvGoodsType;

  @NonNull
  public final TextView featuredItemTvCoupon;

  @NonNull
  public final TextView featuredItemTvOriginPrice;

  @NonNull
  public final TextView featuredItemTvPrice;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each field can be marked
   * NonNull.
   */
  private ViewFeaturedGoodsBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featuredItemIvGoodsImage, @NonNull ImageView featuredItemIvGoodsMore,
      @NonNull TextView featuredItemIvGoodsName, @NonNull ImageView featuredItemIvGoodsType,
      @NonNull TextView featuredItemTvCoupon, @NonNull TextView featuredItemTvOriginPrice,
      @NonNull TextView featuredItemTvPrice) {
    this.rootView = rootView;
    this.featuredItemIvGoodsImage = featuredItemIvGoodsImage;
    this.featuredItemIvGoodsMore = featuredItemIvGoodsMore;
    this.featuredItemIvGoodsName = featuredItemIvGoodsName;
    this.featuredItemIvGoodsType = featuredItemIvGoodsType;
    this.featuredItemTvCoupon = featuredItemTvCoupon;
    this.featuredItemTvOriginPrice = featuredItemTvOriginPrice;
    this.featuredItemTvPrice = featuredItemTvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeaturedGoodsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeaturedGoodsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_featured_goods_banner, parent, false);
    // Adding after inflation, rather than passing attachToParent to the inflater, keeps the
    // inflated root as the value handed to bind. When attaching, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeaturedGoodsBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.featured_item_iv_goods_image;
      ImageView featuredItemIvGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemIvGoodsImage == null) {
        break missingId;
      }

      id = R.id.featured_item_iv_goods_more;
      ImageView featuredItemIvGoodsMore = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemIvGoodsMore == null) {
        break missingId;
      }

      id = R.id.featured_item_iv_goods_name;
      // findChildViewById is generic, so the declared TextView type fixes the cast. A view of
      // another class under this id throws ClassCastException here rather than returning null.
      TextView featuredItemIvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemIvGoodsName == null) {
        break missingId;
      }

      id = R.id.featured_item_iv_goods_type;
      ImageView featuredItemIvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemIvGoodsType == null) {
        break missingId;
      }

      id = R.id.featured_item_tv_coupon;
      TextView featuredItemTvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemTvCoupon == null) {
        break missingId;
      }

      id = R.id.featured_item_tv_origin_price;
      TextView featuredItemTvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemTvOriginPrice == null) {
        break missingId;
      }

      id = R.id.featured_item_tv_price;
      TextView featuredItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemTvPrice == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ViewFeaturedGoodsBannerBinding((LinearLayout) rootView, featuredItemIvGoodsImage,
          featuredItemIvGoodsMore, featuredItemIvGoodsName, featuredItemIvGoodsType,
          featuredItemTvCoupon, featuredItemTvOriginPrice, featuredItemTvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Always throws on this path, so bind never returns a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
