/*
 * Binds the item_check_goods layout: a ConstraintLayout root containing a CheckBox, an inner
 * ConstraintLayout, a RoundedImageView and four TextViews. inflate builds the view tree from the
 * layout resource. bind looks up those seven children by id in declaration order and returns a
 * holder whose final fields keep them, or throws if any is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class ItemCheckGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheckGoods;

  /**
   * A child found by R.id.cl_goods, not the root, so it is a different view from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clGoods;

  @NonNull
  public final RoundedImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsCoupons;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsShareMake;

  @NonNull
  public final TextView tvGoodsTitle;

  private ItemCheckGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheckGoods, @NonNull ConstraintLayout clGoods,
      @NonNull RoundedImageView ivGoodsImage, @NonNull TextView tvGoodsCoupons,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsShareMake,
      @NonNull TextView tvGoodsTitle) {
    this.rootView = rootView;
    this.cbCheckGoods = cbCheckGoods;
    this.clGoods = clGoods;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsCoupons = tvGoodsCoupons;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsShareMake = tvGoodsShareMake;
    this.tvGoodsTitle = tvGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and no attaching, so the result
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to produce layout params here. Attaching is done
    // separately so that addView runs only when attachToParent is true, in which case parent must
    // not be null.
    View root = inflater.inflate(R.layout.item_check_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null ends the block. For example, if
    // cb_check_goods is found but cl_goods is not, id equals R.id.cl_goods at the throw below, and
    // no later ids are checked.
    missingId: {
      id = R.id.cb_check_goods;
      CheckBox cbCheckGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckGoods == null) {
        break missingId;
      }

      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      RoundedImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_goods_coupons;
      TextView tvGoodsCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCoupons == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_share_make;
      TextView tvGoodsShareMake = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsShareMake == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // but has all seven ids therefore throws ClassCastException here.
      return new ItemCheckGoodsBinding((ConstraintLayout) rootView, cbCheckGoods, clGoods,
          ivGoodsImage, tvGoodsCoupons, tvGoodsPrice, tvGoodsShareMake, tvGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
