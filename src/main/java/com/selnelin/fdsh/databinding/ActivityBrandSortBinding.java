/*
 * Wraps the activity_brand_sort layout in an object exposing its ConstraintLayout root, a
 * FrameLayout child and two other child views as final fields. Both inflate methods end in bind,
 * which looks the children up by id in a fixed order and either builds the object or throws naming
 * the first id it could not find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Only bind creates instances, so the three child fields are non-null once an instance exists.
 */
public final class ActivityBrandSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout libraryFrame;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  private ActivityBrandSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout libraryFrame, @NonNull ImageView backImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.libraryFrame = libraryFrame;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout attributes are resolved against the parent when one is given; attaching is left to
    // addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_brand_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with brand_library_fl and
      // title_tv both absent the error names brand_library_fl.
      id = R.id.brand_library_fl;
      FrameLayout libraryFrame = ViewBindings.findChildViewById(rootView, id);
      if (libraryFrame == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast raises ClassCastException if the root is not a ConstraintLayout, after all
      // three lookups have passed.
      return new ActivityBrandSortBinding((ConstraintLayout) rootView, libraryFrame, backImage,
          titleText);
    }
    // id holds the lookup that broke out of the block, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
