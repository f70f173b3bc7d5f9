/*
 * Keeps typed references to the root layout and the four child views of
 * holder_home2_order_cash_item, among them a RecyclerViewInViewPager2 list. Both inflate overloads
 * end in bind, which finds the children in a fixed order. It either builds the binding or throws
 * naming the first ID it could not find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.recyclerview.RecyclerViewInViewPager2;

public final class HolderHome2OrderCashItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView itemHomeCashIvBg;

  @NonNull
  public final RecyclerViewInViewPager2 itemHomeCashRv;

  @NonNull
  public final TextView itemHomeCashTvTitle1;

  @NonNull
  public final TextView itemHomeCashTvTitle2;

  private HolderHome2OrderCashItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView itemHomeCashIvBg,
      @NonNull RecyclerViewInViewPager2 itemHomeCashRv, @NonNull TextView itemHomeCashTvTitle1,
      @NonNull TextView itemHomeCashTvTitle2) {
    this.rootView = rootView;
    this.layout = layout;
    this.itemHomeCashIvBg = itemHomeCashIvBg;
    this.itemHomeCashRv = itemHomeCashRv;
    this.itemHomeCashTvTitle1 = itemHomeCashTvTitle1;
    this.itemHomeCashTvTitle2 = itemHomeCashTvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHome2OrderCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHome2OrderCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the root, not the parent, comes back. The parent
    // still gives layout params, and attaching happens below by hand, which throws
    // NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_home2_order_cash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHome2OrderCashItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of the wrong type fails with ClassCastException even when
    // every child is present.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_home_cash_iv_bg;
      ImageView itemHomeCashIvBg = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCashIvBg == null) {
        break missingId;
      }

      // The list is looked up like any other view. A view with this ID of another class fails the
      // implicit cast with ClassCastException.
      id = R.id.item_home_cash_rv;
      RecyclerViewInViewPager2 itemHomeCashRv = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCashRv == null) {
        break missingId;
      }

      id = R.id.item_home_cash_tv_title1;
      TextView itemHomeCashTvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCashTvTitle1 == null) {
        break missingId;
      }

      // This is the last required child, so reaching the constructor below means all four lookups
      // succeeded.
      id = R.id.item_home_cash_tv_title2;
      TextView itemHomeCashTvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCashTvTitle2 == null) {
        break missingId;
      }

      return new HolderHome2OrderCashItemBinding((ConstraintLayout) rootView, layout,
          itemHomeCashIvBg, itemHomeCashRv, itemHomeCashTvTitle1, itemHomeCashTvTitle2);
    }
    // id still holds the ID of the first failed lookup. For example, it is item_home_cash_rv when
    // the background image was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
