/*
 * Binds the popup_early_clock_status layout to seven required child views held as final fields,
 * with a ConstraintLayout root. Both inflate overloads end in bind, which resolves every child
 * before calling the private constructor, so each field is non-null once a binding is returned.
 * bind can also wrap a view tree inflated elsewhere.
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

public final class PopupEarlyClockStatusBinding implements ViewBinding {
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
  public final View statusLine;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  private PopupEarlyClockStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView againText, @NonNull ImageView clearImage, @NonNull TextView ruleText,
      @NonNull ImageView statusImage, @NonNull View statusLine, @NonNull TextView statusText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.againText = againText;
    this.clearImage = clearImage;
    this.ruleText = ruleText;
    this.statusImage = statusImage;
    this.statusLine = statusLine;
    this.statusText = statusText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEarlyClockStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEarlyClockStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent is used only for layout params. addView attaches
    // when asked, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_early_clock_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEarlyClockStatusBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    // Lookups run in a fixed order, so when several children are missing the exception names the
    // first in this order, e.g. early_again_tv before early_time_tv.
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

      // Typed as plain View, so any view class carrying this ID passes the lookup.
      id = R.id.early_status_line_v;
      View statusLine = ViewBindings.findChildViewById(rootView, id);
      if (statusLine == null) {
        break missingId;
      }

      id = R.id.early_status_tv;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.early_time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      return new PopupEarlyClockStatusBinding((ConstraintLayout) rootView, againText, clearImage,
          ruleText, statusImage, statusLine, statusText, timeText);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
