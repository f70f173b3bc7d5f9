/*
 * Binds item_welfare_exchange, exposing three TextViews and an inner LinearLayout under a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up amount, cash, layout
 * and time in that order and throws on the first that is missing.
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
 * Typed handles to the views of item_welfare_exchange that ExchangeFragmentDelegate uses.
 */
public final class ItemWelfareExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView cash;

  /**
   * This is a LinearLayout distinct from the root field: rootView is the view given to bind, while
   * this one is found by its id beneath it.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView time;

  private ItemWelfareExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount,
      @NonNull TextView cash,
      @NonNull LinearLayout layout,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.amount = amount;
    this.cash = cash;
    this.layout = layout;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from inflation and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welfare_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and id is updated before each one, so the error names the
      // earliest missing view.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cash;
      TextView cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemWelfareExchangeBinding((LinearLayout) rootView, amount, cash, layout, time);
    }
    // Example: if amount and cash are found but layout is not, id is R.id.layout here, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
