/*
 * Turns the holder_home2_shake_goods_parent_item layout into a typed view holder. inflate inflates
 * that layout and hands its root to bind. bind looks up six child views by id: two ImageViews, a
 * RecyclerViewInViewPager2, two TextViews and a StackAvatarView2. It builds the binding only when
 * every lookup succeeds; otherwise it throws with the resource name of the first missing view. The
 * constructor is private, so inflate and bind are the only ways to get an instance. Callers then
 * take the item view from getRoot and fill the public fields.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView2;
import com.selnelin.fdsh.widget.recyclerview.RecyclerViewInViewPager2;

/**
 * Every field is resolved once in bind and stays fixed (final), so reading a view later costs no
 * lookup.
 */
public final class HolderHome2ShakeGoodsParentItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout rather than a plain View, so callers
   * get the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemShakeAvatarIvMore;

  @NonNull
  public final ImageView itemShakeGoodsIvMore;

  @NonNull
  public final RecyclerViewInViewPager2 itemShakeGoodsRv;

  @NonNull
  public final TextView itemShakeGoodsTvSale;

  @NonNull
  public final TextView itemShakeGoodsTvTip;

  @NonNull
  public final StackAvatarView2 itemShakeStackAvatar;

  private HolderHome2ShakeGoodsParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemShakeAvatarIvMore, @NonNull ImageView itemShakeGoodsIvMore,
      @NonNull RecyclerViewInViewPager2 itemShakeGoodsRv, @NonNull TextView itemShakeGoodsTvSale,
      @NonNull TextView itemShakeGoodsTvTip, @NonNull StackAvatarView2 itemShakeStackAvatar) {
    this.rootView = rootView;
    this.itemShakeAvatarIvMore = itemShakeAvatarIvMore;
    this.itemShakeGoodsIvMore = itemShakeGoodsIvMore;
    this.itemShakeGoodsRv = itemShakeGoodsRv;
    this.itemShakeGoodsTvSale = itemShakeGoodsTvSale;
    this.itemShakeGoodsTvTip = itemShakeGoodsTvTip;
    this.itemShakeStackAvatar = itemShakeStackAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHome2ShakeGoodsParentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is neither attached nor sized against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHome2ShakeGoodsParentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is left to the addView below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.holder_home2_shake_goods_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHome2ShakeGoodsParentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw after it. The return inside is
    // reached only when all six views exist.
    missingId: {
      // Lookups run in this order, so if several ids are absent the one reported is the earliest
      // here. For example, with item_shake_avatar_iv_more and item_shake_goods_rv both missing,
      // the message names item_shake_avatar_iv_more.
      id = R.id.item_shake_avatar_iv_more;
      ImageView itemShakeAvatarIvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeAvatarIvMore == null) {
        break missingId;
      }

      id = R.id.item_shake_goods_iv_more;
      ImageView itemShakeGoodsIvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeGoodsIvMore == null) {
        break missingId;
      }

      id = R.id.item_shake_goods_rv;
      RecyclerViewInViewPager2 itemShakeGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeGoodsRv == null) {
        break missingId;
      }

      id = R.id.item_shake_goods_tv_sale;
      TextView itemShakeGoodsTvSale = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeGoodsTvSale == null) {
        break missingId;
      }

      id = R.id.item_shake_goods_tv_tip;
      TextView itemShakeGoodsTvTip = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeGoodsTvTip == null) {
        break missingId;
      }

      id = R.id.item_shake_stack_avatar;
      StackAvatarView2 itemShakeStackAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemShakeStackAvatar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HolderHome2ShakeGoodsParentItemBinding((LinearLayout) rootView,
          itemShakeAvatarIvMore, itemShakeGoodsIvMore, itemShakeGoodsRv, itemShakeGoodsTvSale,
          itemShakeGoodsTvTip, itemShakeStackAvatar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
