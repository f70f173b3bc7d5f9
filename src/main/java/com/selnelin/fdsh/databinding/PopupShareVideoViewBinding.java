/*
 * Gives typed access to the views of popup_share_video_view: a ConstraintLayout holding a close
 * icon, a container and four share and save labels. inflate parses the layout and passes the root
 * to bind. bind looks up the six children by id in a fixed order and either builds the binding or
 * throws, naming the first child it could not find. The constructor is private and sets every
 * field once, so instances come only from bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupShareVideoViewBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareVideo;

  @NonNull
  public final TextView tvShareWx;

  private PopupShareVideoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout ll, @NonNull TextView tvShareMoment, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareVideo, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.close = close;
    this.ll = ll;
    this.tvShareMoment = tvShareMoment;
    this.tvShareSave = tvShareSave;
    this.tvShareVideo = tvShareVideo;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps only the attributes the layout itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot false stops the inflater from adding the
    // view, so the attach below is explicit.
    View root = inflater.inflate(R.layout.popup_share_video_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareVideoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      // The generic return type fixes the expected class, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      TextView tvShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tv_share_video;
      TextView tvShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareVideo == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of another type passes every
      // child check and then throws ClassCastException.
      return new PopupShareVideoViewBinding((ConstraintLayout) rootView, close, ll, tvShareMoment,
          tvShareSave, tvShareVideo, tvShareWx);
    }
    // For example, if tv_share_video is absent, the four earlier lookups succeed, id stays
    // R.id.tv_share_video, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
