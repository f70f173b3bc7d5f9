package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * A view binding for the {@code holder_platform_goods_jd_or_pdd_item.xml} layout resource.
 */
public final class HolderPlatformGoodsJdOrPddItemBinding implements ViewBinding {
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
   * The {@link ImageView} referenced by the {@code @id/iv_cover} view ID.
   */
  @NonNull
  public final ImageView cover;

  /**
   * The {@link ImageView} referenced by the {@code @id/iv_goods_type} view ID.
   */
  @NonNull
  public final ImageView goodsType;

  /**
   * The {@link ImageView} referenced by the {@code @id/iv_shop_icon} view ID.
   */
  @NonNull
  public final ImageView shopIcon;

  /**
   * The {@link LinearLayout} referenced by the {@code @id/ll_control} view ID.
   */
  @NonNull
  public final LinearLayout control;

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
   * The {@link TextView} referenced by the {@code @id/tv_sale} view ID.
   */
  @NonNull
  public final TextView sale;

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
   * The {@link TextView} referenced by the {@code @id/tv_voucher} view ID.
   */
  @NonNull
  public final TextView voucher;

  /**
   * The {@link FrameLayout} referenced by the {@code @id/fl_title} view ID.
   */
  @NonNull
  public final FrameLayout titleLayout;

  /**
   * The constructor takes fifteen parameters, with a run of eight TextViews and three ImageViews
   * in a row. A swap among same-typed arguments compiles silently, so bind must pass them in
   * exactly this order.
   */
  private HolderPlatformGoodsJdOrPddItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout titleLayout, @NonNull ImageView cover, @NonNull ImageView goodsType,
      @NonNull ImageView shopIcon, @NonNull LinearLayout control,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView price1,
      @NonNull TextView price2, @NonNull TextView sale, @NonNull TextView shareBack,
      @NonNull TextView shopName, @NonNull TextView title, @NonNull TextView updateBack,
      @NonNull TextView voucher) {
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.cover = cover;
    this.goodsType = goodsType;
    this.shopIcon = shopIcon;
    this.control = control;
    this.containerLayout = containerLayout;
    this.price1 = price1;
    this.price2 = price2;
    this.sale = sale;
    this.shareBack = shareBack;
    this.shopName = shopName;
    this.title = title;
    this.updateBack = updateBack;
    this.voucher = voucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates HolderPlatformGoodsJdOrPddItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderPlatformGoodsJdOrPddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates HolderPlatformGoodsJdOrPddItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderPlatformGoodsJdOrPddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent. bind depends on receiving
    // that root.
    View root = inflater.inflate(R.layout.holder_platform_goods_jd_or_pdd_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given View to a new HolderPlatformGoodsJdOrPddItemBinding instance.
   */
  @NonNull
  public static HolderPlatformGoodsJdOrPddItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The thirteen lookups run in a fixed order. Only the first missing view in that order is
    // named, even if others are missing too.
    missingId: {
      // fl_title is checked first, so it is the one reported whenever it is absent.
      id = R.id.fl_title;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_goods_type;
      ImageView goodsType = ViewBindings.findChildViewById(rootView, id);
      if (goodsType == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      ImageView shopIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopIcon == null) {
        break missingId;
      }

      id = R.id.ll_control;
      // The result is cast on assignment. A view with this id that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      // The cast comes after five lookups. A missing view among those five is reported before a
      // wrong root type raises ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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

      id = R.id.tv_sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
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

      id = R.id.tv_update_back;
      TextView updateBack = ViewBindings.findChildViewById(rootView, id);
      if (updateBack == null) {
        break missingId;
      }

      // This is the last required view. Once it is found, construction cannot fail.
      id = R.id.tv_voucher;
      TextView voucher = ViewBindings.findChildViewById(rootView, id);
      if (voucher == null) {
        break missingId;
      }

      return new HolderPlatformGoodsJdOrPddItemBinding((ConstraintLayout) rootView, titleLayout,
          cover, goodsType, shopIcon, control, containerLayout, price1, price2, sale, shareBack,
          shopName, title, updateBack, voucher);
    }
    // This is reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
