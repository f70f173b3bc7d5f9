/*
 * Gives typed access to the views of the item_brand_check_order_normal_child layout, whose root is
 * a LinearLayout holding a RoundedImageView and four TextViews. Callers either inflate the layout,
 * which builds the view tree and passes its root to bind, or call bind on a tree that already
 * exists. bind looks up each child id and throws if one is absent. Otherwise it hands the found
 * views to the private constructor, so in this class an instance is only created with all five
 * references non-null. getRoot returns the LinearLayout that the caller places on screen.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class ItemBrandCheckOrderNormalChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMain;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every child view has been found.
   */
  private ItemBrandCheckOrderNormalChildBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMain, @NonNull TextView tvCount, @NonNull TextView tvPrice,
      @NonNull TextView tvSku, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCheckOrderNormalChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the LinearLayout's own layout attributes have no container to be
    // resolved against; use the three-argument form when the view will sit inside a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCheckOrderNormalChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent's
    // type without adding the view. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_brand_check_order_normal_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCheckOrderNormalChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_main;
      RoundedImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new ItemBrandCheckOrderNormalChildBinding((LinearLayout) rootView, ivMain, tvCount,
          tvPrice, tvSku, tvTitle);
    }
    // Reached only by a break, with id still naming the lookup that returned null. For example, if
    // tv_sku is absent, the first three lookups succeed and the message carries the resource name
    // of tv_sku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
