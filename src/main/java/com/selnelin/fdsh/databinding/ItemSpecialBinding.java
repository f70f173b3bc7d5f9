/*
 * Binds the special-item card layout: a CardView root that holds two ImageViews, a LinearLayout
 * and nine TextViews. inflate builds R.layout.item_special and calls bind. bind resolves the
 * twelve child ids in field order, and only then calls the private constructor, so a binding that
 * is returned has every field set. A missing id ends in a NullPointerException naming the first
 * one missing. A root that is not a CardView fails with ClassCastException, but only after all
 * twelve lookups pass.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemSpecialBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout llShareTwo;

  @NonNull
  public final TextView tv1;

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

  /**
   * Private, so bind is the only way to create an instance, and it passes views that are already
   * resolved.
   */
  private ItemSpecialBinding(@NonNull CardView rootView, @NonNull ImageView imageTop,
      @NonNull ImageView imageType, @NonNull LinearLayout llShareTwo, @NonNull TextView tv1,
      @NonNull TextView tvEarn, @NonNull TextView tvEarnUpdate, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOld, @NonNull TextView tvSell, @NonNull TextView tvShareOne,
      @NonNull TextView tvTitle, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.imageTop = imageTop;
    this.imageType = imageType;
    this.llShareTwo = llShareTwo;
    this.tv1 = tv1;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent still supplies layout params, while true would
    // make inflate return the parent and bind would then inspect the wrong view.
    View root = inflater.inflate(R.layout.item_special, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is missing.
    int id;
    missingId: {
      // image_top is checked first and tv_voucher last. If, say, only tv_price and tv_voucher were
      // absent, the message would name tv_price.
      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      // The CardView cast happens only here, so a missing child is reported before a wrong root
      // type is.
      return new ItemSpecialBinding((CardView) rootView, imageTop, imageType, llShareTwo, tv1,
          tvEarn, tvEarnUpdate, tvPrice, tvPriceOld, tvSell, tvShareOne, tvTitle, tvVoucher);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
