/*
 * Inflates the popup_check_title_prod_view layout and keeps typed references to its LinearLayout
 * root and twenty-two child views, so callers reach them through fields rather than repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind, and bind can also be
 * called directly on a tree inflated elsewhere. bind looks up each required id in a fixed order
 * and creates the instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupCheckTitleProdViewBinding implements ViewBinding {
  /**
   * Not looked up by id: bind casts the view it was given, so this is the same object passed to
   * bind, reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each public field is final, set once by the constructor, and holds the view found under the id
   * with the matching snake_case name, for example buttonCl from button_cl.
   */
  @NonNull
  public final ConstraintLayout buttonCl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView dyTipsTv;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView otherBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvChangeLink;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponsLeft;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private PopupCheckTitleProdViewBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout buttonCl, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull TextView copyTv, @NonNull TextView dyTipsTv,
      @NonNull ImageView imageTop, @NonNull LinearLayout llCoupons, @NonNull LinearLayout llTag,
      @NonNull TextView otherBtn, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLabels,
      @NonNull TextView searchTv, @NonNull TextView tipsTv, @NonNull TextView tvBuy,
      @NonNull TextView tvChangeLink, @NonNull TextView tvCoupon, @NonNull TextView tvCouponsLeft,
      @NonNull TextView tvDiscount, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    this.root = root;
    this.buttonCl = buttonCl;
    this.close = close;
    this.container = container;
    this.copyTv = copyTv;
    this.dyTipsTv = dyTipsTv;
    this.imageTop = imageTop;
    this.llCoupons = llCoupons;
    this.llTag = llTag;
    this.otherBtn = otherBtn;
    this.progressBar = progressBar;
    this.rvLabels = rvLabels;
    this.searchTv = searchTv;
    this.tipsTv = tipsTv;
    this.tvBuy = tvBuy;
    this.tvChangeLink = tvChangeLink;
    this.tvCoupon = tvCoupon;
    this.tvCouponsLeft = tvCouponsLeft;
    this.tvDiscount = tvDiscount;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static PopupCheckTitleProdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException. A non-null parent with attachToParent false yields a detached tree whose
   * root has layout params made for that parent.
   */
  @NonNull
  public static PopupCheckTitleProdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent rather than the new
    // root, and bind would then receive parent; attaching is instead done by hand below.
    View root = inflater.inflate(R.layout.popup_check_title_prod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the new root
    // already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a LinearLayout; otherwise the cast at the end throws
   * ClassCastException once the lookups pass.
   */
  @NonNull
  public static PopupCheckTitleProdViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so with several views missing the error names the
      // earliest: if close and tv_title are both absent, the block is left at close with id equal
      // to R.id.close.
      id = R.id.button_cl;
      // findChildViewById searches below rootView and returns null when nothing matches; its
      // result is cast to the local's type, so a view of another class under this id fails here
      // with ClassCastException.
      ConstraintLayout buttonCl = ViewBindings.findChildViewById(rootView, id);
      if (buttonCl == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.dy_tips_tv;
      TextView dyTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (dyTipsTv == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.other_btn;
      TextView otherBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_change_link;
      TextView tvChangeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLink == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupons_left;
      TextView tvCouponsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsLeft == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupCheckTitleProdViewBinding((LinearLayout) rootView, buttonCl, close,
          container, copyTv, dyTipsTv, imageTop, llCoupons, llTag, otherBtn, progressBar, rvLabels,
          searchTv, tipsTv, tvBuy, tvChangeLink, tvCoupon, tvCouponsLeft, tvDiscount, tvPrice,
          tvPriceOld, tvShare, tvTitle);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the full
    // name in package:type/entry form. A missing tv_title therefore gives a message ending in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
