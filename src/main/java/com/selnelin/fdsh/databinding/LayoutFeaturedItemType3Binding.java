/*
 * Binds layout_featured_item_type3, whose root wraps one RecyclerView, to typed fields. inflate
 * builds the view tree, and bind resolves the list by id, throwing with its resource name when it
 * is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutFeaturedItemType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView imageList;

  private LayoutFeaturedItemType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView imageList) {
    this.rootView = rootView;
    this.container = container;
    this.imageList = imageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached tree whose root has no parent layout params.
   */
  @NonNull
  public static LayoutFeaturedItemType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedItemType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding to it waits for attachToParent, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_featured_item_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedItemType3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Casting before any lookup means a non-ConstraintLayout root fails with ClassCastException
      // before the missing-id check runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.featured_item_rv_image_list;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      return new LayoutFeaturedItemType3Binding((ConstraintLayout) rootView, container, imageList);
    }
    // Reached only when the list lookup returned null; id then holds featured_item_rv_image_list,
    // whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
