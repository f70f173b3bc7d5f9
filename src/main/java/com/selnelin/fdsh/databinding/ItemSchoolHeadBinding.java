/*
 * Gives typed access to the six child views of the item_school_head layout: two images and four
 * text views. inflate creates the view tree and delegates to bind, which checks each id in turn
 * and throws on the first one not found. It binds the same ids as the advanced school item except
 * tv_desc and v, so code that handles both holders cannot reach a description or separator field
 * through this one.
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

public final class ItemSchoolHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIsTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView upText;

  @NonNull
  public final TextView viewsText;

  private ItemSchoolHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIsTop,
      @NonNull ImageView imageView, @NonNull TextView dateText, @NonNull TextView titleText,
      @NonNull TextView upText, @NonNull TextView viewsText) {
    this.rootView = rootView;
    this.imageIsTop = imageIsTop;
    this.imageView = imageView;
    this.dateText = dateText;
    this.titleText = titleText;
    this.upText = upText;
    this.viewsText = viewsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToRoot stays false so the item
    // root is returned.
    View root = inflater.inflate(R.layout.item_school_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_is_top;
      ImageView imageIsTop = ViewBindings.findChildViewById(rootView, id);
      if (imageIsTop == null) {
        // Jumps straight to the throw, leaving id set to the first missing view so later lookups
        // never run.
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all the
      // lookups have passed.
      return new ItemSchoolHeadBinding((ConstraintLayout) rootView, imageIsTop, imageView, dateText,
          titleText, upText, viewsText);
    }
    // The message names the missing view, for example the tv_up entry if that lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
