/*
 * Binds the real-shot main image layout: a ConstraintLayout root, also exposed as container,
 * holding a required CheckBox and a required ImageView. bind looks them up in order, checkbox
 * first and then image, and builds the instance only when both exist. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemRealShotMainimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox realShotMainImageCb;

  @NonNull
  public final ImageView realShotMainImageIv;

  private ItemRealShotMainimageBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull CheckBox realShotMainImageCb,
      @NonNull ImageView realShotMainImageIv) {
    this.root = root;
    this.container = container;
    this.realShotMainImageCb = realShotMainImageCb;
    this.realShotMainImageIv = realShotMainImageIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRealShotMainimageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealShotMainimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_real_shot_mainimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealShotMainimageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Same object as root; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Checked before the image, so if both children are missing the error names
      // real_shot_main_image_cb.
      id = R.id.real_shot_main_image_cb;
      CheckBox realShotMainImageCb = ViewBindings.findChildViewById(rootView, id);
      if (realShotMainImageCb == null) {
        break missingId;
      }

      id = R.id.real_shot_main_image_iv;
      ImageView realShotMainImageIv = ViewBindings.findChildViewById(rootView, id);
      if (realShotMainImageIv == null) {
        break missingId;
      }

      return new ItemRealShotMainimageBinding((ConstraintLayout) rootView, container,
          realShotMainImageCb, realShotMainImageIv);
    }
    // id is assigned before every break, so it always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
