/*
 * Binds the holder_sign_in_activity_item layout, a FrameLayout root holding one ImageView, to
 * typed fields. inflate creates the layout under an optional parent and hands it to bind. bind
 * finds the image by id, or throws an exception that names the missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderSignInActivityItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSignInActivityImage;

  private HolderSignInActivityItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSignInActivityImage) {
    this.rootView = rootView;
    this.ivSignInActivityImage = ivSignInActivityImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSignInActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSignInActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.holder_sign_in_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSignInActivityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_sign_in_activity_image;
      ImageView ivSignInActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSignInActivityImage == null) {
        break missingId;
      }

      // Reached only when the image was found. The cast requires the layout root to be a
      // FrameLayout; any other type throws ClassCastException here.
      return new HolderSignInActivityItemBinding((FrameLayout) rootView, ivSignInActivityImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
