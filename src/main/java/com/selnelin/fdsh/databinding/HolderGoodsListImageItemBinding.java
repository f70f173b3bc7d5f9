/*
 * Keeps a typed reference to the single image view of holder_goods_list_image_item, whose root is
 * a FrameLayout. inflate creates the views and hands the root to bind, which finds the image or
 * throws naming its ID.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderGoodsListImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemGoodsDetailIvImage;

  private HolderGoodsListImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemGoodsDetailIvImage) {
    this.rootView = rootView;
    this.itemGoodsDetailIvImage = itemGoodsDetailIvImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGoodsListImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGoodsListImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root itself comes back. Attaching, if asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_goods_list_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGoodsListImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_goods_detail_iv_image;
      ImageView itemGoodsDetailIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsDetailIvImage == null) {
        break missingId;
      }

      // The root cast happens only after the child was found. A root that is not a FrameLayout
      // therefore fails here with ClassCastException rather than with the missing-ID error.
      return new HolderGoodsListImageItemBinding((FrameLayout) rootView, itemGoodsDetailIvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
