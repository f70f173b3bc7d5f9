/*
 * Resolves the sixteen required children of item_hot_rank_multi_layout into final fields: the
 * fl_item_root FrameLayout, four ImageViews, ten TextViews and m_sale_back as a plain View, all
 * beneath a LinearLayout root. Both inflate overloads hand the new tree to bind. bind looks up
 * every id in a fixed order and constructs the binding only when all sixteen were found. On the
 * first absent id it stops and throws a NullPointerException whose message carries that id's
 * resource name. Fields, constructor parameters, lookups and the final argument list all use the
 * same order.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of item_hot_rank_multi_layout that RankNewViewBinder uses.
 */
public final class ItemHotRankMultiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flItemRoot;

  @NonNull
  public final ImageView ivProd;

  @NonNull
  public final TextView mDiscountThumb;

  @NonNull
  public final TextView mEndLabel;

  /**
   * Typed as View rather than a widget subclass, so whatever view carries m_sale_back is accepted,
   * and only View methods are available on it without a cast.
   */
  @NonNull
  public final View mSaleBack;

  @NonNull
  public final TextView mSaleNum;

  @NonNull
  public final ImageView mSaleThumb;

  @NonNull
  public final ImageView mShareThumb;

  @NonNull
  public final ImageView mSparkView;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCoupon2;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradePrice;

  /**
   * Sixteen positional parameters, ten of them TextViews. Their order must match the argument list
   * in bind exactly; a swap between two TextViews compiles and silently binds the wrong view.
   */
  private ItemHotRankMultiLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flItemRoot,
      @NonNull ImageView ivProd,
      @NonNull TextView mDiscountThumb,
      @NonNull TextView mEndLabel,
      @NonNull View mSaleBack,
      @NonNull TextView mSaleNum,
      @NonNull ImageView mSaleThumb,
      @NonNull ImageView mShareThumb,
      @NonNull ImageView mSparkView,
      @NonNull TextView tvCoupon,
      @NonNull TextView tvCoupon2,
      @NonNull TextView tvOrigin,
      @NonNull TextView tvShare,
      @NonNull TextView tvSort,
      @NonNull TextView tvTitle,
      @NonNull TextView tvUpgradePrice) {
    this.rootView = rootView;
    this.flItemRoot = flItemRoot;
    this.ivProd = ivProd;
    this.mDiscountThumb = mDiscountThumb;
    this.mEndLabel = mEndLabel;
    this.mSaleBack = mSaleBack;
    this.mSaleNum = mSaleNum;
    this.mSaleThumb = mSaleThumb;
    this.mShareThumb = mShareThumb;
    this.mSparkView = mSparkView;
    this.tvCoupon = tvCoupon;
    this.tvCoupon2 = tvCoupon2;
    this.tvOrigin = tvOrigin;
    this.tvShare = tvShare;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.tvUpgradePrice = tvUpgradePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRankMultiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the item root gets no LayoutParams from the XML here; a RecyclerView
    // adapter would normally call the three-argument overload with its parent instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRankMultiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root's layout_width and layout_height
    // become LayoutParams for that parent without adding the view to it.
    View root = inflater.inflate(R.layout.item_hot_rank_multi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRankMultiLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById returns null for an id it cannot find under rootView. Because the lookups
    // are sequential, the fields after the failing id are never looked up.
    missingId: {
      id = R.id.fl_item_root;
      FrameLayout flItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (flItemRoot == null) {
        break missingId;
      }

      id = R.id.iv_prod;
      ImageView ivProd = ViewBindings.findChildViewById(rootView, id);
      if (ivProd == null) {
        break missingId;
      }

      id = R.id.m_discount_thumb;
      TextView mDiscountThumb = ViewBindings.findChildViewById(rootView, id);
      if (mDiscountThumb == null) {
        break missingId;
      }

      id = R.id.m_end_label;
      TextView mEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (mEndLabel == null) {
        break missingId;
      }

      id = R.id.m_sale_back;
      View mSaleBack = ViewBindings.findChildViewById(rootView, id);
      if (mSaleBack == null) {
        break missingId;
      }

      id = R.id.m_sale_num;
      TextView mSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (mSaleNum == null) {
        break missingId;
      }

      id = R.id.m_sale_thumb;
      ImageView mSaleThumb = ViewBindings.findChildViewById(rootView, id);
      if (mSaleThumb == null) {
        break missingId;
      }

      id = R.id.m_share_thumb;
      ImageView mShareThumb = ViewBindings.findChildViewById(rootView, id);
      if (mShareThumb == null) {
        break missingId;
      }

      id = R.id.m_spark_view;
      ImageView mSparkView = ViewBindings.findChildViewById(rootView, id);
      if (mSparkView == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      // tv_coupon2 is a separate id from tv_coupon; each is required on its own, and both must be
      // present for bind to succeed.
      id = R.id.tv_coupon2;
      TextView tvCoupon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon2 == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_price;
      TextView tvUpgradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradePrice == null) {
        break missingId;
      }

      // Reached only after all sixteen checks passed. The root cast adds one last requirement: the
      // layout's top element must be a LinearLayout, or ClassCastException is thrown.
      return new ItemHotRankMultiLayoutBinding((LinearLayout) rootView, flItemRoot, ivProd, mDiscountThumb, mEndLabel, mSaleBack, mSaleNum, mSaleThumb, mShareThumb, mSparkView, tvCoupon, tvCoupon2, tvOrigin, tvShare, tvSort, tvTitle, tvUpgradePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if m_spark_view and tv_share were both missing, only m_spark_view is named,
    // because it comes first in the lookup order: "Missing required view with ID:
    // com.selnelin.fdsh:id/m_spark_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
