/*
 * Binds popup_exchange_edit: the root LinearLayout with a close_image ImageView, the edt_deduct
 * EditText, and the confirm_button, need_deduct_text and title_text TextViews. bind looks up all
 * five by id and constructs the object only when none is missing; otherwise it throws with the
 * missing id's resource name. Both inflate overloads inflate this layout and end in bind.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of popup_exchange_edit that ExchangeEditPopup uses.
 */
public final class PopupExchangeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmButton;

  /**
   * The only EditText in this binding, typed so callers can read and set its text without a cast.
   */
  @NonNull
  public final EditText edtDeduct;

  @NonNull
  public final TextView needDeductText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the sole caller and passes only views it has found.
   */
  private PopupExchangeEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage,
      @NonNull TextView confirmButton,
      @NonNull EditText edtDeduct,
      @NonNull TextView needDeductText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.edtDeduct = edtDeduct;
    this.needDeductText = needDeductText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExchangeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExchangeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.popup_exchange_edit, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchangeEditBinding bind(@NonNull View rootView) {
    int id;
    // Order is close_image, confirm_button, edt_deduct, need_deduct_text, title_text; a null
    // breaks out with id still naming that view, and later ids are not searched.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.edt_deduct;
      EditText edtDeduct = ViewBindings.findChildViewById(rootView, id);
      if (edtDeduct == null) {
        break missingId;
      }

      id = R.id.need_deduct_text;
      TextView needDeductText = ViewBindings.findChildViewById(rootView, id);
      if (needDeductText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopupExchangeEditBinding((LinearLayout) rootView, closeImage, confirmButton, edtDeduct, needDeductText, titleText);
    }
    // Converts the missing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
