/*
 * Wraps the view tree inflated from the activity_login_register layout and gives callers direct
 * final references to fourteen of its views plus the root. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each required view by id in a fixed order and
 * builds the binding only when all of them are found. If one lookup fails, bind stops there and
 * throws with that view's resource name, so a layout edit that drops or renames one of these ids
 * fails at bind time. Once built, the binding holds no other state and its references never
 * change.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;

public final class ActivityLoginRegisterBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind obtains it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CheckBox passwordCheckBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ClearEditText phoneEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView agreementTipsText;

  @NonNull
  public final TextView forgotText;

  @NonNull
  public final TextView smsLoginText;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null; it just stores them.
   */
  private ActivityLoginRegisterBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckBox passwordCheckBox, @NonNull ConstraintLayout container,
      @NonNull ClearEditText phoneEditText, @NonNull EditText passwordEditText,
      @NonNull TextView titleText, @NonNull ImageView backImage,
      @NonNull LinearLayout contentLayout, @NonNull ImageView logoImage,
      @NonNull TextView nameText, @NonNull TextView okText, @NonNull TextView agreementText,
      @NonNull TextView agreementTipsText, @NonNull TextView forgotText,
      @NonNull TextView smsLoginText) {
    this.rootLayout = rootLayout;
    this.passwordCheckBox = passwordCheckBox;
    this.container = container;
    this.phoneEditText = phoneEditText;
    this.passwordEditText = passwordEditText;
    this.titleText = titleText;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.okText = okText;
    this.agreementText = agreementText;
    this.agreementTipsText = agreementTipsText;
    this.forgotText = forgotText;
    this.smsLoginText = smsLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from that parent while still returning the root itself. Attaching separately through
    // addView keeps bind receiving the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block is a shared failure exit: any break skips the constructor and falls
    // through to the throw below, with id still holding the view that was not found.
    missingId: {
      id = R.id.cb_pwd;
      CheckBox passwordCheckBox = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. For example, if cb_pwd
      // and container1 resolve but edt_phone is absent, id is left at R.id.edt_phone and the
      // exception names that entry.
      if (passwordCheckBox == null) {
        break missingId;
      }

      id = R.id.container1;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      ClearEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.edt_pwd;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.item_home_talent_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tips;
      TextView agreementTipsText = ViewBindings.findChildViewById(rootView, id);
      if (agreementTipsText == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView forgotText = ViewBindings.findChildViewById(rootView, id);
      if (forgotText == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      TextView smsLoginText = ViewBindings.findChildViewById(rootView, id);
      if (smsLoginText == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityLoginRegisterBinding((ConstraintLayout) rootView, passwordCheckBox,
          container, phoneEditText, passwordEditText, titleText, backImage, contentLayout,
          logoImage, nameText, okText, agreementText, agreementTipsText, forgotText, smsLoginText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Only the first missing id in lookup order is reported, because the lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
