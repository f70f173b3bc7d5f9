/*
 * Binds item_common_prod_gird: either inflate overload creates the root and passes it to bind,
 * which finds ten required child views by id and hands them, with the root, to the private
 * constructor. The root, cast to ConstraintLayout, doubles as container, so each binding holds
 * eleven public view references. Any missing child stops bind with a NullPointerException, so a
 * returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemCommonProdGirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A FlexboxLayout from the external flexbox library, so this binding needs that library at
   * compile and run time.
   */
  @NonNull
  public final FlexboxLayout flexboxLabels;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCouponsLeft;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvPddCoupons;

  @NonNull
  public final TextView tvPrice;

  /**
   * Reached only from bind, after all ten lookups have succeeded.
   */
  private ItemCommonProdGirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FlexboxLayout flexboxLabels,
      @NonNull ImageView image, @NonNull LinearLayout llCoupons, @NonNull TextView title,
      @NonNull TextView tv1, @NonNull TextView tvCoupons, @NonNull TextView tvCouponsLeft,
      @NonNull TextView tvEndPrice, @NonNull TextView tvPddCoupons, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.container = container;
    this.flexboxLabels = flexboxLabels;
    this.image = image;
    this.llCoupons = llCoupons;
    this.title = title;
    this.tv1 = tv1;
    this.tvCoupons = tvCoupons;
    this.tvCouponsLeft = tvCouponsLeft;
    this.tvEndPrice = tvEndPrice;
    this.tvPddCoupons = tvPddCoupons;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the root as a ConstraintLayout, which is also what container holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemCommonProdGirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonProdGirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; passing parent only lets it build LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.item_common_prod_gird, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonProdGirdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order fixes which id is named when more than one is missing; if both image and
      // tv_price are absent, image is reported.
      id = R.id.flexbox_labels;
      FlexboxLayout flexboxLabels = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLabels == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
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

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_coupons_left;
      TextView tvCouponsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsLeft == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView tvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tv_pdd_coupons;
      TextView tvPddCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvPddCoupons == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast again here, so container and the private root field refer to the same
      // view.
      return new ItemCommonProdGirdBinding((ConstraintLayout) rootView, container, flexboxLabels,
          image, llCoupons, title, tv1, tvCoupons, tvCouponsLeft, tvEndPrice, tvPddCoupons,
          tvPrice);
    }
    // The message names the resource, for example "com.selnelin.fdsh:id/tv_price". Callers see a
    // NullPointerException, not a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
