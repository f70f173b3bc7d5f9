/*
 * Binds item_welfare_fuli_area_inner, a LinearLayout root with two required descendants exposed as
 * public final fields. inflate reads the layout and passes the root to bind. bind looks up R.id.h
 * and then R.id.i, and builds the binding only if both are found.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of item_welfare_fuli_area_inner that FuliAreaInnerDelegate uses.
 */
public final class ItemWelfareFuliAreaInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView h;

  @NonNull
  public final ImageView i;

  private ItemWelfareFuliAreaInnerBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView h,
      @NonNull ImageView i) {
    this.rootView = rootView;
    this.h = h;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareFuliAreaInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareFuliAreaInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the item's root view, not parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.item_welfare_fuli_area_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareFuliAreaInnerBinding bind(@NonNull View rootView) {
    int id;
    // If the first lookup fails, the second is never tried and the message names R.id.h; if only
    // the second fails, the message names R.id.i.
    missingId: {
      id = R.id.h;
      HorizontalScrollView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // Each looked-up view is assigned to a typed local above, so a mismatched view class fails
      // there with ClassCastException before this line.
      return new ItemWelfareFuliAreaInnerBinding((LinearLayout) rootView, h, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
