/*
 * Binds the component_guide_main layout. Its LinearLayout root is also exposed as the layout
 * field, and it has two required ImageViews found by the ids image_view and iv_button. The inflate
 * overloads inflate the tree and pass the root to bind. bind first casts the root, then looks up
 * the two ids in order, throwing a NullPointerException that names the first one missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ComponentGuideMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivButton;

  private ComponentGuideMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageView imageView, @NonNull ImageView ivButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageView = imageView;
    this.ivButton = ivButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGuideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attaching is decided separately so bind always sees
    // the same root.
    View root = inflater.inflate(R.layout.component_guide_main, parent, false);
    // This needs a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGuideMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // layout is the root itself, so it and getRoot return the same object. A root that is not a
      // LinearLayout throws ClassCastException here, before any lookup, and this step never breaks
      // out.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Checked only after image_view is found, so with both ids absent, image_view is the one
      // reported.
      id = R.id.iv_button;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      return new ComponentGuideMainBinding((LinearLayout) rootView, layout, imageView, ivButton);
    }
    // id is the id of the lookup that returned null, either image_view or iv_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
