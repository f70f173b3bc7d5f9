/*
 * Binds the view_tian_u_share_image layout to its LinearLayout root, an ImageView for the QR code
 * and a TextView for the invite code. inflate turns the layout into views and passes the root to
 * bind. bind checks iv_qr_code and then tv_invite_code, building the binding only when both exist
 * and otherwise throwing with the missing id.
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
 * Typed handles to the views of view_tian_u_share_image that TianMaoUShareImage uses.
 */
public final class ViewTianUShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvInviteCode;

  private ViewTianUShareImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrCode,
      @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTianUShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTianUShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the add below means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_tian_u_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTianUShareImageBinding bind(@NonNull View rootView) {
    // A missing iv_qr_code ends the block at once, so tv_invite_code is never looked up and the
    // message names iv_qr_code.
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      // A view with this id that is not an ImageView throws ClassCastException here rather than
      // returning null.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ViewTianUShareImageBinding((LinearLayout) rootView, ivQrCode, tvInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
