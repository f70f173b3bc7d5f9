/*
 * Gives typed access to the item_exchange_details layout: a ConstraintLayout root with an amount
 * TextView, a RecyclerView of times and a tips TextView. inflate builds the view tree and passes
 * it to bind. bind resolves the three children in a fixed order and stops at the first one it
 * cannot find, naming that view's resource in the exception. The fields are final, so an instance
 * keeps the same view references for its whole life.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemExchangeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView tipsText;

  private ItemExchangeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView amountText,
      @NonNull RecyclerView timeList, @NonNull TextView tipsText) {
    this.rootView = rootView;
    // Same object as rootView, exposed under a second name.
    this.layout = layout;
    this.amountText = amountText;
    this.timeList = timeList;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied, because the inflater has no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_details, parent, false);
    // addView is called on parent here, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run amount, time list, tips; the first null exits the block with id still set to
    // that view's id.
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.exchange_details_amount_tv;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.exchange_details_time_rv;
      // findChildViewById is generic and returns whatever type the variable asks for, so a view
      // with this id that is not a RecyclerView fails with ClassCastException here.
      RecyclerView timeList = ViewBindings.findChildViewById(rootView, id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.exchange_details_tips_tv;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new ItemExchangeDetailsBinding((ConstraintLayout) rootView, layout, amountText,
          timeList, tipsText);
    }
    // The id is turned into its resource name, for example package:id/exchange_details_time_rv,
    // and placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
