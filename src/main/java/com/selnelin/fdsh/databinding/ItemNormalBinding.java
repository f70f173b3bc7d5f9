/*
 * Binds the item_normal layout to twenty typed fields. These include two Guideline views, a
 * ShapeableImageView, nested ConstraintLayout and LinearLayout containers, and many TextViews.
 * Both inflate overloads hand the inflated root to bind. bind looks up nineteen child IDs in a
 * fixed order, aborts at the first one not found and throws with that ID's resource name. When
 * every view is present, it passes them all to the private constructor. The root is exposed twice,
 * through getRoot and the public rootLayout field, which bind obtains by casting partway through
 * the lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline g;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final ImageView imageActivityBg;

  @NonNull
  public final ShapeableImageView imageTop;

  @NonNull
  public final ImageView imageType;

  /**
   * Same object as the private rootView; bind obtains it by casting the root view, not by an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llShareTwo;

  /**
   * A ConstraintLayout found by ID under the root, separate from rootLayout.
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAEnd;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvShareOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Private and never called with a missing view, because bind returns early or throws before
   * reaching it.
   */
  private ItemNormalBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline g,
      @NonNull Guideline g1, @NonNull ImageView imageActivityBg,
      @NonNull ShapeableImageView imageTop, @NonNull ImageView imageType,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout llShareTwo,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAEnd, @NonNull TextView tvActivity, @NonNull TextView tvEarn,
      @NonNull TextView tvEarnUpdate, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull TextView tvSell, @NonNull TextView tvShareOne, @NonNull TextView tvTitle,
      @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.g = g;
    this.g1 = g1;
    this.imageActivityBg = imageActivityBg;
    this.imageTop = imageTop;
    this.imageType = imageType;
    this.rootLayout = rootLayout;
    this.llShareTwo = llShareTwo;
    this.topContainer = topContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAEnd = tvAEnd;
    this.tvActivity = tvActivity;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvSell = tvSell;
    this.tvShareOne = tvShareOne;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the layout's root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_normal, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemNormalBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the first required ID that was
    // absent.
    int id;
    missingId: {
      // Each lookup searches under rootView; the order only affects which ID is reported. With
      // both g and tv_voucher absent, the message names g.
      id = R.id.g;
      Guideline g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.image_activity_bg;
      ImageView imageActivityBg = ViewBindings.findChildViewById(rootView, id);
      if (imageActivityBg == null) {
        break missingId;
      }

      id = R.id.image_top;
      // The generic lookup casts the found view to ShapeableImageView at this assignment, so a
      // view of another class under image_top fails with ClassCastException instead of the
      // missing-view error.
      ShapeableImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      // Cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the first five views were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_share_two;
      // A LinearLayout is required here; a view of another class under this ID would fail the cast
      // at assignment.
      LinearLayout llShareTwo = ViewBindings.findChildViewById(rootView, id);
      if (llShareTwo == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_a_end;
      TextView tvAEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAEnd == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_earn_update;
      TextView tvEarnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnUpdate == null) {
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

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_share_one;
      TextView tvShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again here, to the same
      // object as rootLayout.
      return new ItemNormalBinding((ConstraintLayout) rootView, g, g1, imageActivityBg, imageTop,
          imageType, rootLayout, llShareTwo, topContainer, tv1, tv2, tvAEnd, tvActivity, tvEarn,
          tvEarnUpdate, tvPrice, tvPriceOld, tvSell, tvShareOne, tvTitle, tvVoucher);
    }
    // Resolves the numeric ID to its resource name for the message; the missing view is reported
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
