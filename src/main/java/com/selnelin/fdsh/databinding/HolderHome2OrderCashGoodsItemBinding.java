/*
 * Keeps typed references to the six child views of holder_home2_order_cash_goods_item. The root
 * has no separate field and is reached only through getRoot. Both inflate overloads end in bind,
 * which looks the children up one by one in a fixed order and throws naming the first ID not
 * found. A binding is built only when all six are present.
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

public final class HolderHome2OrderCashGoodsItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, because bind keeps no separate public field for the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cashGoodsIvPriceBg;

  @NonNull
  public final RoundedImageView itemOrderCashGoodsIvImage;

  @NonNull
  public final TextView itemOrderCashGoodsTvPrice1;

  @NonNull
  public final TextView itemOrderCashGoodsTvPrice2;

  @NonNull
  public final TextView itemOrderCashGoodsTvSale;

  @NonNull
  public final TextView itemOrderCashGoodsTvTitle;

  private HolderHome2OrderCashGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cashGoodsIvPriceBg,
      @NonNull RoundedImageView itemOrderCashGoodsIvImage,
      @NonNull TextView itemOrderCashGoodsTvPrice1, @NonNull TextView itemOrderCashGoodsTvPrice2,
      @NonNull TextView itemOrderCashGoodsTvSale, @NonNull TextView itemOrderCashGoodsTvTitle) {
    this.rootView = rootView;
    this.cashGoodsIvPriceBg = cashGoodsIvPriceBg;
    this.itemOrderCashGoodsIvImage = itemOrderCashGoodsIvImage;
    this.itemOrderCashGoodsTvPrice1 = itemOrderCashGoodsTvPrice1;
    this.itemOrderCashGoodsTvPrice2 = itemOrderCashGoodsTvPrice2;
    this.itemOrderCashGoodsTvSale = itemOrderCashGoodsTvSale;
    this.itemOrderCashGoodsTvTitle = itemOrderCashGoodsTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHome2OrderCashGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHome2OrderCashGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that the inflated root is returned. The parent still
    // provides layout params, and attaching is done below by hand, which throws
    // NullPointerException if a null parent is paired with attachToParent true.
    View root = inflater.inflate(R.layout.holder_home2_order_cash_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHome2OrderCashGoodsItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step overwrites it just before its lookup, so after a
    // break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.cash_goods_iv_price_bg;
      ImageView cashGoodsIvPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (cashGoodsIvPriceBg == null) {
        break missingId;
      }

      // The generic lookup returns whatever view has this ID. If that view is not a
      // RoundedImageView, the assignment fails with ClassCastException instead of the missing-view
      // error.
      id = R.id.item_order_cash_goods_iv_image;
      RoundedImageView itemOrderCashGoodsIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCashGoodsIvImage == null) {
        break missingId;
      }

      // The two price texts are looked up separately. If both are missing, the message names only
      // item_order_cash_goods_tv_price1, because the first failure ends the search.
      id = R.id.item_order_cash_goods_tv_price1;
      TextView itemOrderCashGoodsTvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCashGoodsTvPrice1 == null) {
        break missingId;
      }

      id = R.id.item_order_cash_goods_tv_price2;
      TextView itemOrderCashGoodsTvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCashGoodsTvPrice2 == null) {
        break missingId;
      }

      id = R.id.item_order_cash_goods_tv_sale;
      TextView itemOrderCashGoodsTvSale = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCashGoodsTvSale == null) {
        break missingId;
      }

      id = R.id.item_order_cash_goods_tv_title;
      TextView itemOrderCashGoodsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderCashGoodsTvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is reported only after
      // every child was found.
      return new HolderHome2OrderCashGoodsItemBinding((ConstraintLayout) rootView,
          cashGoodsIvPriceBg, itemOrderCashGoodsIvImage, itemOrderCashGoodsTvPrice1,
          itemOrderCashGoodsTvPrice2, itemOrderCashGoodsTvSale, itemOrderCashGoodsTvTitle);
    }
    // Reached only by a break. The NullPointerException message ends with the resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
