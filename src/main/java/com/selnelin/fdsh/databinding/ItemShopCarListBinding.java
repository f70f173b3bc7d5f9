/*
 * Binds the item_shop_car_list layout to typed fields. Its RelativeLayout root holds a checkbox,
 * brand, coupon and venue texts, a nested RecyclerView and a CountDownDayTextView. Both inflate
 * overloads call bind, which looks up the seven children by id in field order. bind throws with
 * the first missing id's resource name, or builds the binding with every field non-null.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CountDownDayTextView;

public final class ItemShopCarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView goVenueTv;

  @NonNull
  public final TextView shopCarBrandTv;

  @NonNull
  public final CheckBox shopCarCb;

  /**
   * A nested list inside this row. Its adapter and layout manager are not set here, so the code
   * using this binding must attach them.
   */
  @NonNull
  public final RecyclerView shopCarGoodsRv;

  /**
   * Declared as the CountDownDayTextView widget, so the view under shop_car_time_cddt must be that
   * type or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final CountDownDayTextView shopCarTimeCddt;

  private ItemShopCarListBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponLabel,
      @NonNull TextView couponText, @NonNull TextView goVenueTv, @NonNull TextView shopCarBrandTv,
      @NonNull CheckBox shopCarCb, @NonNull RecyclerView shopCarGoodsRv,
      @NonNull CountDownDayTextView shopCarTimeCddt) {
    this.rootView = rootView;
    this.couponLabel = couponLabel;
    this.couponText = couponText;
    this.goVenueTv = goVenueTv;
    this.shopCarBrandTv = shopCarBrandTv;
    this.shopCarCb = shopCarCb;
    this.shopCarGoodsRv = shopCarGoodsRv;
    this.shopCarTimeCddt = shopCarTimeCddt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. The addView
    // below then attaches on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_shop_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.coupon_label;
      TextView couponLabel = ViewBindings.findChildViewById(rootView, id);
      if (couponLabel == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.goVenue_tv;
      TextView goVenueTv = ViewBindings.findChildViewById(rootView, id);
      if (goVenueTv == null) {
        break missingId;
      }

      id = R.id.shop_car_brand_tv;
      TextView shopCarBrandTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarBrandTv == null) {
        break missingId;
      }

      id = R.id.shop_car_cb;
      CheckBox shopCarCb = ViewBindings.findChildViewById(rootView, id);
      if (shopCarCb == null) {
        break missingId;
      }

      id = R.id.shop_car_goods_rv;
      RecyclerView shopCarGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarGoodsRv == null) {
        break missingId;
      }

      id = R.id.shop_car_time_cddt;
      CountDownDayTextView shopCarTimeCddt = ViewBindings.findChildViewById(rootView, id);
      if (shopCarTimeCddt == null) {
        break missingId;
      }

      // Reached only when all seven children were found. A root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ItemShopCarListBinding((RelativeLayout) rootView, couponLabel, couponText,
          goVenueTv, shopCarBrandTv, shopCarCb, shopCarGoodsRv, shopCarTimeCddt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
