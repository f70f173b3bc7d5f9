/*
 * Wraps the custom_empty_transparent_view layout, whose LinearLayout root is the only view bound,
 * so the layout field and getRoot return the same object. The inflate overloads inflate the layout
 * and pass it to bind, which does no child lookups.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class CustomEmptyTransparentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  private CustomEmptyTransparentViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmptyTransparentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmptyTransparentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is done below when requested.
    View root = inflater.inflate(R.layout.custom_empty_transparent_view, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmptyTransparentViewBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is rootView. Otherwise the null cast
    // would succeed and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout layout = (LinearLayout) rootView;

    return new CustomEmptyTransparentViewBinding((LinearLayout) rootView, layout);
  }
}
