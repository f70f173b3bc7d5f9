/*
 * Binds popup_dylive_sharetext: a root LinearLayout with a close_image ImageView and the copy_text
 * and password_text TextViews. bind finds all three by id before constructing, so an instance
 * never holds a null view. The inflate overloads inflate the layout and pass its root to bind.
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
 * Typed handles to the views of popup_dylive_sharetext that DyLiveShareTextPopup uses.
 */
public final class PopupDyliveSharetextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView passwordText;

  /**
   * Private; reachable only through bind once all three views are found.
   */
  private PopupDyliveSharetextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage,
      @NonNull TextView copyText,
      @NonNull TextView passwordText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.copyText = copyText;
    this.passwordText = passwordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDyliveSharetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDyliveSharetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.popup_dylive_sharetext, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDyliveSharetextBinding bind(@NonNull View rootView) {
    int id;
    // Order is close_image, copy_text, password_text; the first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.copy_text;
      TextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new PopupDyliveSharetextBinding((LinearLayout) rootView, closeImage, copyText, passwordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
