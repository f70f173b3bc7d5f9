/*
 * Binds the popup_welfare_fu_coin_missing layout to its LinearLayout root and two TextViews used
 * as buttons. inflate loads the layout and delegates to bind. bind finds left_button, then
 * right_button, and throws, naming the first one absent, if either is missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of popup_welfare_fu_coin_missing that FuCoinMissingPopup uses.
 */
public final class PopupWelfareFuCoinMissingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  /**
   * Only bind calls this, so both button fields are non-null for any binding that exists.
   */
  private PopupWelfareFuCoinMissingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftButton,
      @NonNull TextView rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWelfareFuCoinMissingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWelfareFuCoinMissingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The optional attach below means passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_welfare_fu_coin_missing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWelfareFuCoinMissingBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup's id. If left_button is missing, the message
    // names it and right_button is never looked up.
    int id;
    missingId: {
      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      return new PopupWelfareFuCoinMissingBinding((LinearLayout) rootView, leftButton, rightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
