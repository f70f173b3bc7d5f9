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

/**
 * A view binding for the {@code holder_platform_child_koala_goods_item.xml} layout resource.
 */
public final class HolderPlatformChildKoalaGoodsItemBinding implements ViewBinding {
  /**
   * This is the same object as containerLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The root {@link ConstraintLayout} of the layout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * The {@link ImageView} referenced by the {@code @id/image_shop_icon} view ID.
   */
  @NonNull
  public final ImageView shopIcon;

  /**
   * The {@link ImageView} referenced by the {@code @id/iv_cover} view ID.
   */
  @NonNull
  public final ImageView cover;

  /**
   * The {@link ConstraintLayout} referenced by the {@code @id/shop_name_container} view ID.
   */
  @NonNull
  public final ConstraintLayout shopNameContainer;

  /**
   * The {@link TextView} referenced by the {@code @id/tv_coupon} view ID.
   */
  @NonNull
  public final TextView coupon;

  /**
   * The {@link TextView} referenced by the {@code @id/tv_price1} view ID.
   */
  @NonNull
  public final TextView price1;

  /**
   * The {@link TextView} referenced by the {@code @id/tv_price2} view ID.
   */
  @NonNull
  public final TextView price2;

  /**
   * The {@link TextView} referenced by the {@code @id/tv_rebate} view ID.
   */
  @NonNull
  public final TextView rebate;

  /**
   * The {@link TextView} referenced by the {@code @id/tv_share_back} view ID.
   */
  @NonNull
  public final TextView shareBack;

  /**
   * The {@link TextView} referenced by the {@code @id/tv_shop_name} view ID.
   */
  @NonNull
  public final TextView shopName;

  /**
   * The {@link TextView} referenced by the {@code @id/tv_title} view ID.
   */
  @NonNull
  public final TextView title;

  /**
   * The {@link TextView} referenced by the {@code @id/tv_update_back} view ID.
   */
  @NonNull
  public final TextView updateBack;

  /**
   * The constructor takes thirteen parameters, with a run of seven TextViews and two
   * ConstraintLayouts. The compiler cannot catch two of them being swapped, so bind's call must
   * keep exactly this order.
   */
  private HolderPlatformChildKoalaGoodsItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView shopIcon,
      @NonNull ImageView cover, @NonNull ConstraintLayout shopNameContainer,
      @NonNull TextView coupon, @NonNull TextView price1, @NonNull TextView price2,
      @NonNull TextView rebate, @NonNull TextView shareBack, @NonNull TextView shopName,
      @NonNull TextView title, @NonNull TextView updateBack) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.shopIcon = shopIcon;
    this.cover = cover;
    this.shopNameContainer = shopNameContainer;
    this.coupon = coupon;
    this.price1 = price1;
    this.price2 = price2;
    this.rebate = rebate;
    this.shareBack = shareBack;
    this.shopName = shopName;
    this.title = title;
    this.updateBack = updateBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates HolderPlatformChildKoalaGoodsItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderPlatformChildKoalaGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates HolderPlatformChildKoalaGoodsItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderPlatformChildKoalaGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent. bind depends on receiving
    // that root.
    View root = inflater.inflate(R.layout.holder_platform_child_koala_goods_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given View to a new HolderPlatformChildKoalaGoodsItemBinding instance.
   */
  @NonNull
  public static HolderPlatformChildKoalaGoodsItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The eleven lookups run in a fixed order. Only the first missing view in that order is
    // reported, even if later ones are missing too.
    missingId: {
      // The cast comes before every lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any missing view is reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.image_shop_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.shop_name_container;
      // The result is cast on assignment. If a view with this id exists but is not a
      // ConstraintLayout, ClassCastException is thrown here.
      ConstraintLayout shopNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopNameContainer == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.tv_price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView rebate = ViewBindings.findChildViewById(rootView, id);
      if (rebate == null) {
        break missingId;
      }

      id = R.id.tv_share_back;
      TextView shareBack = ViewBindings.findChildViewById(rootView, id);
      if (shareBack == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last required view. Once it is found, construction cannot fail.
      id = R.id.tv_update_back;
      TextView updateBack = ViewBindings.findChildViewById(rootView, id);
      if (updateBack == null) {
        break missingId;
      }

      return new HolderPlatformChildKoalaGoodsItemBinding((ConstraintLayout) rootView,
          containerLayout, shopIcon, cover, shopNameContainer, coupon, price1, price2, rebate,
          shareBack, shopName, title, updateBack);
    }
    // This is reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
