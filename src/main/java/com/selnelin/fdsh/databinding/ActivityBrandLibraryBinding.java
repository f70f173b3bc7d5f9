/*
 * Wraps the activity_brand_library layout, whose root itself serves as the content container, so
 * no child lookups are made. bind checks the root for null and stores the same FrameLayout in both
 * fields.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ActivityBrandLibraryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityBrandLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brand_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandLibraryBinding bind(@NonNull View rootView) {
    // The null check replaces the missing-id error the other bindings use, since there are no ids
    // to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast raises ClassCastException if the root is not a FrameLayout.
    FrameLayout contentFrame = (FrameLayout) rootView;

    // contentFrame and rootView refer to the same object, so getRoot() and contentFrame are
    // interchangeable.
    return new ActivityBrandLibraryBinding((FrameLayout) rootView, contentFrame);
  }
}
