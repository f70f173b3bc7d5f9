/*
 * Binds a list item layout with a RelativeLayout root holding one ImageView and seven TextViews,
 * all required. Either inflate overload builds the tree from the layout resource and calls bind on
 * its root. bind is the single path to the private constructor: it looks up each child in a fixed
 * order and returns the binding only if every lookup succeeds. If a lookup fails, it throws
 * NullPointerException with the missing view's resource name. Because the fields are final, a
 * binding stays tied to the view tree it was made from.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ItemDyGoodsChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dyGoodsBrandTv;

  @NonNull
  public final ImageView dyGoodsIconIv;

  @NonNull
  public final TextView dyGoodsPriceTv;

  @NonNull
  public final TextView dyGoodsPurchaseTv;

  @NonNull
  public final TextView dyGoodsTitleTv;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvShareOne;

  private ItemDyGoodsChildBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dyGoodsBrandTv, @NonNull ImageView dyGoodsIconIv,
      @NonNull TextView dyGoodsPriceTv, @NonNull TextView dyGoodsPurchaseTv,
      @NonNull TextView dyGoodsTitleTv, @NonNull TextView tvEarn, @NonNull TextView tvEarnUpdate,
      @NonNull TextView tvShareOne) {
    this.rootView = rootView;
    this.dyGoodsBrandTv = dyGoodsBrandTv;
    this.dyGoodsIconIv = dyGoodsIconIv;
    this.dyGoodsPriceTv = dyGoodsPriceTv;
    this.dyGoodsPurchaseTv = dyGoodsPurchaseTv;
    this.dyGoodsTitleTv = dyGoodsTitleTv;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvShareOne = tvShareOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDyGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDyGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back; if attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_dy_goods_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDyGoodsChildBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null check breaks to the throw below with id left on the failing lookup.
    // For example, a missing tv_earn stops before tv_earn_update and tv_share_one are searched.
    missingId: {
      id = R.id.dy_goods_brand_tv;
      TextView dyGoodsBrandTv = rootView.findViewById(id);
      if (dyGoodsBrandTv == null) {
        break missingId;
      }

      id = R.id.dy_goods_icon_iv;
      ImageView dyGoodsIconIv = rootView.findViewById(id);
      if (dyGoodsIconIv == null) {
        break missingId;
      }

      id = R.id.dy_goods_price_tv;
      TextView dyGoodsPriceTv = rootView.findViewById(id);
      if (dyGoodsPriceTv == null) {
        break missingId;
      }

      // Each findViewById result is cast to the declared type, so a view of the wrong class under
      // this ID throws ClassCastException rather than reporting it as missing.
      id = R.id.dy_goods_purchase_tv;
      TextView dyGoodsPurchaseTv = rootView.findViewById(id);
      if (dyGoodsPurchaseTv == null) {
        break missingId;
      }

      id = R.id.dy_goods_title_tv;
      TextView dyGoodsTitleTv = rootView.findViewById(id);
      if (dyGoodsTitleTv == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_earn_update;
      TextView tvEarnUpdate = rootView.findViewById(id);
      if (tvEarnUpdate == null) {
        break missingId;
      }

      // This is the last of the eight lookups; passing it leads straight to the constructor.
      id = R.id.tv_share_one;
      TextView tvShareOne = rootView.findViewById(id);
      if (tvShareOne == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-RelativeLayout root fails here
      // rather than earlier.
      return new ItemDyGoodsChildBinding((RelativeLayout) rootView, dyGoodsBrandTv, dyGoodsIconIv,
          dyGoodsPriceTv, dyGoodsPurchaseTv, dyGoodsTitleTv, tvEarn, tvEarnUpdate, tvShareOne);
    }
    // id now holds the first ID that was not found, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
