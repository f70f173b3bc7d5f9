/*
 * Binds item_brand_check_order_normal, a LinearLayout root holding an arrow icon, two nested
 * LinearLayouts and four TextViews with the IDs tv_shop_name, tv_count, tv_coupon and tv_money.
 * inflate builds the tree and passes it to bind, which resolves the seven required children one by
 * one. The first missing child stops the chain, and its resource name goes into a
 * NullPointerException. The binding only stores references, so whatever these views show is set by
 * callers through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemBrandCheckOrderNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Mapped from ll_child; together with couponLayout, these are the only container views the
   * binding exposes besides the root.
   */
  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView shopNameText;

  private ItemBrandCheckOrderNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout childLayout,
      @NonNull LinearLayout couponLayout, @NonNull TextView countText,
      @NonNull TextView couponText, @NonNull TextView moneyText,
      @NonNull TextView shopNameText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.childLayout = childLayout;
    this.couponLayout = couponLayout;
    this.countText = countText;
    this.couponText = couponText;
    this.moneyText = moneyText;
    this.shopNameText = shopNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCheckOrderNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCheckOrderNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params during inflation; adding the view to it is left
    // to the attachToParent check below.
    View root = inflater.inflate(R.layout.item_brand_check_order_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCheckOrderNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ll_child;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      // The field name couponLayout differs from its ID ll_quan, so when changing this view,
      // search the layout by the ID, not by the field name.
      id = R.id.ll_quan;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      // Because lookups run in this order, a layout missing both tv_money and tv_shop_name reports
      // tv_money, the one checked first.
      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      return new ItemBrandCheckOrderNormalBinding((LinearLayout) rootView, arrowIcon, childLayout,
          couponLayout, countText, couponText, moneyText, shopNameText);
    }
    // id holds the ID of the view that was not found, and its resource name is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
