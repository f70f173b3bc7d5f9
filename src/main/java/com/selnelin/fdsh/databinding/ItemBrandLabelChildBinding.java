/*
 * Binds item_brand_label_child, whose layout is a single ImageView. bind checks for null and
 * casts, then exposes that one view both through getRoot and as labelImage.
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

public final class ItemBrandLabelChildBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the root view itself; no child lookup is made.
   */
  @NonNull
  public final ImageView labelImage;

  private ItemBrandLabelChildBinding(@NonNull ImageView rootView, @NonNull ImageView labelImage) {
    this.rootView = rootView;
    this.labelImage = labelImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandLabelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; the view is added by hand when attachToParent is true,
   * so a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ItemBrandLabelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_label_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandLabelChildBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check keeps a null from being stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView labelImage = (ImageView) rootView;

    return new ItemBrandLabelChildBinding((ImageView) rootView, labelImage);
  }
}
