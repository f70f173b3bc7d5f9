/*
 * Binds the holder_home_goods_horizontal_item layout. Its ConstraintLayout root is exposed both
 * privately as rootView and publicly as contentLayout. inflate inflates the layout and passes the
 * root to bind. bind casts the root, then looks up ten child views by id: one RoundedImageView and
 * nine TextViews. It returns a binding only if every lookup succeeds; on the first miss it throws
 * with that view's resource name. Callers fill the item through the public fields and attach
 * getRoot as the item view.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class HolderHomeGoodsHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView itemGoodsNormalCoupon;

  @NonNull
  public final RoundedImageView itemGoodsNormalIvImage;

  @NonNull
  public final TextView itemGoodsNormalTvActivityImage;

  @NonNull
  public final TextView itemGoodsNormalTvEndPrice;

  @NonNull
  public final TextView itemGoodsNormalTvOldPrice;

  @NonNull
  public final TextView itemGoodsNormalTvPriceTip;

  @NonNull
  public final TextView itemGoodsNormalTvSale;

  @NonNull
  public final TextView itemGoodsNormalTvShareEarn;

  @NonNull
  public final TextView itemGoodsNormalTvTitle;

  @NonNull
  public final TextView itemGoodsNormalTvUpdateEarn;

  private HolderHomeGoodsHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView itemGoodsNormalCoupon,
      @NonNull RoundedImageView itemGoodsNormalIvImage,
      @NonNull TextView itemGoodsNormalTvActivityImage, @NonNull TextView itemGoodsNormalTvEndPrice,
      @NonNull TextView itemGoodsNormalTvOldPrice, @NonNull TextView itemGoodsNormalTvPriceTip,
      @NonNull TextView itemGoodsNormalTvSale, @NonNull TextView itemGoodsNormalTvShareEarn,
      @NonNull TextView itemGoodsNormalTvTitle, @NonNull TextView itemGoodsNormalTvUpdateEarn) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemGoodsNormalCoupon = itemGoodsNormalCoupon;
    this.itemGoodsNormalIvImage = itemGoodsNormalIvImage;
    this.itemGoodsNormalTvActivityImage = itemGoodsNormalTvActivityImage;
    this.itemGoodsNormalTvEndPrice = itemGoodsNormalTvEndPrice;
    this.itemGoodsNormalTvOldPrice = itemGoodsNormalTvOldPrice;
    this.itemGoodsNormalTvPriceTip = itemGoodsNormalTvPriceTip;
    this.itemGoodsNormalTvSale = itemGoodsNormalTvSale;
    this.itemGoodsNormalTvShareEarn = itemGoodsNormalTvShareEarn;
    this.itemGoodsNormalTvTitle = itemGoodsNormalTvTitle;
    this.itemGoodsNormalTvUpdateEarn = itemGoodsNormalTvUpdateEarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeGoodsHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeGoodsHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.holder_home_goods_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeGoodsHorizontalItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The return at its end runs
    // only when all ten children exist.
    missingId: {
      // This cast runs before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so if item_goods_normal_coupon and item_goods_normal_tv_title
      // are both absent, the message names item_goods_normal_coupon.
      id = R.id.item_goods_normal_coupon;
      TextView itemGoodsNormalCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNormalCoupon == null) {
        break missingId;
      }

      id = R.id.item_goods_normal_iv_image;
      RoundedImageView itemGoodsNormalIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNormalIvImage == null) {
        break missingId;
      }

      id = R.id.item_goods_normal_tv_activity_image;
      TextView itemGoodsNormalTvActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNormalTvActivityImage == null) {
        break missingId;
      }

      id = R.id.item_goods_normal_tv_end_price;
      TextView itemGoodsNormalTvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNormalTvEndPrice == null) {
        break missingId;
      }

      id = R.id.item_goods_normal_tv_old_price;
      TextView itemGoodsNormalTvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNormalTvOldPrice == null) {
        break missingId;
      }

      id = R.id.item_goods_normal_tv_price_tip;
      TextView itemGoodsNormalTvPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNormalTvPriceTip == null) {
        break missingId;
      }

      id = R.id.item_goods_normal_tv_sale;
      TextView itemGoodsNormalTvSale = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNormalTvSale == null) {
        break missingId;
      }

      id = R.id.item_goods_normal_tv_share_earn;
      TextView itemGoodsNormalTvShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNormalTvShareEarn == null) {
        break missingId;
      }

      id = R.id.item_goods_normal_tv_title;
      TextView itemGoodsNormalTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNormalTvTitle == null) {
        break missingId;
      }

      // Last check, so item_goods_normal_tv_update_earn is reported only when all nine views above
      // were found.
      id = R.id.item_goods_normal_tv_update_earn;
      TextView itemGoodsNormalTvUpdateEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNormalTvUpdateEarn == null) {
        break missingId;
      }

      // rootView is cast again here. contentLayout already holds the same cast object, so both
      // constructor arguments are one view.
      return new HolderHomeGoodsHorizontalItemBinding((ConstraintLayout) rootView, contentLayout,
          itemGoodsNormalCoupon, itemGoodsNormalIvImage, itemGoodsNormalTvActivityImage,
          itemGoodsNormalTvEndPrice, itemGoodsNormalTvOldPrice, itemGoodsNormalTvPriceTip,
          itemGoodsNormalTvSale, itemGoodsNormalTvShareEarn, itemGoodsNormalTvTitle,
          itemGoodsNormalTvUpdateEarn);
    }
    // Reached only after a break, with id still set to the failed lookup. getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
