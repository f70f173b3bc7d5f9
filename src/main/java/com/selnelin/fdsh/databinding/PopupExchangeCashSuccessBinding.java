/*
 * Binds the popup_exchange_cash_success layout: a ConstraintLayout root with two required text
 * views and three required image views. inflate defers to bind, and bind looks up each child in a
 * fixed order, so a returned binding always has all five fields set. Otherwise bind throws before
 * any binding exists.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupExchangeCashSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView receiveImage;

  @NonNull
  public final ImageView redBadImage;

  @NonNull
  public final TextView titleText;

  private PopupExchangeCashSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView closeImage,
      @NonNull ImageView receiveImage, @NonNull ImageView redBadImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.closeImage = closeImage;
    this.receiveImage = receiveImage;
    this.redBadImage = redBadImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExchangeCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExchangeCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only shapes layout params. The explicit
    // addView below attaches, and throws NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.popup_exchange_cash_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchangeCashSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The three image lookups follow the content text, so a missing iv_close is reported even if
      // later IDs such as iv_receive are also absent.
      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      ImageView receiveImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveImage == null) {
        break missingId;
      }

      id = R.id.iv_red_bad;
      ImageView redBadImage = ViewBindings.findChildViewById(rootView, id);
      if (redBadImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout, bypassing
      // the missing-view message.
      return new PopupExchangeCashSuccessBinding((ConstraintLayout) rootView, contentText,
          closeImage, receiveImage, redBadImage, titleText);
    }
    // Only reached via a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
