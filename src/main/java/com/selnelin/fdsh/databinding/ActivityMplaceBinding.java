/*
 * Inflates the activity_mplace layout, or wraps an existing root, and keeps only the root
 * LinearLayout. Both inflate overloads end in bind, which looks up no child views.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_mplace that MPlaceActivity uses (the root only).
 */
public final class ActivityMplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMplaceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while the attach
    // stays a separate step below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMplaceBinding bind(@NonNull View rootView) {
    // Fails at once with the argument name, because the cast below would let a null root through
    // without an error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new ActivityMplaceBinding((LinearLayout) rootView);
  }
}
