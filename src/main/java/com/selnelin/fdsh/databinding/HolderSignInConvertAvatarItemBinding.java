/*
 * Binds the holder_sign_in_convert_avatar_item layout, whose root is itself the single ImageView,
 * so no child lookup is needed. inflate creates the view and bind wraps it, with getRoot and
 * avatarImage both pointing to the same object.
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

public final class HolderSignInConvertAvatarItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView avatarImage;

  private HolderSignInConvertAvatarItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView avatarImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSignInConvertAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSignInConvertAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_sign_in_convert_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSignInConvertAvatarItemBinding bind(@NonNull View rootView) {
    // Only a null root is rejected. Nothing is searched, so unlike bindings with children there is
    // no missing-id case to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as avatarImage, so a root that is not an ImageView fails this cast with
    // ClassCastException.
    ImageView avatarImage = (ImageView) rootView;

    return new HolderSignInConvertAvatarItemBinding((ImageView) rootView, avatarImage);
  }
}
