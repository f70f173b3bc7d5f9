/*
 * Binds the popup_medal_rule layout: a ConstraintLayout root with header, pencil and video images,
 * pencil and video text views, and an ok text view. inflate builds the tree and bind finds all six
 * children by id. Only then does the private constructor store them, so every field of an instance
 * is non-null.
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

public final class PopupMedalRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPencil;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPencil;

  @NonNull
  public final TextView tvVideo;

  private PopupMedalRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivPencil, @NonNull ImageView ivVideo, @NonNull TextView tvOk,
      @NonNull TextView tvPencil, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivPencil = ivPencil;
    this.ivVideo = ivVideo;
    this.tvOk = tvOk;
    this.tvPencil = tvPencil;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMedalRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMedalRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout params. Attaching is
    // done by addView just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_medal_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMedalRuleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. With iv_header present but iv_pencil
    // absent, id is R.id.iv_pencil when the block is left, and the remaining four views are never
    // searched.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_pencil;
      ImageView ivPencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPencil == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pencil;
      TextView tvPencil = ViewBindings.findChildViewById(rootView, id);
      if (tvPencil == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a ClassCastException
      // here rather than the missing-view message.
      return new PopupMedalRuleBinding((ConstraintLayout) rootView, ivHeader, ivPencil, ivVideo,
          tvOk, tvPencil, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
