/*
 * Binds the item_commission_goods layout, whose root is a FrameLayout containing two ImageViews, a
 * LinearLayout and eight TextViews. inflate builds the tree from that layout. bind resolves the
 * eleven children by id in field order. The resulting holder keeps them in final fields, so each
 * reference stays fixed for the holder's life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemCommissionGoodsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as FrameLayout, so callers get the concrete layout type without
   * a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final LinearLayout llShareTwo;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvShareOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  private ItemCommissionGoodsBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivShopIcon, @NonNull LinearLayout llShareTwo, @NonNull TextView tvEarn,
      @NonNull TextView tvEarnUpdate, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull TextView tvSell, @NonNull TextView tvShareOne, @NonNull TextView tvTitle,
      @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivShopIcon = ivShopIcon;
    this.llShareTwo = llShareTwo;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvSell = tvSell;
    this.tvShareOne = tvShareOne;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The view is returned unattached, and
    // its root layout attributes have no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes the layout params,
    // and the add is done on the next lines.
    View root = inflater.inflate(R.layout.item_commission_goods, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups match by id only. A view of another class under one of these ids passes the null
    // check but fails the typed assignment with ClassCastException. A null result breaks out of
    // the block with id still naming the view that was not found.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.ll_share_two;
      LinearLayout llShareTwo = ViewBindings.findChildViewById(rootView, id);
      if (llShareTwo == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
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

      // All eleven children were found. The root is cast here, so a root that is not a FrameLayout
      // throws ClassCastException only at this point.
      return new ItemCommissionGoodsBinding((FrameLayout) rootView, ivCover, ivShopIcon, llShareTwo,
          tvEarn, tvEarnUpdate, tvPrice, tvPriceOld, tvSell, tvShareOne, tvTitle, tvVoucher);
    }
    // For example, a layout without tv_voucher passes the first ten lookups and reaches this with
    // id equal to R.id.tv_voucher. The exception message then carries that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
