/*
 * Gives typed access to item_find_good_child, a ConstraintLayout root holding one ImageView and
 * one TextView. inflate builds the tree and passes it to bind. bind finds the two children by id
 * in order and throws with the resource name of the first one that is absent; otherwise it builds
 * the instance from the root and both views.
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

public final class ItemFindGoodChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ItemFindGoodChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGoodChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a container gives it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGoodChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_good_child, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the inflate call above never
      // attaches, so this is the only attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGoodChildBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // image_view is looked up first and text_view second, so if both are missing the message names
    // image_view.
    missingId: {
      id = R.id.image_view;
      // The ids are resolved within this root only, so other layouts reusing image_view, such as
      // item_find_special, do not clash.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast happens here, after both lookups, so a root of the wrong type surfaces as
      // ClassCastException only when both children exist.
      return new ItemFindGoodChildBinding((ConstraintLayout) rootView, imageView, textView);
    }
    // The int id left by the break becomes its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
