/*
 * Binds the item_change_link_goods layout: a ConstraintLayout root holding a RoundedImageView, an
 * ImageView, a LinearLayout and eleven TextViews. inflate creates the tree from the layout
 * resource. bind resolves the fourteen children by id in a fixed order and stops at the first one
 * it cannot find. The constraintLayout field is not looked up like the others: it is the root
 * itself, so it and getRoot refer to the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class ItemChangeLinkGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The lookup result is assigned as a RoundedImageView, so a view of another class under
   * image_top throws ClassCastException instead of failing the null check.
   */
  @NonNull
  public final RoundedImageView imageTop;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout llShareTwo;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEarnInner;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSellDy;

  @NonNull
  public final TextView tvShareOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  private ItemChangeLinkGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView imageTop,
      @NonNull ImageView imageType, @NonNull LinearLayout llShareTwo, @NonNull TextView tv2,
      @NonNull TextView tvDiscount, @NonNull TextView tvEarnInner, @NonNull TextView tvEarnUpdate,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOld, @NonNull TextView tvSell,
      @NonNull TextView tvSellDy, @NonNull TextView tvShareOne, @NonNull TextView tvTitle,
      @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageTop = imageTop;
    this.imageType = imageType;
    this.llShareTwo = llShareTwo;
    this.tv2 = tv2;
    this.tvDiscount = tvDiscount;
    this.tvEarnInner = tvEarnInner;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvSell = tvSell;
    this.tvSellDy = tvSellDy;
    this.tvShareOne = tvShareOne;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLinkGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's layout
    // attributes in the XML are therefore not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLinkGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater build layout params
    // that match the parent without adding the view. Adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.item_change_link_goods, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLinkGoodsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // still holding the id that failed.
    missingId: {
      // The cast runs before any lookup. A root of another type therefore throws
      // ClassCastException before any missing id is reported.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.image_top;
      RoundedImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.ll_share_two;
      LinearLayout llShareTwo = ViewBindings.findChildViewById(rootView, id);
      if (llShareTwo == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_earn_inner;
      TextView tvEarnInner = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnInner == null) {
        break missingId;
      }

      id = R.id.tv_earn_update;
      TextView tvEarnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sell_dy;
      TextView tvSellDy = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDy == null) {
        break missingId;
      }

      id = R.id.tv_share_one;
      TextView tvShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root is passed twice, as rootView
      // and as constraintLayout.
      return new ItemChangeLinkGoodsBinding((ConstraintLayout) rootView, constraintLayout,
          imageTop, imageType, llShareTwo, tv2, tvDiscount, tvEarnInner, tvEarnUpdate, tvPrice,
          tvPriceOld, tvSell, tvSellDy, tvShareOne, tvTitle, tvVoucher);
    }
    // For example, a layout that lacks tv_sell_dy but has all earlier ids stops at that lookup.
    // The message then ends in the full name from getResourceName, of the form
    // package:id/tv_sell_dy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
