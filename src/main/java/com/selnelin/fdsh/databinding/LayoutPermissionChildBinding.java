/*
 * Binds a permission-row layout with a ConstraintLayout root. Its five children are a divider
 * View, a switch ImageView, a switch TextView and two label TextViews. inflate builds the row and
 * adds it to a parent when asked to. bind finds all five children in order before the private
 * constructor runs, so every field is non-null on a built instance.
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

public final class LayoutPermissionChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under line_v without a cast failure.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final TextView permissionSubtext;

  /**
   * The fields are assigned in parameter order, and bind passes the five views in the same order
   * it found them.
   */
  private LayoutPermissionChildBinding(@NonNull ConstraintLayout rootView, @NonNull View lineView,
      @NonNull ImageView switchIcon, @NonNull TextView switchText, @NonNull TextView permissionText,
      @NonNull TextView permissionSubtext) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.switchIcon = switchIcon;
    this.switchText = switchText;
    this.permissionText = permissionText;
    this.permissionSubtext = permissionSubtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row without a parent, so it gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_permission_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the child that was absent; for
    // example it holds permission_tv when line_v and both switch views exist but that label does
    // not.
    missingId: {
      id = R.id.line_v;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.permission_switch_iv;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.permission_switch_tv;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.permission_tv;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // permission_tv1 is checked last, so it is reported only when the four earlier children are
      // all present.
      id = R.id.permission_tv1;
      TextView permissionSubtext = ViewBindings.findChildViewById(rootView, id);
      if (permissionSubtext == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new LayoutPermissionChildBinding((ConstraintLayout) rootView, lineView, switchIcon,
          switchText, permissionText, permissionSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
