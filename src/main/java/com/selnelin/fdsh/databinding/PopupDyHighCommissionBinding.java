/*
 * Holds typed references to the views of the popup_dy_high_commission layout, so callers read and
 * change them without doing their own ID lookups. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or by calling bind directly on a view tree they
 * already have. bind finds every required child ID below the root in a fixed order. It then either
 * builds the binding or throws on the first ID it cannot find. Once built, the object keeps no
 * state beyond the root and its fixed set of views.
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

/**
 * Every public field is final and is set once by the private constructor. Only bind calls that
 * constructor, and only after all lookups return non-null, so no reference here is ever null and
 * all of them stay tied to the one tree passed to bind.
 */
public final class PopupDyHighCommissionBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout, kept private and reached through getRoot; this is the
   * view a caller attaches or shows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bg0;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivPengBuy;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  @NonNull
  public final ConstraintLayout prod;

  @NonNull
  public final ConstraintLayout right;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvNormalBuy;

  @NonNull
  public final TextView tvPeng;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYugu;

  @NonNull
  public final TextView commissionText;

  @NonNull
  public final TextView lowCommissionText;

  /**
   * Parameters come in the same order that bind looks the views up. The constructor stores them
   * without checks, so bind alone keeps nulls out.
   */
  private PopupDyHighCommissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView bg, @NonNull ImageView bg0, @NonNull ImageView bg1,
      @NonNull ImageView close, @NonNull ConstraintLayout container, @NonNull Guideline g1,
      @NonNull Guideline g2, @NonNull ImageView img, @NonNull ImageView ivPengBuy,
      @NonNull TextView label, @NonNull ConstraintLayout left, @NonNull TextView price,
      @NonNull TextView price1, @NonNull ConstraintLayout prod, @NonNull ConstraintLayout right,
      @NonNull TextView title, @NonNull TextView tv1, @NonNull TextView tvCoupon,
      @NonNull TextView tvNormalBuy, @NonNull TextView tvPeng, @NonNull TextView tvTips,
      @NonNull TextView tvYugu, @NonNull TextView commissionText, @NonNull TextView lowCommissionText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bg = bg;
    this.bg0 = bg0;
    this.bg1 = bg1;
    this.close = close;
    this.container = container;
    this.g1 = g1;
    this.g2 = g2;
    this.img = img;
    this.ivPengBuy = ivPengBuy;
    this.label = label;
    this.left = left;
    this.price = price;
    this.price1 = price1;
    this.prod = prod;
    this.right = right;
    this.title = title;
    this.tv1 = tv1;
    this.tvCoupon = tvCoupon;
    this.tvNormalBuy = tvNormalBuy;
    this.tvPeng = tvPeng;
    this.tvTips = tvTips;
    this.tvYugu = tvYugu;
    this.commissionText = commissionText;
    this.lowCommissionText = lowCommissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns exactly the view given to bind, so after inflate it is the layout's own root even
    // when that root was also added to a parent.
    return rootView;
  }

  @NonNull
  public static PopupDyHighCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes in the XML are not applied; the caller must supply params when adding the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDyHighCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the root. The parent is passed only so that the
    // root gets layout params that suit it.
    View root = inflater.inflate(R.layout.popup_dy_high_commission, parent, false);
    // Attaching is done by hand after inflation. attachToParent true needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView need not come from inflate; any tree whose root is a LinearLayout and that holds
   * every ID below is accepted.
   */
  @NonNull
  public static PopupDyHighCommissionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failed ID, so
    // reaching the return inside means every view was found. Example: if arrow and bg are found
    // but bg0 is not, id is R.id.bg0 when control reaches the throw.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the views below rootView, not rootView itself, so an ID set on
      // the root does not satisfy a lookup.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg0;
      ImageView bg0 = ViewBindings.findChildViewById(rootView, id);
      if (bg0 == null) {
        break missingId;
      }

      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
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

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_peng_buy;
      ImageView ivPengBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivPengBuy == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.left;
      ConstraintLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.prod;
      ConstraintLayout prod = ViewBindings.findChildViewById(rootView, id);
      if (prod == null) {
        break missingId;
      }

      id = R.id.right;
      ConstraintLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_normal_buy;
      TextView tvNormalBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalBuy == null) {
        break missingId;
      }

      id = R.id.tv_peng;
      TextView tvPeng = ViewBindings.findChildViewById(rootView, id);
      if (tvPeng == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_yugu;
      TextView tvYugu = ViewBindings.findChildViewById(rootView, id);
      if (tvYugu == null) {
        break missingId;
      }

      // The two commission TextViews are looked up last. A layout missing several views therefore
      // reports an earlier one, such as tv_yugu, before either of these.
      id = R.id.commission_text;
      TextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.low_commission_text;
      TextView lowCommissionText = ViewBindings.findChildViewById(rootView, id);
      if (lowCommissionText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A different root type throws
      // ClassCastException here, after every lookup has already passed.
      return new PopupDyHighCommissionBinding((LinearLayout) rootView, arrow, bg, bg0, bg1, close,
          container, g1, g2, img, ivPengBuy, label, left, price, price1, prod, right, title, tv1,
          tvCoupon, tvNormalBuy, tvPeng, tvTips, tvYugu, commissionText, lowCommissionText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name in
    // package:id/entry form, for example ending in id/bg0, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
