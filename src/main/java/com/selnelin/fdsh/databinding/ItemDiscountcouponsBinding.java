/*
 * Builds a binding for item_discountcoupons from a fresh inflation or from an existing view,
 * resolving five required TextViews under a LinearLayout root. The inflate overloads only create
 * the view tree, and bind does all the id checks, in the same order as the constructor's
 * parameters. A layout change that removes or renames one of these ids shows up at runtime as a
 * NullPointerException naming that id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of item_discountcoupons that GuessYouLikeViewBinder uses.
 */
public final class ItemDiscountcouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  private ItemDiscountcouponsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText,
      @NonNull TextView tvAmount,
      @NonNull TextView tvBrand,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.tvAmount = tvAmount;
    this.tvBrand = tvBrand;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountcouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountcouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. The view is added by hand on
    // the next lines so that bind always receives the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.item_discountcoupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountcouponsBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById returns null for an absent id, and the break sends control to the code
    // after the block with id still set to that lookup.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments are positional and all but the root are TextViews, so swapping two of them would
      // still compile but store the wrong view in a field.
      return new ItemDiscountcouponsBinding((LinearLayout) rootView, amountText, tvAmount, tvBrand, tvEndTime, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_end_time gives "Missing required view with ID:
    // com.selnelin.fdsh:id/tv_end_time".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
