/*
 * Binds the popup_shop_car_sku layout: a ConstraintLayout with nineteen required children,
 * including close, buy and shopping-cart labels, price and name text, an image, a RecyclerView and
 * an IncreaseDecreaseView. inflate parses the layout and passes the root to bind. bind fetches
 * each child by id in a fixed order. It stops at the first one not found and throws
 * NullPointerException naming it. If all are found, it casts the root and passes the twenty views
 * to the private constructor. Every field is final and public except the root, which is exposed
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.IncreaseDecreaseView;

public final class PopupShopCarSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomBuyTv;

  @NonNull
  public final TextView bottomJumpShopCarTv;

  @NonNull
  public final ImageView ruleIvClose;

  @NonNull
  public final LinearLayout shopCarBottomLl;

  /**
   * Typed as TextView, so text calls apply to it directly.
   */
  @NonNull
  public final TextView shopCarDiscountIv;

  @NonNull
  public final TextView shopCarEndPrice;

  @NonNull
  public final TextView shopCarItemPrice;

  /**
   * The binding sets no adapter or layout manager on it; the caller must set them before any items
   * appear.
   */
  @NonNull
  public final RecyclerView shopCarSkuRv;

  @NonNull
  public final ImageView skuItempicIv;

  @NonNull
  public final TextView skuNameTv;

  /**
   * Project widget class; bind requires a view of exactly this type under sku_number_idv.
   */
  @NonNull
  public final IncreaseDecreaseView skuNumberIdv;

  /**
   * Held as a plain View, so only View-level calls such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View skuNumberLine;

  @NonNull
  public final TextView skuNumberTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvJumpShopCar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSure;

  private PopupShopCarSkuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomBuyTv,
      @NonNull TextView bottomJumpShopCarTv, @NonNull ImageView ruleIvClose,
      @NonNull LinearLayout shopCarBottomLl, @NonNull TextView shopCarDiscountIv,
      @NonNull TextView shopCarEndPrice, @NonNull TextView shopCarItemPrice,
      @NonNull RecyclerView shopCarSkuRv, @NonNull ImageView skuItempicIv,
      @NonNull TextView skuNameTv, @NonNull IncreaseDecreaseView skuNumberIdv,
      @NonNull View skuNumberLine, @NonNull TextView skuNumberTv, @NonNull TextView tipsTv,
      @NonNull TextView tv, @NonNull TextView tvBuy, @NonNull TextView tvJumpShopCar,
      @NonNull TextView tvPrice, @NonNull TextView tvSure) {
    // Each field is set once here and never reassigned, so a binding always refers to the views
    // bind found.
    this.rootView = rootView;
    this.bottomBuyTv = bottomBuyTv;
    this.bottomJumpShopCarTv = bottomJumpShopCarTv;
    this.ruleIvClose = ruleIvClose;
    this.shopCarBottomLl = shopCarBottomLl;
    this.shopCarDiscountIv = shopCarDiscountIv;
    this.shopCarEndPrice = shopCarEndPrice;
    this.shopCarItemPrice = shopCarItemPrice;
    this.shopCarSkuRv = shopCarSkuRv;
    this.skuItempicIv = skuItempicIv;
    this.skuNameTv = skuNameTv;
    this.skuNumberIdv = skuNumberIdv;
    this.skuNumberLine = skuNumberLine;
    this.skuNumberTv = skuNumberTv;
    this.tipsTv = tipsTv;
    this.tv = tv;
    this.tvBuy = tvBuy;
    this.tvJumpShopCar = tvJumpShopCar;
    this.tvPrice = tvPrice;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopCarSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopCarSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; with attachToRoot false, the add is left to the
    // branch below.
    View root = inflater.inflate(R.layout.popup_shop_car_sku, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopCarSkuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in alphabetical order of id name, and the first absent view ends the
      // block, so one call reports at most one missing view even when several are absent.
      id = R.id.bottom_buy_tv;
      TextView bottomBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomBuyTv == null) {
        break missingId;
      }

      id = R.id.bottom_jump_shop_car_tv;
      TextView bottomJumpShopCarTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomJumpShopCarTv == null) {
        break missingId;
      }

      id = R.id.rule_iv_close;
      ImageView ruleIvClose = ViewBindings.findChildViewById(rootView, id);
      if (ruleIvClose == null) {
        break missingId;
      }

      id = R.id.shop_car_bottom_ll;
      LinearLayout shopCarBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (shopCarBottomLl == null) {
        break missingId;
      }

      id = R.id.shop_car_discount_iv;
      TextView shopCarDiscountIv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarDiscountIv == null) {
        break missingId;
      }

      id = R.id.shop_car_end_price;
      TextView shopCarEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopCarEndPrice == null) {
        break missingId;
      }

      id = R.id.shop_car_item_price;
      TextView shopCarItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemPrice == null) {
        break missingId;
      }

      id = R.id.shop_car_sku_rv;
      // The lookup searches descendants of rootView, so nested children are found as well as
      // direct ones.
      RecyclerView shopCarSkuRv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarSkuRv == null) {
        break missingId;
      }

      id = R.id.sku_itempic_iv;
      ImageView skuItempicIv = ViewBindings.findChildViewById(rootView, id);
      if (skuItempicIv == null) {
        break missingId;
      }

      id = R.id.sku_name_tv;
      TextView skuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skuNameTv == null) {
        break missingId;
      }

      id = R.id.sku_number_idv;
      // The expected class comes from the generic return type, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-view path.
      IncreaseDecreaseView skuNumberIdv = ViewBindings.findChildViewById(rootView, id);
      if (skuNumberIdv == null) {
        break missingId;
      }

      id = R.id.sku_number_line;
      // Any View subclass passes here, because the target type is View itself.
      View skuNumberLine = ViewBindings.findChildViewById(rootView, id);
      if (skuNumberLine == null) {
        break missingId;
      }

      id = R.id.sku_number_tv;
      TextView skuNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (skuNumberTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_jump_shop_car;
      TextView tvJumpShopCar = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpShopCar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nineteen lookups succeed, so a root of
      // another type throws ClassCastException at this point.
      return new PopupShopCarSkuBinding((ConstraintLayout) rootView, bottomBuyTv,
          bottomJumpShopCarTv, ruleIvClose, shopCarBottomLl, shopCarDiscountIv, shopCarEndPrice,
          shopCarItemPrice, shopCarSkuRv, skuItempicIv, skuNameTv, skuNumberIdv, skuNumberLine,
          skuNumberTv, tipsTv, tv, tvBuy, tvJumpShopCar, tvPrice, tvSure);
    }
    // For example, if both tips_tv and tv_sure are absent, the block breaks at tips_tv; id is
    // R.id.tips_tv, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
