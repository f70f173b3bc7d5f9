/*
 * Binds the layout_avatar_pendant_view layout, whose root is a FrameLayout, to typed fields for
 * its two image children, ivAvatarBg and ivAvatarFg. Both inflate methods end in bind, which casts
 * the root and then requires each image child in turn.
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

public final class LayoutAvatarPendantViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up: bind sets it to the root view itself, so it is the same FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivAvatarFg;

  private LayoutAvatarPendantViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivAvatarBg,
      @NonNull ImageView ivAvatarFg) {
    this.rootView = rootView;
    this.container = container;
    this.ivAvatarBg = ivAvatarBg;
    this.ivAvatarFg = ivAvatarFg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarPendantViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarPendantViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_avatar_pendant_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarPendantViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before either image is looked
      // up.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      // Looked up only after iv_avatar_bg is found; if both are absent, only iv_avatar_bg is named
      // in the error.
      id = R.id.iv_avatar_fg;
      ImageView ivAvatarFg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFg == null) {
        break missingId;
      }

      return new LayoutAvatarPendantViewBinding((FrameLayout) rootView, container, ivAvatarBg,
          ivAvatarFg);
    }
    // id holds the first id not found, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
