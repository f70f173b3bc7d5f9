/*
 * Builds or wraps the popup_exchange_red_bad layout and returns a binding with five required
 * children: four TextViews (amount, cancel, confirm, title) and one close ImageView. inflate reads
 * the layout and delegates to bind, which looks each child up in a fixed order and constructs the
 * binding only once all five are found. A missing child ends in an exception rather than a partly
 * filled binding.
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
 * Typed handles to the views of popup_exchange_red_bad that ExChangeRedBadPopup uses.
 */
public final class PopupExchangeRedBadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  private PopupExchangeRedBadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText,
      @NonNull TextView cancelText,
      @NonNull ImageView closeImage,
      @NonNull TextView confirmText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.cancelText = cancelText;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExchangeRedBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExchangeRedBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false gives the root the parent's layout
    // params without adding it. The manual addView then makes true mean attach, and true with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.popup_exchange_red_bad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchangeRedBadBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id naming the child
    // that was not found. The lookups run amount_text, cancel_text, close_image, confirm_text,
    // title_text, so if cancel_text and title_text are both absent, the error cites cancel_text.
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type makes
      // bind throw ClassCastException here instead of the missing-view error.
      return new PopupExchangeRedBadBinding((LinearLayout) rootView, amountText, cancelText, closeImage, confirmText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
