/*
 * Binds a layout whose root is itself an ImageView, so no child lookup is done, and pointIcon and
 * getRoot return the same view.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class LayoutPointItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pointIcon;

  private LayoutPointItemBinding(@NonNull ImageView rootView, @NonNull ImageView pointIcon) {
    this.rootView = rootView;
    this.pointIcon = pointIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_point_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointItemBinding bind(@NonNull View rootView) {
    // This explicit null guard stands in for the missing-id failure of the other bindings, since
    // there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView pointIcon = (ImageView) rootView;

    return new LayoutPointItemBinding((ImageView) rootView, pointIcon);
  }
}
