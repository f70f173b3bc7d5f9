/*
 * Turns the holder_home2_worth_goods_item layout into a typed holder with a ConstraintLayout root.
 * inflate inflates the layout and calls bind. bind looks up eight child views by id: one
 * RoundedImageView and seven TextViews. It constructs the binding only if all are present;
 * otherwise it throws with the resource name of the first one not found. Callers read the public
 * fields to fill the item and use getRoot as the item view.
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

/**
 * Fields are final and set only by the private constructor, so a binding never points at a
 * different view after bind.
 */
public final class HolderHome2WorthGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemWorthIvGoodsImage;

  @NonNull
  public final TextView itemWorthTvCoupon;

  @NonNull
  public final TextView itemWorthTvEndPrice;

  @NonNull
  public final TextView itemWorthTvOldPrice;

  @NonNull
  public final TextView itemWorthTvSale;

  @NonNull
  public final TextView itemWorthTvShareEarn;

  @NonNull
  public final TextView itemWorthTvTitle;

  @NonNull
  public final TextView itemWorthTvUpdateEarn;

  private HolderHome2WorthGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemWorthIvGoodsImage, @NonNull TextView itemWorthTvCoupon,
      @NonNull TextView itemWorthTvEndPrice, @NonNull TextView itemWorthTvOldPrice,
      @NonNull TextView itemWorthTvSale, @NonNull TextView itemWorthTvShareEarn,
      @NonNull TextView itemWorthTvTitle, @NonNull TextView itemWorthTvUpdateEarn) {
    this.rootView = rootView;
    this.itemWorthIvGoodsImage = itemWorthIvGoodsImage;
    this.itemWorthTvCoupon = itemWorthTvCoupon;
    this.itemWorthTvEndPrice = itemWorthTvEndPrice;
    this.itemWorthTvOldPrice = itemWorthTvOldPrice;
    this.itemWorthTvSale = itemWorthTvSale;
    this.itemWorthTvShareEarn = itemWorthTvShareEarn;
    this.itemWorthTvTitle = itemWorthTvTitle;
    this.itemWorthTvUpdateEarn = itemWorthTvUpdateEarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHome2WorthGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHome2WorthGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens in the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_home2_worth_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHome2WorthGoodsItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block. The return at its end is reached only
    // when all eight views were found.
    missingId: {
      // Lookup order fixes which id is reported when several are missing. For example, if
      // item_worth_iv_goods_image and item_worth_tv_title are both absent, the message names
      // item_worth_iv_goods_image.
      id = R.id.item_worth_iv_goods_image;
      RoundedImageView itemWorthIvGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthIvGoodsImage == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_coupon;
      TextView itemWorthTvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthTvCoupon == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_end_price;
      TextView itemWorthTvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthTvEndPrice == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_old_price;
      TextView itemWorthTvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthTvOldPrice == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_sale;
      TextView itemWorthTvSale = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthTvSale == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_share_earn;
      TextView itemWorthTvShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthTvShareEarn == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_title;
      TextView itemWorthTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthTvTitle == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_update_earn;
      TextView itemWorthTvUpdateEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemWorthTvUpdateEarn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new HolderHome2WorthGoodsItemBinding((ConstraintLayout) rootView,
          itemWorthIvGoodsImage, itemWorthTvCoupon, itemWorthTvEndPrice, itemWorthTvOldPrice,
          itemWorthTvSale, itemWorthTvShareEarn, itemWorthTvTitle, itemWorthTvUpdateEarn);
    }
    // Only reached after a break. The message carries the full package:type/entry name from
    // getResourceName for the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
