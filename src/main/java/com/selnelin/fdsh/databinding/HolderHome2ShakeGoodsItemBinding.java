/*
 * Keeps typed references to the five child views of holder_home2_shake_goods_item, and the root is
 * reached only through getRoot. Both inflate overloads end in bind, which looks the children up in
 * a fixed order. It either builds the binding or throws naming the first ID it could not find.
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
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class HolderHome2ShakeGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemShakeGoodsIvImage;

  @NonNull
  public final ImageView itemShakeGoodsIvThumb;

  @NonNull
  public final TextView itemShakeGoodsTvCoupon;

  @NonNull
  public final TextView itemShakeGoodsTvPrice;

  @NonNull
  public final TextView itemShakeGoodsTvTitle;

  private HolderHome2ShakeGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemShakeGoodsIvImage, @NonNull ImageView itemShakeGoodsIvThumb,
      @NonNull TextView itemShakeGoodsTvCoupon, @NonNull TextView itemShakeGoodsTvPrice,
      @NonNull TextView itemShakeGoodsTvTitle) {
    this.rootView = rootView;
    this.itemShakeGoodsIvImage = itemShakeGoodsIvImage;
    this.itemShakeGoodsIvThumb = itemShakeGoodsIvThumb;
    this.itemShakeGoodsTvCoupon = itemShakeGoodsTvCoupon;
    this.itemShakeGoodsTvPrice = itemShakeGoodsTvPrice;
    this.itemShakeGoodsTvTitle = itemShakeGoodsTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHome2ShakeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHome2ShakeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflated root is returned. The parent only
    // provides layout params, and attaching is done on the next line, which throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.holder_home2_shake_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHome2ShakeGoodsItemBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup so that the code after the block knows which ID failed.
    int id;
    missingId: {
      // findChildViewById searches below rootView and skips the root itself, so an ID carried only
      // by the root would not match.
      id = R.id.item_shake_goods_iv_image;
      RoundedImageView itemShakeGoodsIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeGoodsIvImage == null) {
        break missingId;
      }

      id = R.id.item_shake_goods_iv_thumb;
      ImageView itemShakeGoodsIvThumb = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeGoodsIvThumb == null) {
        break missingId;
      }

      // If the coupon text and everything after it are missing, the message names
      // item_shake_goods_tv_coupon, because that is the first failure.
      id = R.id.item_shake_goods_tv_coupon;
      TextView itemShakeGoodsTvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeGoodsTvCoupon == null) {
        break missingId;
      }

      id = R.id.item_shake_goods_tv_price;
      TextView itemShakeGoodsTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeGoodsTvPrice == null) {
        break missingId;
      }

      id = R.id.item_shake_goods_tv_title;
      TextView itemShakeGoodsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeGoodsTvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five children were found. A wrong root type
      // therefore shows up as ClassCastException instead of a missing-ID error.
      return new HolderHome2ShakeGoodsItemBinding((ConstraintLayout) rootView, itemShakeGoodsIvImage,
          itemShakeGoodsIvThumb, itemShakeGoodsTvCoupon, itemShakeGoodsTvPrice,
          itemShakeGoodsTvTitle);
    }
    // Reached only by a break. The thrown NullPointerException carries the resource name of the
    // missing view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
