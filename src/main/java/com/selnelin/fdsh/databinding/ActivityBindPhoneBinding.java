/*
 * Binds the activity_bind_phone layout by finding nine required child views and storing them in
 * final public fields. These include a plain EditText, the project's ClearEditText and a nested
 * ConstraintLayout. Inflate creates the tree and calls bind. Bind checks the views in field order
 * and throws on the first one that is missing. Callers use getRoot for the root view and the
 * public fields for the children.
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
import com.selnelin.fdsh.widget.ClearEditText;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ClearEditText edtPhone;

  /**
   * A nested ConstraintLayout found by its own ID, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout edtPhoneContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  /**
   * Private; bind is the only caller, and only after all nine lookups have returned non-null.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtCode,
      @NonNull ClearEditText edtPhone, @NonNull ConstraintLayout edtPhoneContainer,
      @NonNull ImageView ivBack, @NonNull TextView ok, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView tvAgreement, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.edtPhoneContainer = edtPhoneContainer;
    this.ivBack = ivBack;
    this.ok = ok;
    this.t1 = t1;
    this.t2 = t2;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for the root's layout params without attaching. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the failure path can report exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      // A view with this ID that is not a ClearEditText fails at this assignment with a
      // ClassCastException rather than producing a missing-view error.
      ClearEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_phone_container;
      ConstraintLayout edtPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // All nine views were found; the root must be a ConstraintLayout or the cast fails.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, edtCode, edtPhone,
          edtPhoneContainer, ivBack, ok, t1, t2, tvAgreement, tvCode);
    }
    // With only t2 missing, for example, the first six lookups succeed and id still holds R.id.t2,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a mismatch between this binding and the inflated layout; because lookups stop at the
    // first null, only one missing view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
