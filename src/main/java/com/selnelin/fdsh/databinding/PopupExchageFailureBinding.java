/*
 * Binds the popup_exchage_failure layout: a LinearLayout root with three required text views and
 * one required image view. The inflate overloads and bind share one path, so every binding
 * returned has all four children resolved and non-null.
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

public final class PopupExchageFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView goTaskText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView titleText;

  private PopupExchageFailureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView goTaskText, @NonNull ImageView closeImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.goTaskText = goTaskText;
    this.closeImage = closeImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExchageFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExchageFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is left to addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_exchage_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchageFailureBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      // Lookups search the root's descendants in this fixed order, so the first absent ID in the
      // order is the one reported.
      id = R.id.content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.go_task_tv;
      TextView goTaskText = ViewBindings.findChildViewById(rootView, id);
      if (goTaskText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Succeeds only if every lookup found a view. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PopupExchageFailureBinding((LinearLayout) rootView, contentText, goTaskText,
          closeImage, titleText);
    }
    // Resolves the numeric ID from the failed lookup to a readable resource name, e.g. the
    // title_tv entry when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
