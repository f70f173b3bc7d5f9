/*
 * Binds the activity_privacy layout's ConstraintLayout root and eleven child views to typed
 * fields. Callers get an instance from either inflate overload, which inflates the layout and then
 * calls bind, or from bind on a root they already hold. bind looks up each child by ID in a fixed
 * order and constructs the binding only when all are present; otherwise it throws naming the first
 * ID it could not find. Some field names differ from their IDs, such as textT for t and
 * permissionLayout for permission_cl.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.sevenheaven.iosswitch.ShSwitchView;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * A nested ConstraintLayout found by ID beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout permissionLayout;

  @NonNull
  public final TextView permissionTv;

  @NonNull
  public final TextView permissionTv1;

  /**
   * Both switch fields are typed ShSwitchView, so the views with these IDs must be of that class
   * or the cast in bind fails.
   */
  @NonNull
  public final ShSwitchView switchPersonalise;

  @NonNull
  public final ShSwitchView switchPrivacy;

  @NonNull
  public final TextView textT;

  @NonNull
  public final TextView textT1;

  @NonNull
  public final TextView textTv;

  @NonNull
  public final TextView textTv1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking every view; the constructor does no checks of its own.
   */
  private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBack,
      @NonNull ConstraintLayout permissionLayout, @NonNull TextView permissionTv,
      @NonNull TextView permissionTv1, @NonNull ShSwitchView switchPersonalise,
      @NonNull ShSwitchView switchPrivacy, @NonNull TextView textT, @NonNull TextView textT1,
      @NonNull TextView textTv, @NonNull TextView textTv1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.permissionLayout = permissionLayout;
    this.permissionTv = permissionTv;
    this.permissionTv1 = permissionTv1;
    this.switchPersonalise = switchPersonalise;
    this.switchPrivacy = switchPrivacy;
    this.textT = textT;
    this.textT1 = textT1;
    this.textTv = textTv;
    this.textTv1 = textTv1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the returned root detached.
   */
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from inflate, so bind always receives the layout root rather
    // than parent; attaching happens afterwards, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the exception.
    int id;
    // A full pass returns from inside the block, so the code after it runs only when a break left
    // id set to the lookup that returned null.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.permission_cl;
      ConstraintLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permission_tv;
      TextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.permission_tv1;
      TextView permissionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv1 == null) {
        break missingId;
      }

      id = R.id.switch_personalise;
      ShSwitchView switchPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalise == null) {
        break missingId;
      }

      id = R.id.switch_privacy;
      ShSwitchView switchPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivacy == null) {
        break missingId;
      }

      id = R.id.t;
      TextView textT = ViewBindings.findChildViewById(rootView, id);
      if (textT == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView textT1 = ViewBindings.findChildViewById(rootView, id);
      if (textT1 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textTv1 = ViewBindings.findChildViewById(rootView, id);
      if (textTv1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only once every child is found; a root of another class throws
      // ClassCastException here.
      return new ActivityPrivacyBinding((ConstraintLayout) rootView, imageBack, permissionLayout,
          permissionTv, permissionTv1, switchPersonalise, switchPrivacy, textT, textT1, textTv,
          textTv1, tvTitle);
    }
    // Example: with switch_privacy absent, the five lookups before it succeed, id holds
    // R.id.switch_privacy, and the message names that resource; t through tv_title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
