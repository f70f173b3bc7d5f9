/*
 * Binds the popup_open_notification_tips layout, a FrameLayout root that must hold two TextViews
 * with ids tv_not_yet and tv_to_open. Either inflate method passes the new root to bind. bind
 * looks up both ids, stops at the first one that is missing and throws with its resource name;
 * otherwise it returns an instance whose fields point at the views it found.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupOpenNotificationTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNotYet;

  @NonNull
  public final TextView tvToOpen;

  private PopupOpenNotificationTipsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNotYet, @NonNull TextView tvToOpen) {
    this.rootView = rootView;
    this.tvNotYet = tvNotYet;
    this.tvToOpen = tvToOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOpenNotificationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching, so the caller
    // receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOpenNotificationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand below, so bind receives
    // this layout's root and not parent.
    View root = inflater.inflate(R.layout.popup_open_notification_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOpenNotificationTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // tv_not_yet is checked first, so when both ids are absent the message names tv_not_yet.
      id = R.id.tv_not_yet;
      TextView tvNotYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYet == null) {
        break missingId;
      }

      id = R.id.tv_to_open;
      TextView tvToOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvToOpen == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new PopupOpenNotificationTipsBinding((FrameLayout) rootView, tvNotYet, tvToOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
