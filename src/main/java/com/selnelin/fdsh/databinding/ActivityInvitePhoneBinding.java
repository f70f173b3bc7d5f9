/*
 * Holds typed references to the views of the activity_invite_phone layout: a ConstraintLayout
 * root, one EditText, two ImageViews and five TextViews. inflate produces the view tree and
 * delegates to bind. bind resolves all eight children by id in a fixed order before calling the
 * private constructor. A child that is not found stops bind with a NullPointerException naming its
 * id, so a returned binding has every field set.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityInvitePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so the view under edt_phone must be one; a view of another type under
   * that id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tvNoCode;

  @NonNull
  public final TextView tvPaste;

  /**
   * Private; bind passes the arguments in field order after every lookup has succeeded.
   */
  private ActivityInvitePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtPhone, @NonNull ImageView ivBack, @NonNull ImageView ivScan,
      @NonNull TextView ok, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView tvNoCode, @NonNull TextView tvPaste) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.ok = ok;
    this.t1 = t1;
    this.t2 = t2;
    this.tvNoCode = tvNoCode;
    this.tvPaste = tvPaste;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. A true attachToParent therefore needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // The ids ok, t1 and t2 are checked between iv_scan and tv_no_code; this order decides which
      // id the error names when several are missing.
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.tv_no_code;
      TextView tvNoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCode == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      return new ActivityInvitePhoneBinding((ConstraintLayout) rootView, edtPhone, ivBack, ivScan,
          ok, t1, t2, tvNoCode, tvPaste);
    }
    // For example, if only tv_paste is absent, all seven earlier checks pass and id ends as
    // R.id.tv_paste, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
