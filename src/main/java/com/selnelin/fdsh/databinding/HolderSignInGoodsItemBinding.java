/*
 * Binds the holder_sign_in_goods_item layout, a ConstraintLayout root with a NiceImageView, an
 * ImageView and three TextViews. Callers inflate the layout, optionally attach it to a parent, and
 * get a binding back from bind, which resolves all five children by id in a fixed order. A missing
 * child stops bind with an exception naming that id, so bind never returns a partly filled
 * binding.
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
import com.selnelin.fdsh.widget.imageview.NiceImageView;

public final class HolderSignInGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NiceImageView, so the iv_sign_in_goods_image view in the layout must be that class or
   * a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NiceImageView ivSignInGoodsImage;

  @NonNull
  public final ImageView ivSignInGoodsRemind;

  @NonNull
  public final TextView tvSignInGoodsReceive;

  @NonNull
  public final TextView tvSignInGoodsTip;

  @NonNull
  public final TextView tvSignInGoodsTitle;

  private HolderSignInGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView ivSignInGoodsImage, @NonNull ImageView ivSignInGoodsRemind,
      @NonNull TextView tvSignInGoodsReceive, @NonNull TextView tvSignInGoodsTip,
      @NonNull TextView tvSignInGoodsTitle) {
    this.rootView = rootView;
    this.ivSignInGoodsImage = ivSignInGoodsImage;
    this.ivSignInGoodsRemind = ivSignInGoodsRemind;
    this.tvSignInGoodsReceive = tvSignInGoodsReceive;
    this.tvSignInGoodsTip = tvSignInGoodsTip;
    this.tvSignInGoodsTitle = tvSignInGoodsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSignInGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSignInGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it; the
    // inflater itself never attaches.
    View root = inflater.inflate(R.layout.holder_sign_in_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSignInGoodsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // For example, if only tv_sign_in_goods_tip is missing, the first three lookups succeed, id is
    // set to tv_sign_in_goods_tip, and the title is never searched.
    missingId: {
      id = R.id.iv_sign_in_goods_image;
      NiceImageView ivSignInGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_sign_in_goods_remind;
      ImageView ivSignInGoodsRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInGoodsRemind == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_goods_receive;
      TextView tvSignInGoodsReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInGoodsReceive == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_goods_tip;
      TextView tvSignInGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInGoodsTip == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_goods_title;
      TextView tvSignInGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInGoodsTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast requires a ConstraintLayout.
      return new HolderSignInGoodsItemBinding((ConstraintLayout) rootView, ivSignInGoodsImage,
          ivSignInGoodsRemind, tvSignInGoodsReceive, tvSignInGoodsTip, tvSignInGoodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
