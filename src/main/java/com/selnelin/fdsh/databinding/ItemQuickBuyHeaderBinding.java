/*
 * Wraps the item_quick_buy_header layout: a ConstraintLayout root that must contain one image
 * view. Inflation always ends in bind. Bind either finds the image and builds the holder or throws
 * with the id's resource name. The private constructor means every instance has both its root and
 * its image view set.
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

public final class ItemQuickBuyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ItemQuickBuyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickBuyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickBuyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means inflate returns the inflated root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.item_quick_buy_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickBuyHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // With a single lookup, a break can only leave id at image_view. The labelled block keeps the
    // same error path as the larger bindings.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemQuickBuyHeaderBinding((ConstraintLayout) rootView, imageView);
    }
    // Builds the exception message from the resource name of the absent image view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
