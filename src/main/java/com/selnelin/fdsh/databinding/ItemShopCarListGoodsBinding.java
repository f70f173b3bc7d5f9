/*
 * Wraps one inflated shopping-cart goods row, whose root is a SwipeRevealLayout, and keeps direct
 * references to that root and to its child views. Instances come only from bind. You can call bind
 * on an existing view, or call either inflate overload, which inflates
 * R.layout.item_shop_car_list_goods and passes the root to bind. bind resolves every child by id
 * before the private constructor runs, so each public field is set once the object exists. A
 * missing id ends in a NullPointerException that carries that id's resource name.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.IncreaseDecreaseView;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class ItemShopCarListGoodsBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; bind stores this same object in swipeLayout as well.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ConstraintLayout clGoods;

  /**
   * A ConstraintLayout Group, a helper that applies visibility changes to the views it references
   * rather than being a container of its own.
   */
  @NonNull
  public final Group goodsGroup;

  @NonNull
  public final CheckBox shopCarCb;

  @NonNull
  public final FrameLayout shopCarCleanFl;

  @NonNull
  public final TextView shopCarEndPrice;

  @NonNull
  public final IncreaseDecreaseView shopCarIdv;

  @NonNull
  public final TextView shopCarItemPrice;

  @NonNull
  public final RoundedImageView shopCarItempicIv;

  @NonNull
  public final TextView shopCarLabel;

  @NonNull
  public final ImageView shopCarLabelArrow;

  /**
   * Same object as rootView: bind casts the root here instead of looking up a child, so no id
   * check covers this field.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView shopCarTitleTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvFail;

  /**
   * Private, so bind is the only path to an instance; it receives views that are already resolved
   * and only stores them.
   */
  private ItemShopCarListGoodsBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ConstraintLayout clGoods, @NonNull Group goodsGroup, @NonNull CheckBox shopCarCb,
      @NonNull FrameLayout shopCarCleanFl, @NonNull TextView shopCarEndPrice,
      @NonNull IncreaseDecreaseView shopCarIdv, @NonNull TextView shopCarItemPrice,
      @NonNull RoundedImageView shopCarItempicIv, @NonNull TextView shopCarLabel,
      @NonNull ImageView shopCarLabelArrow, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView shopCarTitleTv, @NonNull TextView tv, @NonNull TextView tvFail) {
    this.rootView = rootView;
    this.clGoods = clGoods;
    this.goodsGroup = goodsGroup;
    this.shopCarCb = shopCarCb;
    this.shopCarCleanFl = shopCarCleanFl;
    this.shopCarEndPrice = shopCarEndPrice;
    this.shopCarIdv = shopCarIdv;
    this.shopCarItemPrice = shopCarItemPrice;
    this.shopCarItempicIv = shopCarItempicIv;
    this.shopCarLabel = shopCarLabel;
    this.shopCarLabelArrow = shopCarLabelArrow;
    this.swipeLayout = swipeLayout;
    this.shopCarTitleTv = shopCarTitleTv;
    this.tv = tv;
    this.tvFail = tvFail;
  }

  /**
   * Narrows the ViewBinding return type from View to SwipeRevealLayout, so callers reach the swipe
   * layout without a cast.
   */
  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: the parent still supplies layout params, and attaching is
    // done by hand below. With true, inflate would return the parent, and bind would then run on
    // the parent instead of the row's own root.
    View root = inflater.inflate(R.layout.item_shop_car_list_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarListGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if several ids are absent the message names the earliest
      // one. For example, if both shop_car_cb and tv_fail are missing, only shop_car_cb is
      // reported.
      id = R.id.cl_goods;
      ConstraintLayout clGoods = ViewBindings.findChildViewById(rootView, id);
      if (clGoods == null) {
        break missingId;
      }

      id = R.id.goods_group;
      Group goodsGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsGroup == null) {
        break missingId;
      }

      id = R.id.shop_car_cb;
      CheckBox shopCarCb = ViewBindings.findChildViewById(rootView, id);
      if (shopCarCb == null) {
        break missingId;
      }

      id = R.id.shop_car_clean_fl;
      FrameLayout shopCarCleanFl = ViewBindings.findChildViewById(rootView, id);
      if (shopCarCleanFl == null) {
        break missingId;
      }

      id = R.id.shop_car_end_price;
      TextView shopCarEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopCarEndPrice == null) {
        break missingId;
      }

      id = R.id.shop_car_idv;
      IncreaseDecreaseView shopCarIdv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarIdv == null) {
        break missingId;
      }

      id = R.id.shop_car_item_price;
      TextView shopCarItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItemPrice == null) {
        break missingId;
      }

      id = R.id.shop_car_itempic_iv;
      RoundedImageView shopCarItempicIv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarItempicIv == null) {
        break missingId;
      }

      id = R.id.shop_car_label;
      TextView shopCarLabel = ViewBindings.findChildViewById(rootView, id);
      if (shopCarLabel == null) {
        break missingId;
      }

      id = R.id.shop_car_label_arrow;
      ImageView shopCarLabelArrow = ViewBindings.findChildViewById(rootView, id);
      if (shopCarLabelArrow == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the swipe layout. If the inflated root is some
      // other type, this cast throws ClassCastException, but only once the ten lookups above have
      // succeeded.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.shop_car_title_tv;
      TextView shopCarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarTitleTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast again to fill the private
      // rootView field.
      return new ItemShopCarListGoodsBinding((SwipeRevealLayout) rootView, clGoods, goodsGroup,
          shopCarCb, shopCarCleanFl, shopCarEndPrice, shopCarIdv, shopCarItemPrice, shopCarItempicIv,
          shopCarLabel, shopCarLabelArrow, swipeLayout, shopCarTitleTv, tv, tvFail);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
