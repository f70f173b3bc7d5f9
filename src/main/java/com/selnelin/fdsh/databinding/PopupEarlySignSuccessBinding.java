/*
 * Binds the popup_early_sign_success layout to five required child views plus its ConstraintLayout
 * root. It looks up the same IDs as PopupEarlyClockStatusBinding except the status line and time
 * text, so a view tree that also carries those two views still binds here. inflate defers to bind,
 * which fills every field or throws.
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

public final class PopupEarlySignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView againText;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  private PopupEarlySignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView againText, @NonNull ImageView clearImage, @NonNull TextView ruleText,
      @NonNull ImageView statusImage, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.againText = againText;
    this.clearImage = clearImage;
    this.ruleText = ruleText;
    this.statusImage = statusImage;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEarlySignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEarlySignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, and the addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_early_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEarlySignSuccessBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    // The checks stop at the first null, so later IDs are not looked up once one is missing.
    missingId: {
      id = R.id.early_again_tv;
      TextView againText = ViewBindings.findChildViewById(rootView, id);
      if (againText == null) {
        break missingId;
      }

      id = R.id.early_clock_clear_iv;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.early_rule_tv;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.early_status_iv;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.early_status_tv;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Every child was found at this point. The root cast throws ClassCastException if the view
      // is not a ConstraintLayout.
      return new PopupEarlySignSuccessBinding((ConstraintLayout) rootView, againText, clearImage,
          ruleText, statusImage, statusText);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
