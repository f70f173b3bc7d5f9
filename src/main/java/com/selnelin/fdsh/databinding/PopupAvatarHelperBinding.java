/*
 * Wraps the popup_avatar_helper layout, a ConstraintLayout root holding two required image views
 * exposed as public final fields. The inflate overloads create the view and pass it to bind, which
 * looks both ids up in order and constructs the binding only if both exist. If either is missing,
 * bind throws an exception naming the first id that was not found.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupAvatarHelperBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind obtains it by casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarHelper;

  @NonNull
  public final ImageView ivAvatarHelperBack;

  private PopupAvatarHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarHelper, @NonNull ImageView ivAvatarHelperBack) {
    this.rootView = rootView;
    this.ivAvatarHelper = ivAvatarHelper;
    this.ivAvatarHelperBack = ivAvatarHelperBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAvatarHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAvatarHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is off; the optional addView below
    // handles attachment separately.
    View root = inflater.inflate(R.layout.popup_avatar_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAvatarHelperBinding bind(@NonNull View rootView) {
    int id;
    // If the first lookup fails, the second is never attempted; id then still names the first view
    // for the error message.
    missingId: {
      id = R.id.iv_avatar_helper;
      ImageView ivAvatarHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarHelper == null) {
        break missingId;
      }

      id = R.id.iv_avatar_helper_back;
      ImageView ivAvatarHelperBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarHelperBack == null) {
        break missingId;
      }

      // Built only when both image views were found; rootView must be a ConstraintLayout or the
      // cast throws.
      return new PopupAvatarHelperBinding((ConstraintLayout) rootView, ivAvatarHelper,
          ivAvatarHelperBack);
    }
    // Maps the failing id to a name such as com.selnelin.fdsh:id/iv_avatar_helper_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
