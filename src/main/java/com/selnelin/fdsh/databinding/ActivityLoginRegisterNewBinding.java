/*
 * Binds the activity_login_register_new layout, exposing twenty views by typed final fields plus
 * the root ConstraintLayout. Control always runs through bind: each inflate overload inflates the
 * layout and hands the root to it. bind resolves the ids one after another and constructs the
 * binding only after the last lookup succeeds. The first id that cannot be found ends the sequence
 * and becomes the subject of a NullPointerException, so the order of lookups decides which missing
 * view gets reported.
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
import com.selnelin.fdsh.widget.DrawableLeftTextView;

public final class ActivityLoginRegisterNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final CheckBox passwordCheckBox;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView fdshTextImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final DrawableLeftTextView loginDrawableText;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final TextView getSmsCodeText;

  @NonNull
  public final DrawableLeftTextView localPhoneDrawableText;

  @NonNull
  public final EditText passwordOrCodeEditText;

  /**
   * Held as plain View, so any widget type placed under this id satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View passwordOrCodeLine;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView phoneTipsText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final DrawableLeftTextView smsDrawableText;

  @NonNull
  public final View smsOrPhoneLine;

  @NonNull
  public final TextView passwordTipsText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView settingText;

  /**
   * Reached only from bind, which guarantees that none of the twenty-one arguments is null; the
   * argument order must match the call in bind exactly, because many parameters share a type and a
   * swap would still compile.
   */
  private ActivityLoginRegisterNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox protocolCheckBox, @NonNull CheckBox passwordCheckBox,
      @NonNull ImageView backImage, @NonNull ImageView fdshTextImage,
      @NonNull ImageView logoImage, @NonNull DrawableLeftTextView loginDrawableText,
      @NonNull TextView forgotPasswordText, @NonNull TextView getSmsCodeText,
      @NonNull DrawableLeftTextView localPhoneDrawableText,
      @NonNull EditText passwordOrCodeEditText, @NonNull View passwordOrCodeLine,
      @NonNull ClearEditText phoneEditText, @NonNull View phoneLine,
      @NonNull TextView phoneTipsText, @NonNull TextView phoneText,
      @NonNull DrawableLeftTextView smsDrawableText, @NonNull View smsOrPhoneLine,
      @NonNull TextView passwordTipsText, @NonNull TextView protocolText,
      @NonNull TextView settingText) {
    this.rootLayout = rootLayout;
    this.protocolCheckBox = protocolCheckBox;
    this.passwordCheckBox = passwordCheckBox;
    this.backImage = backImage;
    this.fdshTextImage = fdshTextImage;
    this.logoImage = logoImage;
    this.loginDrawableText = loginDrawableText;
    this.forgotPasswordText = forgotPasswordText;
    this.getSmsCodeText = getSmsCodeText;
    this.localPhoneDrawableText = localPhoneDrawableText;
    this.passwordOrCodeEditText = passwordOrCodeEditText;
    this.passwordOrCodeLine = passwordOrCodeLine;
    this.phoneEditText = phoneEditText;
    this.phoneLine = phoneLine;
    this.phoneTipsText = phoneTipsText;
    this.phoneText = phoneText;
    this.smsDrawableText = smsDrawableText;
    this.smsOrPhoneLine = smsOrPhoneLine;
    this.passwordTipsText = passwordTipsText;
    this.protocolText = protocolText;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here because attach is false; attachment
    // happens below through addView, so bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_login_register_new, parent, false);
    if (attachToParent) {
      // attachToParent being true requires a non-null parent, since addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labelled block is the only way to reach the throw; a successful pass
    // returns from inside it.
    missingId: {
      id = R.id.cb_protocol_agree;
      // protocolCheckBox is looked up first, so if several views are missing, cb_protocol_agree is
      // reported ahead of any other.
      CheckBox protocolCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protocolCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_pwd;
      CheckBox passwordCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordCheckBox == null) {
        break missingId;
      }

      id = R.id.ic_back_iv;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ic_fdsh_text_iv;
      ImageView fdshTextImage = ViewBindings.findChildViewById(rootView, id);
      if (fdshTextImage == null) {
        break missingId;
      }

      id = R.id.ic_logo_iv;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.login_dtv;
      // The generic lookup takes its type from this variable. If login_dtv existed but were not a
      // DrawableLeftTextView, a ClassCastException would be thrown here rather than the
      // missing-view error.
      DrawableLeftTextView loginDrawableText = ViewBindings.findChildViewById(rootView, id);
      if (loginDrawableText == null) {
        break missingId;
      }

      id = R.id.login_forgot_password;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.login_get_sms_code;
      TextView getSmsCodeText = ViewBindings.findChildViewById(rootView, id);
      if (getSmsCodeText == null) {
        break missingId;
      }

      id = R.id.login_local_phone_dtv;
      DrawableLeftTextView localPhoneDrawableText = ViewBindings.findChildViewById(rootView, id);
      if (localPhoneDrawableText == null) {
        break missingId;
      }

      id = R.id.login_password_or_code_ev;
      EditText passwordOrCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordOrCodeEditText == null) {
        break missingId;
      }

      id = R.id.login_password_or_code_line;
      // Like the other two line views, this is declared as View, so the type check is trivially
      // satisfied and only absence can fail.
      View passwordOrCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordOrCodeLine == null) {
        break missingId;
      }

      id = R.id.login_phone_et;
      ClearEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.login_phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.login_phone_tips_tv;
      TextView phoneTipsText = ViewBindings.findChildViewById(rootView, id);
      if (phoneTipsText == null) {
        break missingId;
      }

      id = R.id.login_phone_tv;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.login_sms_dtv;
      DrawableLeftTextView smsDrawableText = ViewBindings.findChildViewById(rootView, id);
      if (smsDrawableText == null) {
        break missingId;
      }

      id = R.id.login_sms_or_phone_line;
      View smsOrPhoneLine = ViewBindings.findChildViewById(rootView, id);
      if (smsOrPhoneLine == null) {
        break missingId;
      }

      id = R.id.login_tips_password_tv;
      TextView passwordTipsText = ViewBindings.findChildViewById(rootView, id);
      if (passwordTipsText == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown after all the lookups have already succeeded.
      return new ActivityLoginRegisterNewBinding((ConstraintLayout) rootView, protocolCheckBox,
          passwordCheckBox, backImage, fdshTextImage, logoImage, loginDrawableText,
          forgotPasswordText, getSmsCodeText, localPhoneDrawableText, passwordOrCodeEditText,
          passwordOrCodeLine, phoneEditText, phoneLine, phoneTipsText, phoneText, smsDrawableText,
          smsOrPhoneLine, passwordTipsText, protocolText, settingText);
    }
    // id still holds whichever lookup broke out, and getResourceName expands it into a readable
    // package:type/entry name. For example, if everything through login_phone_et resolves and
    // login_phone_line does not, the message names login_phone_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
