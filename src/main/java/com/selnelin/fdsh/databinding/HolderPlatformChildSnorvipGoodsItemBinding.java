/*
 * Binds one item layout whose ConstraintLayout root holds two image views, a nested
 * ConstraintLayout and eight text views. It also exposes content, which is the root itself.
 * Instances are made only by bind, which callers reach directly or through either inflate
 * overload. bind resolves the IDs in a fixed order and throws NullPointerException naming the
 * first one it cannot find. The public final fields let callers set text and images without
 * repeating findViewById for every item.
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

import com.selnelin.fdsh.R;

public final class HolderPlatformChildSnorvipGoodsItemBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it typed as ConstraintLayout; the same object is also exposed
   * publicly as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView, since bind assigns the cast root to both instead of
   * looking up a content ID.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageShopIcon;

  @NonNull
  public final ImageView ivCover;

  /**
   * A separate ConstraintLayout found by ID under the root, so it is distinct from content unless
   * the root itself carried that ID.
   */
  @NonNull
  public final ConstraintLayout shopNameContainer;

  @NonNull
  public final TextView tvCoupon;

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

  private HolderPlatformChildSnorvipGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView imageShopIcon,
      @NonNull ImageView ivCover, @NonNull ConstraintLayout shopNameContainer,
      @NonNull TextView tvCoupon, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvRebate, @NonNull TextView tvShareBack, @NonNull TextView tvShopName,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateBack) {
    this.rootView = rootView;
    this.content = content;
    this.imageShopIcon = imageShopIcon;
    this.ivCover = ivCover;
    this.shopNameContainer = shopNameContainer;
    this.tvCoupon = tvCoupon;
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
  public static HolderPlatformChildSnorvipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params, so
    // the caller supplies them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlatformChildSnorvipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself; attachment is done
    // manually so bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.holder_platform_child_snorvip_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlatformChildSnorvipGoodsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-ID check runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // From here each step sets id, looks it up and breaks out on null, so id always names the
      // view that was missing.
      id = R.id.image_shop_icon;
      ImageView imageShopIcon = rootView.findViewById(id);
      if (imageShopIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.shop_name_container;
      ConstraintLayout shopNameContainer = rootView.findViewById(id);
      if (shopNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      // tv_price1 and tv_price2 are two separate required TextViews, and both must be present.
      id = R.id.tv_price1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = rootView.findViewById(id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_share_back;
      TextView tvShareBack = rootView.findViewById(id);
      if (tvShareBack == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the final check; passing it means all eleven looked-up children resolved.
      id = R.id.tv_update_back;
      TextView tvUpdateBack = rootView.findViewById(id);
      if (tvUpdateBack == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as content, and both must
      // be the same ConstraintLayout.
      return new HolderPlatformChildSnorvipGoodsItemBinding((ConstraintLayout) rootView, content,
          imageShopIcon, ivCover, shopNameContainer, tvCoupon, tvPrice1, tvPrice2, tvRebate,
          tvShareBack, tvShopName, tvTitle, tvUpdateBack);
    }
    // The failing ID is converted to its resource name, so the message names the view rather than
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
