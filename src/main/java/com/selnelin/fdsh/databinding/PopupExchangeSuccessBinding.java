/*
 * Inflates or binds the popup_exchange_success layout and exposes three required children: an
 * amount TextView and two ImageViews for closing and confirming. inflate creates the tree and then
 * hands it to bind, which looks the children up one by one and throws on the first one missing.
 * The constructor is private, so these static factories are the only way to obtain a binding.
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
 * Typed handles to the views of popup_exchange_success that ExchangeSuccessPopup uses.
 */
public final class PopupExchangeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView closeImage;

  /**
   * The confirm control here is an ImageView rather than a text button, so callers set its image
   * and click listener, not its text.
   */
  @NonNull
  public final ImageView confirmImage;

  private PopupExchangeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText,
      @NonNull ImageView closeImage,
      @NonNull ImageView confirmImage) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.closeImage = closeImage;
    this.confirmImage = confirmImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent supplies layout params only, and
    // the root joins it solely through the addView call below.
    View root = inflater.inflate(R.layout.popup_exchange_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchangeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order amount_text, close_image, confirm_image decides which id is reported when
      // several are absent; the id assignment has to come before each lookup for the report to be
      // right.
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirm_image;
      ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      return new PopupExchangeSuccessBinding((LinearLayout) rootView, amountText, closeImage, confirmImage);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
