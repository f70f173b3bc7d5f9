/*
 * Wraps the inflated include_toolbar layout, whose root must be a ConstraintLayout, and exposes
 * only that root because no child views are bound. Callers get an instance from inflate, which
 * inflates and optionally attaches the view, or from bind when the view already exists.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeToolbarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though a non-null parent still
    // supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and produce a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeToolbarBinding((ConstraintLayout) rootView);
  }
}
