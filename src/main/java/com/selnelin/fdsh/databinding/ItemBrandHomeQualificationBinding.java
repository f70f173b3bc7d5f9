/*
 * Wraps the item_brand_home_qualification layout, whose root is a single ImageView with no
 * children to look up, so bind only checks for null and casts.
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

public final class ItemBrandHomeQualificationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemBrandHomeQualificationBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHomeQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; attaching happens by hand when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ItemBrandHomeQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_home_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHomeQualificationBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemBrandHomeQualificationBinding((ImageView) rootView);
  }
}
