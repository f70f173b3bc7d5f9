/*
 * Inflates or binds the popup_jd_auth layout, exposing a TextView auth button and a close
 * ImageView under a LinearLayout root. The inflate methods create the tree and hand it to bind,
 * which resolves both children and builds the binding only when both are found. A missing child
 * ends in an exception that names it.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of popup_jd_auth that JdAuthPopup uses.
 */
public final class PopupJdAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authButton;

  @NonNull
  public final ImageView closeImage;

  private PopupJdAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authButton,
      @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupJdAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupJdAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without attaching
    // it; the addView below is the only attach step.
    View root = inflater.inflate(R.layout.popup_jd_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupJdAuthBinding bind(@NonNull View rootView) {
    int id;
    // auth_button is searched first, so if both children are absent the error names auth_button;
    // close_image is searched only after it is found.
    missingId: {
      id = R.id.auth_button;
      TextView authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      return new PopupJdAuthBinding((LinearLayout) rootView, authButton, closeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
