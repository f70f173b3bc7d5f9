/*
 * Binds item_data_empty, a ConstraintLayout root with one required ImageView, along the same
 * inflate-then-bind path; bind throws a NullPointerException naming the id if the image is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemDataEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyDataIv;

  private ItemDataEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyDataIv) {
    this.rootView = rootView;
    this.emptyDataIv = emptyDataIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes yield no LayoutParams until a parent adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent only supplies LayoutParams, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; unlike the other bindings, the root is not also stored as a public
      // container field.
      id = R.id.empty_data_iv;
      ImageView emptyDataIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataIv == null) {
        break missingId;
      }

      // The root cast runs only after the image is found and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemDataEmptyBinding((ConstraintLayout) rootView, emptyDataIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
