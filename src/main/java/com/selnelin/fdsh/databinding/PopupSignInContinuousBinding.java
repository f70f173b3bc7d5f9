/*
 * Wraps the views of the popup_sign_in_continuous layout: a ConstraintLayout with a background
 * view, a background image, a close icon and three labels. inflate parses the layout and always
 * ends in bind, which resolves six children by id in a fixed order. If all are present, bind
 * returns a binding whose fields never change. Otherwise it throws NullPointerException naming the
 * first absent child.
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

public final class PopupSignInContinuousBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View continuousBgView;

  @NonNull
  public final ImageView continuousIvBg;

  @NonNull
  public final ImageView continuousIvClose;

  @NonNull
  public final TextView continuousTvGo;

  @NonNull
  public final TextView continuousTvTips;

  @NonNull
  public final TextView continuousTvTitle;

  private PopupSignInContinuousBinding(@NonNull ConstraintLayout rootView,
      @NonNull View continuousBgView, @NonNull ImageView continuousIvBg,
      @NonNull ImageView continuousIvClose, @NonNull TextView continuousTvGo,
      @NonNull TextView continuousTvTips, @NonNull TextView continuousTvTitle) {
    this.rootView = rootView;
    this.continuousBgView = continuousBgView;
    this.continuousIvBg = continuousIvBg;
    this.continuousIvClose = continuousIvClose;
    this.continuousTvGo = continuousTvGo;
    this.continuousTvTips = continuousTvTips;
    this.continuousTvTitle = continuousTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignInContinuousBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that passes no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignInContinuousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when it is non-null; attachToRoot false defers adding the
    // view to the explicit branch below.
    View root = inflater.inflate(R.layout.popup_sign_in_continuous, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignInContinuousBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so on a break id matches the view that was not found.
      id = R.id.continuous_bg_view;
      View continuousBgView = ViewBindings.findChildViewById(rootView, id);
      if (continuousBgView == null) {
        break missingId;
      }

      id = R.id.continuous_iv_bg;
      ImageView continuousIvBg = ViewBindings.findChildViewById(rootView, id);
      if (continuousIvBg == null) {
        break missingId;
      }

      id = R.id.continuous_iv_close;
      // A view of another class under continuous_iv_close throws ClassCastException here instead
      // of the missing-view error.
      ImageView continuousIvClose = ViewBindings.findChildViewById(rootView, id);
      if (continuousIvClose == null) {
        break missingId;
      }

      id = R.id.continuous_tv_go;
      TextView continuousTvGo = ViewBindings.findChildViewById(rootView, id);
      if (continuousTvGo == null) {
        break missingId;
      }

      id = R.id.continuous_tv_tips;
      TextView continuousTvTips = ViewBindings.findChildViewById(rootView, id);
      if (continuousTvTips == null) {
        break missingId;
      }

      id = R.id.continuous_tv_title;
      TextView continuousTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (continuousTvTitle == null) {
        break missingId;
      }

      // The root cast runs after all six children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only at this point.
      return new PopupSignInContinuousBinding((ConstraintLayout) rootView, continuousBgView,
          continuousIvBg, continuousIvClose, continuousTvGo, continuousTvTips, continuousTvTitle);
    }
    // For example, if continuous_tv_go is absent, the three earlier lookups succeed, id is
    // R.id.continuous_tv_go, and the message ends with that resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
