/*
 * Binds the holder_home_goods_image_item layout. Its ConstraintLayout root, exposed as
 * contentLayout, holds one RoundedImageView. bind casts the root, finds the image by id and
 * returns the binding, or throws naming the id when it is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class HolderHomeGoodsImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RoundedImageView itemGoodsImageIvImage;

  private HolderHomeGoodsImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RoundedImageView itemGoodsImageIvImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.itemGoodsImageIvImage = itemGoodsImageIvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeGoodsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeGoodsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_home_goods_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeGoodsImageItemBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a ConstraintLayout fails with ClassCastException
    // before the lookup.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // With a single lookup there is no labeled block or id variable; the id is named directly in
    // the error path below.
    RoundedImageView itemGoodsImageIvImage = ViewBindings.findChildViewById(rootView, R.id.item_goods_image_iv_image);
    if (itemGoodsImageIvImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_goods_image_iv_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again here; it is the same object already held in contentLayout.
    return new HolderHomeGoodsImageItemBinding((ConstraintLayout) rootView, contentLayout, itemGoodsImageIvImage);
  }
}
