/*
 * Holds typed references to the views of the item_ks_goods layout, so callers reach them without
 * repeated findViewById calls. Either inflate overload creates the layout and passes its root to
 * bind, which looks up every required child by ID and stops at the first one that is absent. A
 * complete set goes to the private constructor. Any missing child raises a NullPointerException
 * that names that view's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ItemKsGoodsBinding implements ViewBinding {

  /**
   * Root view returned by getRoot; bind passes the same object here and as layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, because bind casts the root itself rather than looking up a child
   * with this name.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView imageShopIcon;

  @NonNull
  public final TextView ksGoodsBrandTv;

  @NonNull
  public final ImageView ksGoodsIconIv;

  @NonNull
  public final TextView ksGoodsPriceTv;

  @NonNull
  public final TextView ksGoodsSaleTv;

  @NonNull
  public final TextView ksGoodsSnapUp;

  @NonNull
  public final TextView ksGoodsTitleTv;

  @NonNull
  public final ConstraintLayout shopNameContainer;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnUpdate;

  /**
   * Private, so only bind creates instances, and bind reaches here only after all ten lookups
   * returned non-null views.
   */
  private ItemKsGoodsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull ImageView imageShopIcon, @NonNull TextView ksGoodsBrandTv,
      @NonNull ImageView ksGoodsIconIv, @NonNull TextView ksGoodsPriceTv,
      @NonNull TextView ksGoodsSaleTv, @NonNull TextView ksGoodsSnapUp,
      @NonNull TextView ksGoodsTitleTv, @NonNull ConstraintLayout shopNameContainer,
      @NonNull TextView tvEarn, @NonNull TextView tvEarnUpdate) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageShopIcon = imageShopIcon;
    this.ksGoodsBrandTv = ksGoodsBrandTv;
    this.ksGoodsIconIv = ksGoodsIconIv;
    this.ksGoodsPriceTv = ksGoodsPriceTv;
    this.ksGoodsSaleTv = ksGoodsSaleTv;
    this.ksGoodsSnapUp = ksGoodsSnapUp;
    this.ksGoodsTitleTv = ksGoodsTitleTv;
    this.shopNameContainer = shopNameContainer;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, because LayoutInflater returns
    // the parent rather than the layout root when attaching, and bind needs the root.
    View root = inflater.inflate(R.layout.item_ks_goods, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKsGoodsBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID that was not
    // found, so the code after the block can report it. Finishing the lookups returns from inside
    // the block.
    missingId: {
      // Throws ClassCastException if the given root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.image_shop_icon;
      // findViewById checks the root and all its descendants, so these children may sit at any
      // depth.
      ImageView imageShopIcon = rootView.findViewById(id);
      if (imageShopIcon == null) {
        break missingId;
      }

      id = R.id.ks_goods_brand_tv;
      TextView ksGoodsBrandTv = rootView.findViewById(id);
      if (ksGoodsBrandTv == null) {
        break missingId;
      }

      id = R.id.ks_goods_icon_iv;
      ImageView ksGoodsIconIv = rootView.findViewById(id);
      if (ksGoodsIconIv == null) {
        break missingId;
      }

      id = R.id.ks_goods_price_tv;
      TextView ksGoodsPriceTv = rootView.findViewById(id);
      if (ksGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.ks_goods_sale_tv;
      TextView ksGoodsSaleTv = rootView.findViewById(id);
      if (ksGoodsSaleTv == null) {
        break missingId;
      }

      id = R.id.ks_goods_snap_up;
      TextView ksGoodsSnapUp = rootView.findViewById(id);
      if (ksGoodsSnapUp == null) {
        break missingId;
      }

      id = R.id.ks_goods_title_tv;
      TextView ksGoodsTitleTv = rootView.findViewById(id);
      if (ksGoodsTitleTv == null) {
        break missingId;
      }

      id = R.id.shop_name_container;
      ConstraintLayout shopNameContainer = rootView.findViewById(id);
      if (shopNameContainer == null) {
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

      return new ItemKsGoodsBinding((RelativeLayout) rootView, layout, imageShopIcon, ksGoodsBrandTv,
          ksGoodsIconIv, ksGoodsPriceTv, ksGoodsSaleTv, ksGoodsSnapUp, ksGoodsTitleTv,
          shopNameContainer, tvEarn, tvEarnUpdate);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, for example
    // ending in id/tv_earn when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
