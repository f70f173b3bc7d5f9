/*
 * Wraps the layout_space_item layout, whose root is the only view bound. bind does no child
 * lookups; it stores the root in both fields.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class LayoutSpaceItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView: bind assigns the root to both fields.
   */
  @NonNull
  public final View spaceView;

  private LayoutSpaceItemBinding(@NonNull View rootView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpaceItemBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail on a null root, so without this check a null would be
    // stored and later returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View spaceView = rootView;

    return new LayoutSpaceItemBinding(rootView, spaceView);
  }
}
