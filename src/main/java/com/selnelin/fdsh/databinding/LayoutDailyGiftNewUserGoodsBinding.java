/*
 * Binds the new-user goods card layout, rooted at a ConstraintLayout, and exposes its picture,
 * title, price, end price and zero image views. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the five children in a fixed order and returns a binding that
 * holds them along with the root. The root is also exposed as container, so both fields refer to
 * one view. If any child is absent, no binding is created, and a NullPointerException names the
 * first missing ID.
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

public final class LayoutDailyGiftNewUserGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView zeroImage;

  /**
   * Private, so instances exist only after bind has found all five child views. The fields are
   * final and never reassigned.
   */
  private LayoutDailyGiftNewUserGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView endPrice, @NonNull ImageView picture,
      @NonNull TextView price, @NonNull TextView title, @NonNull ImageView zeroImage) {
    this.rootView_ = rootView;
    this.container = container;
    this.endPrice = endPrice;
    this.picture = picture;
    this.price = price;
    this.title = title;
    this.zeroImage = zeroImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutDailyGiftNewUserGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyGiftNewUserGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_daily_gift_new_user_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailyGiftNewUserGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing ID can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.goods_endprice_tv;
      TextView endPrice = ViewBindings.findChildViewById(rootView, id);
      if (endPrice == null) {
        break missingId;
      }

      id = R.id.goods_picture_iv;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.goods_title_tv;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so if both goods_title_tv and goods_zero_iv are absent, the message names
      // goods_title_tv.
      id = R.id.goods_zero_iv;
      ImageView zeroImage = ViewBindings.findChildViewById(rootView, id);
      if (zeroImage == null) {
        break missingId;
      }

      return new LayoutDailyGiftNewUserGoodsBinding((ConstraintLayout) rootView, container, endPrice,
          picture, price, title, zeroImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
