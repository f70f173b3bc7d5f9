/*
 * Inflates or wraps the default action bar layout and keeps typed references to its back image,
 * more image, title text and root LinearLayout. Both inflate overloads end in bind. bind checks
 * three descendant ids in order and throws on the first one missing, so an instance never holds a
 * null view.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutActionbarDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionBarBack;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout actionBarRoot;

  @NonNull
  public final ImageView actionBarMore;

  @NonNull
  public final TextView actionBarTitle;

  private LayoutActionbarDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionBarBack, @NonNull LinearLayout actionBarRoot,
      @NonNull ImageView actionBarMore, @NonNull TextView actionBarTitle) {
    this.rootView = rootView;
    this.actionBarBack = actionBarBack;
    this.actionBarRoot = actionBarRoot;
    this.actionBarMore = actionBarMore;
    this.actionBarTitle = actionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params; the inflater never attaches
    // the root, leaving that to addView below.
    View root = inflater.inflate(R.layout.layout_actionbar_default, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionbarDefaultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.default_action_bar_back;
      ImageView actionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBack == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so this view can never be the missing one. A
      // rootView that is not a LinearLayout throws ClassCastException.
      LinearLayout actionBarRoot = (LinearLayout) rootView;

      id = R.id.default_action_bar_more;
      ImageView actionBarMore = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMore == null) {
        break missingId;
      }

      id = R.id.default_action_bar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      return new LayoutActionbarDefaultBinding((LinearLayout) rootView, actionBarBack,
          actionBarRoot, actionBarMore, actionBarTitle);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
