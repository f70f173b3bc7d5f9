/*
 * Binds the include_goods_item layout: the root ConstraintLayout plus four TextViews and one
 * ImageView, each looked up by id. inflate builds the tree from the layout resource and always
 * passes it through bind. bind resolves the five children in a fixed order and constructs the
 * binding only when all of them are present. Callers then read the public final fields instead of
 * searching the tree again.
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

public final class IncludeGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView shareOneTv;

  /**
   * Private; bind is the sole caller, so no field is null once an instance exists.
   */
  private IncludeGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView oldPriceTv, @NonNull ImageView photoIv, @NonNull TextView priceTv,
      @NonNull TextView titleTv, @NonNull TextView shareOneTv) {
    this.rootView = rootView;
    this.oldPriceTv = oldPriceTv;
    this.photoIv = photoIv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.shareOneTv = shareOneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from it
    // without adding the view; addView below does that only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.include_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is named on failure. If goods_old_price_tv is present but
   * goods_photo_iv is absent, the block breaks at the second step and the message names
   * goods_photo_iv, even if later ids are also missing.
   */
  @NonNull
  public static IncludeGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.goods_old_price_tv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.goods_title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_share_one;
      TextView shareOneTv = ViewBindings.findChildViewById(rootView, id);
      if (shareOneTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout; it is
      // reached only after all five children were found.
      return new IncludeGoodsItemBinding((ConstraintLayout) rootView, oldPriceTv, photoIv, priceTv,
          titleTv, shareOneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
