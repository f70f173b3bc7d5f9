/*
 * Binds activity_unregister_verification, a LinearLayout root with twelve required children. These
 * include an EditText, a TimerButton from the app's own widget package, three ImageViews, four
 * TextViews, a FrameLayout and two children typed only as View. Both inflate overloads end in
 * bind. bind searches the root for each child in the order listed there. If all are found, it
 * builds the binding through the private constructor. Otherwise it throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.TimerButton;

public final class ActivityUnregisterVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, obtained by casting it in bind rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView titleText;

  /**
   * findChildViewById returns a generic type, so the cast to TimerButton happens at the assignment
   * in bind. A view of another class under this ID fails there with ClassCastException, not with
   * the missing-view error.
   */
  @NonNull
  public final TimerButton sendButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageView phoneImage;

  /**
   * Held as a plain View, so any view class under this ID is accepted; bind only checks that it
   * exists.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tipText;

  /**
   * Called only from bind, after every argument has been checked, so no field can be null once
   * constructed.
   */
  private ActivityUnregisterVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout topBar, @NonNull TextView titleText,
      @NonNull TimerButton sendButton, @NonNull EditText codeInput, @NonNull ImageView backImage,
      @NonNull ImageView codeImage, @NonNull ImageView phoneImage, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull TextView phoneText, @NonNull TextView submitText,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.container = container;
    this.topBar = topBar;
    this.titleText = titleText;
    this.sendButton = sendButton;
    this.codeInput = codeInput;
    this.backImage = backImage;
    this.codeImage = codeImage;
    this.phoneImage = phoneImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.phoneText = phoneText;
    this.submitText = submitText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a container or set it as
    // content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive the root's layout params without
    // adding it. The add happens next, only when requested.
    View root = inflater.inflate(R.layout.activity_unregister_verification, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so leaving this block early keeps the ID of the first missing
    // view for the message below.
    missingId: {
      // A root of any other class throws ClassCastException here, before any child is searched.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.top_bar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to TimerButton applies at this assignment; a view of another type under this ID
      // throws here rather than reaching the null check.
      id = R.id.unregister_verification_btn_send;
      TimerButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.unregister_verification_et_code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.unregister_verification_iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.unregister_verification_iv_code;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.unregister_verification_iv_phone;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      // Found as View, so only the presence of these two IDs is checked, not their class.
      id = R.id.unregister_verification_line1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.unregister_verification_line2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.unregister_verification_tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.unregister_verification_tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.unregister_verification_tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // rootView is passed both as the root and as container, since both fields name the same
      // LinearLayout.
      return new ActivityUnregisterVerificationBinding((LinearLayout) rootView, container, topBar,
          titleText, sendButton, codeInput, backImage, codeImage, phoneImage, firstDivider,
          secondDivider, phoneText, submitText, tipText);
    }
    // Runs only after a break. If the phone text is found but unregister_verification_tv_submit is
    // not, id holds the submit ID and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
