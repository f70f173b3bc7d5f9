/*
 * Gives typed access to item_feature_save_images, a layout made of one ImageView, so the root and
 * image are the same object. inflate creates the view and bind checks it for null and casts it;
 * there are no child lookups.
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

import java.util.Objects;

public final class ItemFeatureSaveImagesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemFeatureSaveImagesBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    // image and rootView refer to one ImageView.
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureSaveImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureSaveImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feature_save_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureSaveImagesBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" here.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not an ImageView throws ClassCastException; nothing else is checked.
    ImageView image = (ImageView) rootView;
    return new ItemFeatureSaveImagesBinding((ImageView) rootView, image);
  }
}
