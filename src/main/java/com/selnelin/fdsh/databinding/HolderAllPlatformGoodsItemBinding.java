/*
 * Wraps an inflated holder_all_platform_goods_item layout, a ConstraintLayout root holding one
 * frame, four images, one LinearLayout and nine text views, in typed public fields. The
 * constructor is private, so both inflate overloads funnel into bind, the only place instances are
 * made. bind casts the root first, then looks up fifteen children by id in a fixed order. It
 * either builds the binding from all of them or throws NullPointerException naming the first id
 * that was not found.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderAllPlatformGoodsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same instance as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root here, so changes to it affect the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView goodsTypeImage;

  @NonNull
  public final ImageView shopIconImage;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView endPriceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView saleText;

  @NonNull
  public final TextView shareEarnText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView updateEarnText;

  @NonNull
  public final TextView voucherText;

  /**
   * Arguments are positional and many share a type, such as the nine TextViews, so a swapped pair
   * in the call from bind would still compile and bind the wrong views.
   */
  private HolderAllPlatformGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout titleFrame,
      @NonNull ImageView checkImage, @NonNull ImageView goodsTypeImage,
      @NonNull ImageView shopIconImage, @NonNull ImageView shopImage,
      @NonNull LinearLayout controlLayout, @NonNull TextView discountText,
      @NonNull TextView endPriceText, @NonNull TextView oldPriceText, @NonNull TextView saleText,
      @NonNull TextView shareEarnText, @NonNull TextView shopNameText, @NonNull TextView titleText,
      @NonNull TextView updateEarnText, @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleFrame = titleFrame;
    this.checkImage = checkImage;
    this.goodsTypeImage = goodsTypeImage;
    this.shopIconImage = shopIconImage;
    this.shopImage = shopImage;
    this.controlLayout = controlLayout;
    this.discountText = discountText;
    this.endPriceText = endPriceText;
    this.oldPriceText = oldPriceText;
    this.saleText = saleText;
    this.shareEarnText = shareEarnText;
    this.shopNameText = shopNameText;
    this.titleText = titleText;
    this.updateEarnText = updateEarnText;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAllPlatformGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAllPlatformGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, so bind gets the
    // layout root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_all_platform_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAllPlatformGoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups follow the ids in alphabetical order, and each one writes id before searching, so
      // a failed check leaves id on that view. If favorite_iv_check and favorite_tv_sale are both
      // missing, only favorite_iv_check is reported.
      id = R.id.favorite_fl_title;
      FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }

      id = R.id.favorite_iv_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.favorite_iv_goods_type;
      ImageView goodsTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsTypeImage == null) {
        break missingId;
      }

      id = R.id.favorite_iv_shop_icon;
      ImageView shopIconImage = ViewBindings.findChildViewById(rootView, id);
      if (shopIconImage == null) {
        break missingId;
      }

      id = R.id.favorite_iv_shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.favorite_ll_control;
      // findChildViewById is generic, so assigning to LinearLayout is an implicit cast. A view of
      // another type under this id throws ClassCastException rather than the missing-id error.
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.favorite_tv_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.favorite_tv_end_price;
      TextView endPriceText = ViewBindings.findChildViewById(rootView, id);
      if (endPriceText == null) {
        break missingId;
      }

      id = R.id.favorite_tv_old_price;
      TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.favorite_tv_sale;
      TextView saleText = ViewBindings.findChildViewById(rootView, id);
      if (saleText == null) {
        break missingId;
      }

      id = R.id.favorite_tv_share_earn;
      TextView shareEarnText = ViewBindings.findChildViewById(rootView, id);
      if (shareEarnText == null) {
        break missingId;
      }

      id = R.id.favorite_tv_shop_name;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.favorite_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.favorite_tv_update_earn;
      TextView updateEarnText = ViewBindings.findChildViewById(rootView, id);
      if (updateEarnText == null) {
        break missingId;
      }

      id = R.id.favorite_tv_voucher;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same cast root.
      return new HolderAllPlatformGoodsItemBinding((ConstraintLayout) rootView, contentLayout,
          titleFrame, checkImage, goodsTypeImage, shopIconImage, shopImage, controlLayout,
          discountText, endPriceText, oldPriceText, saleText, shareEarnText, shopNameText, titleText,
          updateEarnText, voucherText);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // identifies the layout child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
