/*
 * Inflates or wraps the popup_invite_code_view layout and gives typed access to five required
 * children: the invite code text, a QR ImageView, copy and save TextViews, and a share ImageView.
 * The inflate overloads create the view tree and call bind, which finds each child among the
 * root's descendants in a fixed order. Only when all five are present is the binding built around
 * the LinearLayout root. Otherwise bind throws with the name of the first missing id.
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
 * Typed handles to the views of popup_invite_code_view that InviteCodePopup uses.
 */
public final class PopupInviteCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * copyButton and saveButton are TextViews while shareButton is an ImageView, so the three
   * actions take different widget types even though they act as buttons.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageView shareButton;

  private PopupInviteCodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyButton,
      @NonNull TextView inviteCodeText,
      @NonNull ImageView qrImage,
      @NonNull TextView saveButton,
      @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.inviteCodeText = inviteCodeText;
    this.qrImage = qrImage;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still supplies layout params; with
    // attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.popup_invite_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteCodeViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps past the constructor to the error path with id set to the
    // lookup that just failed. Example: if qr_image is absent, copy_button and invite_code_text
    // pass, and the exception names qr_image; save_button and share_button are never searched.
    missingId: {
      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.invite_code_text;
      TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; all five children are known to be
      // non-null at this point.
      return new PopupInviteCodeViewBinding((LinearLayout) rootView, copyButton, inviteCodeText, qrImage, saveButton, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
