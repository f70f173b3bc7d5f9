/*
 * Binds the activity_forgot_pwd layout, exposing its two checkboxes, code, phone and password
 * inputs, the phone container, the back image and three text views as final fields. inflate
 * creates the view tree and delegates to bind. bind fetches the eleven children one by one and
 * breaks out of a labeled block at the first id whose lookup returns null. On success it casts the
 * root to ConstraintLayout and hands everything to the private constructor. Every child field is
 * checked non-null before that constructor runs.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityForgotPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox pwdCheck;

  @NonNull
  public final CheckBox repeatPwdCheck;

  @NonNull
  public final EditText codeInput;

  /**
   * Typed as ClearEditText, not EditText: the lookup result in bind is assigned to this type, so a
   * plain EditText under edt_phone throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final EditText pwdInput;

  @NonNull
  public final EditText repeatPwdInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView codeText;

  /**
   * Parameter order must match the call in bind. With three EditText and three TextView
   * parameters, swapped arguments still compile and bind the wrong views.
   */
  private ActivityForgotPwdBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox pwdCheck,
      @NonNull CheckBox repeatPwdCheck, @NonNull EditText codeInput,
      @NonNull ClearEditText phoneInput, @NonNull ConstraintLayout phoneContainer,
      @NonNull EditText pwdInput, @NonNull EditText repeatPwdInput, @NonNull ImageView backImage,
      @NonNull TextView okText, @NonNull TextView hintText, @NonNull TextView codeText) {
    this.rootView = rootView;
    this.pwdCheck = pwdCheck;
    this.repeatPwdCheck = repeatPwdCheck;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.phoneContainer = phoneContainer;
    this.pwdInput = pwdInput;
    this.repeatPwdInput = repeatPwdInput;
    this.backImage = backImage;
    this.okText = okText;
    this.hintText = hintText;
    this.codeText = codeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup so that a break leaves id naming the missing
    // view. The checks run in this order, so with both cb_pwd1 and tv_code absent only cb_pwd1 is
    // reported.
    missingId: {
      id = R.id.cb_pwd;
      CheckBox pwdCheck = ViewBindings.findChildViewById(rootView, id);
      if (pwdCheck == null) {
        break missingId;
      }

      id = R.id.cb_pwd1;
      CheckBox repeatPwdCheck = ViewBindings.findChildViewById(rootView, id);
      if (repeatPwdCheck == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      ClearEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.edt_phone_container;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }

      id = R.id.edt_pwd1;
      EditText repeatPwdInput = ViewBindings.findChildViewById(rootView, id);
      if (repeatPwdInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ActivityForgotPwdBinding((ConstraintLayout) rootView, pwdCheck, repeatPwdCheck,
          codeInput, phoneInput, phoneContainer, pwdInput, repeatPwdInput, backImage, okText,
          hintText, codeText);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
