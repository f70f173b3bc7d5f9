/*
 * Wraps the inflated holder_jd_moment_item layout and exposes typed references to its root and
 * twelve child views, so callers skip repeated id lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind can also be called on a tree inflated elsewhere; it resolves
 * every child by id in a fixed order and builds the instance through the private constructor. All
 * references are final and set at construction, so one instance stays tied to one view tree. A
 * missing child stops binding with an exception that names the first absent id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderJdMomentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as layout, since bind uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it and getRoot()
   * return one object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final TextView tvPb;

  @NonNull
  public final TextView tvPriceEnd;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvQuick;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Typed as a plain View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View view;

  private HolderJdMomentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ProgressBar progressBar,
      @NonNull ImageView shopImage, @NonNull TextView shopTitle, @NonNull TextView tvPb,
      @NonNull TextView tvPriceEnd, @NonNull TextView tvPriceOld, @NonNull TextView tvQuick,
      @NonNull TextView tvShare, @NonNull TextView tvShopName, @NonNull TextView tvTip,
      @NonNull TextView tvVoucher, @NonNull View view) {
    this.rootView = rootView;
    this.layout = layout;
    this.progressBar = progressBar;
    this.shopImage = shopImage;
    this.shopTitle = shopTitle;
    this.tvPb = tvPb;
    this.tvPriceEnd = tvPriceEnd;
    this.tvPriceOld = tvPriceOld;
    this.tvQuick = tvQuick;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
    this.tvTip = tvTip;
    this.tvVoucher = tvVoucher;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJdMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJdMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root. The parent is
    // passed only so the inflater can build matching layout params, and any attaching happens
    // through addView below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.holder_jd_moment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJdMomentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was
    // absent. If several are missing, only the first in this order is reported.
    missingId: {
      // The root itself serves as layout; this cast throws ClassCastException if the inflated root
      // is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.jd_moment_item_pb;
      // findChildViewById searches below the root, among its children's trees, not the root
      // itself.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_shop_title;
      TextView shopTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopTitle == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_tv_pb;
      TextView tvPb = ViewBindings.findChildViewById(rootView, id);
      if (tvPb == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_tv_price_end;
      TextView tvPriceEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceEnd == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_tv_quick;
      TextView tvQuick = ViewBindings.findChildViewById(rootView, id);
      if (tvQuick == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no field of the result is null.
      return new HolderJdMomentItemBinding((ConstraintLayout) rootView, layout, progressBar,
          shopImage, shopTitle, tvPb, tvPriceEnd, tvPriceOld, tvQuick, tvShare, tvShopName, tvTip,
          tvVoucher, view);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout child surfaces as NullPointerException, so code catching that type cannot
    // tell it apart from a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
