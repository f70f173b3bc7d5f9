/*
 * Binds an item layout rooted in a ConstraintLayout that holds one RoundedImageView and seven
 * TextViews. Both inflate overloads create the view from holder_worth_buy_goods_item_style00 and
 * pass it to bind, which checks the eight children one by one and throws on the first missing ID.
 * A returned binding therefore holds every child field non-null, so callers can set text and
 * images without null checks.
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

public final class HolderValroRiaGoodsItemStyle00Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoundedImageView, so the view under this ID must be of that class, or the
   * generic lookup's result fails its cast with ClassCastException.
   */
  @NonNull
  public final RoundedImageView goodsImage;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView sale;

  @NonNull
  public final TextView shareEarn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateEarn;

  private HolderValroRiaGoodsItemStyle00Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView goodsImage, @NonNull TextView coupon, @NonNull TextView endPrice,
      @NonNull TextView oldPrice, @NonNull TextView sale, @NonNull TextView shareEarn,
      @NonNull TextView title, @NonNull TextView updateEarn) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.coupon = coupon;
    this.endPrice = endPrice;
    this.oldPrice = oldPrice;
    this.sale = sale;
    this.shareEarn = shareEarn;
    this.title = title;
    this.updateEarn = updateEarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderValroRiaGoodsItemStyle00Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderValroRiaGoodsItemStyle00Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that a non-null parent supplies layout params; the addView below
    // attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_worth_buy_goods_item_style00, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderValroRiaGoodsItemStyle00Binding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, and id is reassigned before each one, so a break
    // leaves it at the failing lookup; for example, a layout that lacks item_worth_tv_sale but has
    // the four children before it ends with id set to R.id.item_worth_tv_sale.
    missingId: {
      id = R.id.item_worth_iv_goods_image;
      RoundedImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_end_price;
      TextView endPrice = ViewBindings.findChildViewById(rootView, id);
      if (endPrice == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_share_earn;
      TextView shareEarn = ViewBindings.findChildViewById(rootView, id);
      if (shareEarn == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_worth_tv_update_earn;
      TextView updateEarn = ViewBindings.findChildViewById(rootView, id);
      if (updateEarn == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; swapping two TextViews here would
      // still compile but would bind the wrong views.
      return new HolderValroRiaGoodsItemStyle00Binding((ConstraintLayout) rootView, goodsImage,
          coupon, endPrice, oldPrice, sale, shareEarn, title, updateEarn);
    }
    // The resource name gives the exception a readable ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
