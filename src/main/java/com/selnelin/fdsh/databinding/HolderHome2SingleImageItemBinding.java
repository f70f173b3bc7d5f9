/*
 * Wraps the holder_home2_single_image_item layout, whose root LinearLayout is itself exposed as
 * imageLayout. Because of that, bind performs no child lookups and only checks the root and casts
 * it.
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

public final class HolderHome2SingleImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so getRoot and imageLayout return one view.
   */
  @NonNull
  public final LinearLayout imageLayout;

  private HolderHome2SingleImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageLayout) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHome2SingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHome2SingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_home2_single_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHome2SingleImageItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this guard a null root would produce a binding
    // whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout imageLayout = (LinearLayout) rootView;

    return new HolderHome2SingleImageItemBinding((LinearLayout) rootView, imageLayout);
  }
}
