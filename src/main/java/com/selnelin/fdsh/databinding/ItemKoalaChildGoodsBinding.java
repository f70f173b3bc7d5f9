/*
 * Binds the item_koala_child_goods layout, whose root is a ConstraintLayout, to fields for its
 * image, container and text children. Inflation goes through bind, which checks ten children in
 * turn and constructs the binding only when none is missing. Otherwise it throws with the resource
 * name of the first absent child. The root view is exposed both by getRoot and by the public
 * rootLayout field.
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

public final class ItemKoalaChildGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageShopIcon;

  @NonNull
  public final ImageView ivCover;

  /**
   * This is the root itself, not a child, because the child search used by bind never matches the
   * root's own id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout shopNameContainer;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvShareBack;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateBack;

  /**
   * Reached only from bind, after every child has been found.
   */
  private ItemKoalaChildGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageShopIcon, @NonNull ImageView ivCover,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout shopNameContainer,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvRebate,
      @NonNull TextView tvShareBack, @NonNull TextView tvShopName, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateBack) {
    this.rootView = rootView;
    this.imageShopIcon = imageShopIcon;
    this.ivCover = ivCover;
    this.rootLayout = rootLayout;
    this.shopNameContainer = shopNameContainer;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvRebate = tvRebate;
    this.tvShareBack = tvShareBack;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvUpdateBack = tvUpdateBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKoalaChildGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKoalaChildGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_koala_child_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKoalaChildGoodsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // The first failed lookup ends the block and later children are not checked, so only one
    // missing id is reported per call.
    missingId: {
      // The root cast runs before any child is searched, so a root of another class fails at once
      // with ClassCastException, ahead of any missing-id error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.image_shop_icon;
      ImageView imageShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageShopIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.shop_name_container;
      ConstraintLayout shopNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopNameContainer == null) {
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

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_share_back;
      TextView tvShareBack = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBack == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Other item layouts also use tv_title, but findChildViewById searches only inside this
      // root, so only this layout's view is bound.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_back;
      TextView tvUpdateBack = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBack == null) {
        break missingId;
      }

      // rootView is cast again for the private field, and rootLayout already holds the same
      // reference.
      return new ItemKoalaChildGoodsBinding((ConstraintLayout) rootView, imageShopIcon, ivCover,
          rootLayout, shopNameContainer, tvPrice1, tvPrice2, tvRebate, tvShareBack, tvShopName,
          tvTitle, tvUpdateBack);
    }
    // For example, a layout lacking tv_rebate passes the checks through tv_price2, stops at
    // tv_rebate, and gives a message ending in id/tv_rebate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
