/*
 * Binds the views of the layout_app_widget_multi layout to typed fields, so callers can reach each
 * child without their own findViewById calls. Callers either inflate the layout through one of the
 * inflate methods or pass an already inflated tree to bind, and both routes end in bind. bind
 * looks up every required child in a fixed order and builds the object through the private
 * constructor. After that the object only holds references and does no further lookups.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutAppWidgetMultiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangeLink;

  @NonNull
  public final ImageView ivHuafei;

  @NonNull
  public final ImageView ivJiayou;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivProd1;

  @NonNull
  public final ImageView ivProd2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final ImageView ivWaimai;

  @NonNull
  public final ImageView ivWanle;

  @NonNull
  public final RelativeLayout rlGoodsOne;

  @NonNull
  public final RelativeLayout rlGoodsTwo;

  @NonNull
  public final LinearLayout tag;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvOldPrice1;

  @NonNull
  public final TextView tvOldPrice2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvProd1;

  @NonNull
  public final TextView tvProd2;

  /**
   * Private, so bind is the only way in, and bind passes only children it has just found; the
   * constructor itself checks nothing.
   */
  private LayoutAppWidgetMultiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChangeLink,
      @NonNull ImageView ivHuafei, @NonNull ImageView ivJiayou, @NonNull ImageView ivMore,
      @NonNull ImageView ivProd1, @NonNull ImageView ivProd2, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSign, @NonNull ImageView ivWaimai, @NonNull ImageView ivWanle,
      @NonNull RelativeLayout rlGoodsOne, @NonNull RelativeLayout rlGoodsTwo,
      @NonNull LinearLayout tag, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvOldPrice1, @NonNull TextView tvOldPrice2, @NonNull TextView tvPrice1,
      @NonNull TextView tvPrice2, @NonNull TextView tvProd1, @NonNull TextView tvProd2) {
    this.rootView = rootView;
    this.ivChangeLink = ivChangeLink;
    this.ivHuafei = ivHuafei;
    this.ivJiayou = ivJiayou;
    this.ivMore = ivMore;
    this.ivProd1 = ivProd1;
    this.ivProd2 = ivProd2;
    this.ivSearch = ivSearch;
    this.ivSign = ivSign;
    this.ivWaimai = ivWaimai;
    this.ivWanle = ivWanle;
    this.rlGoodsOne = rlGoodsOne;
    this.rlGoodsTwo = rlGoodsTwo;
    this.tag = tag;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOldPrice1 = tvOldPrice1;
    this.tvOldPrice2 = tvOldPrice2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvProd1 = tvProd1;
    this.tvProd2 = tvProd2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static LayoutAppWidgetMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params but attachToRoot is false, so the inflater
    // returns the layout root itself rather than the parent; that root is what bind must receive.
    View root = inflater.inflate(R.layout.layout_app_widget_multi, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, such as one inflated elsewhere; rootView must be a
   * RelativeLayout or the final cast throws ClassCastException, and a child that is not found
   * causes a NullPointerException that names it.
   */
  @NonNull
  public static LayoutAppWidgetMultiBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // Leaving this block by break is the only way to reach the error path below; a full pass
    // returns from inside it.
    missingId: {
      // Each step sets id, looks the child up beneath rootView and breaks on null, so the first
      // absent id in this order is the one reported, even if later ones are absent too.
      id = R.id.iv_change_link;
      ImageView ivChangeLink = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeLink == null) {
        break missingId;
      }

      id = R.id.iv_huafei;
      ImageView ivHuafei = ViewBindings.findChildViewById(rootView, id);
      if (ivHuafei == null) {
        break missingId;
      }

      id = R.id.iv_jiayou;
      ImageView ivJiayou = ViewBindings.findChildViewById(rootView, id);
      if (ivJiayou == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_prod1;
      ImageView ivProd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProd1 == null) {
        break missingId;
      }

      id = R.id.iv_prod2;
      ImageView ivProd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProd2 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sign;
      ImageView ivSign = ViewBindings.findChildViewById(rootView, id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.iv_waimai;
      ImageView ivWaimai = ViewBindings.findChildViewById(rootView, id);
      if (ivWaimai == null) {
        break missingId;
      }

      id = R.id.iv_wanle;
      ImageView ivWanle = ViewBindings.findChildViewById(rootView, id);
      if (ivWanle == null) {
        break missingId;
      }

      id = R.id.rl_goodsOne;
      RelativeLayout rlGoodsOne = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsOne == null) {
        break missingId;
      }

      id = R.id.rl_goodsTwo;
      RelativeLayout rlGoodsTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsTwo == null) {
        break missingId;
      }

      id = R.id.tag;
      LinearLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_old_price1;
      TextView tvOldPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_old_price2;
      TextView tvOldPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_prod1;
      TextView tvProd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProd1 == null) {
        break missingId;
      }

      id = R.id.tv_prod2;
      TextView tvProd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProd2 == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so all arguments are non-null as the
      // constructor's annotations require.
      return new LayoutAppWidgetMultiBinding((RelativeLayout) rootView, ivChangeLink, ivHuafei,
          ivJiayou, ivMore, ivProd1, ivProd2, ivSearch, ivSign, ivWaimai, ivWanle, rlGoodsOne,
          rlGoodsTwo, tag, tv1, tv2, tvOldPrice1, tvOldPrice2, tvPrice1, tvPrice2, tvProd1,
          tvProd2);
    }
    // getResourceName gives the full package:type/entry form; for example, if iv_huafei is the
    // first id not found, the message ends in :id/iv_huafei.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
