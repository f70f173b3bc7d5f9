/*
 * Wraps item_fudai_red_bad, a LinearLayout root with two required TextViews, tv_amount and
 * tv_coin. inflate builds the tree, and bind finds both children, returning a binding or throwing
 * a NullPointerException that names whichever id was not found first.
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
 * Typed handles to the views of item_fudai_red_bad that FudaiRedBadDelegate uses.
 */
public final class ItemFudaiRedBadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoin;

  private ItemFudaiRedBadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount,
      @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFudaiRedBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFudaiRedBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView yields the same tree. It also
    // guarantees that the value passed to bind is the inflated root.
    View root = inflater.inflate(R.layout.item_fudai_red_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFudaiRedBadBinding bind(@NonNull View rootView) {
    int id;
    // tv_amount is checked before tv_coin. If both are absent, the error names tv_amount.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      return new ItemFudaiRedBadBinding((LinearLayout) rootView, tvAmount, tvCoin);
    }
    // getResourceName turns the numeric id back into a name, for example
    // com.selnelin.fdsh:id/tv_coin, so the error message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
