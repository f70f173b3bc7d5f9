/*
 * Binds the popup_parity layout, giving typed fields for its five required child views under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind checks
 * close, container, top, tv and tv_know in that order and breaks out at the first null, so the
 * exception names exactly that id. The fields are final and only point at views that already exist
 * in the tree.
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

public final class PopupParityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast once in the return statement there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Found by id beneath the root, and held in a field separate from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvKnow;

  /**
   * Private, so every instance comes from bind after all five lookups succeeded.
   */
  private PopupParityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout container, @NonNull ImageView top, @NonNull TextView tv,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.top = top;
    this.tv = tv;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupParityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, which leaves placing the returned
    // root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupParityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_parity, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupParityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing close and any other id reports close.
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

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws a ClassCastException here
      // instead of returning.
      return new PopupParityBinding((ConstraintLayout) rootView, close, container, top, tv,
          tvKnow);
    }
    // getResourceName turns the saved int id back into package:type/entry form, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
