/*
 * Wraps the popup_medal_status layout as a set of typed, non-null view references. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or hand an
 * already inflated root to bind directly. bind looks up nine child views in a fixed order. It
 * either builds the binding with all of them or throws naming the first id it could not find, so a
 * returned binding never holds a missing view. The root must be a ConstraintLayout, since bind
 * casts it before construction.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupMedalStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout medalStatusFlBottom;

  @NonNull
  public final ImageView medalStatusIvAuth;

  @NonNull
  public final ImageView medalStatusIvClose;

  @NonNull
  public final ImageView medalStatusIvImage;

  @NonNull
  public final LinearLayout medalStatusLlContainer;

  @NonNull
  public final TextView medalStatusTvDesc;

  @NonNull
  public final TextView medalStatusTvSubmit;

  @NonNull
  public final TextView medalStatusTvTip;

  @NonNull
  public final TextView medalStatusTvTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the arguments are
   * stored as given.
   */
  private PopupMedalStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout medalStatusFlBottom, @NonNull ImageView medalStatusIvAuth,
      @NonNull ImageView medalStatusIvClose, @NonNull ImageView medalStatusIvImage,
      @NonNull LinearLayout medalStatusLlContainer, @NonNull TextView medalStatusTvDesc,
      @NonNull TextView medalStatusTvSubmit, @NonNull TextView medalStatusTvTip,
      @NonNull TextView medalStatusTvTitle) {
    this.rootView = rootView;
    this.medalStatusFlBottom = medalStatusFlBottom;
    this.medalStatusIvAuth = medalStatusIvAuth;
    this.medalStatusIvClose = medalStatusIvClose;
    this.medalStatusIvImage = medalStatusIvImage;
    this.medalStatusLlContainer = medalStatusLlContainer;
    this.medalStatusTvDesc = medalStatusTvDesc;
    this.medalStatusTvSubmit = medalStatusTvSubmit;
    this.medalStatusTvTip = medalStatusTvTip;
    this.medalStatusTvTitle = medalStatusTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMedalStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMedalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches by itself; the parent only supplies the root's
    // layout params, and attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.popup_medal_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMedalStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block through any break means some lookup returned null; the return inside it
    // is reached only when all nine views are found.
    missingId: {
      id = R.id.medal_status_fl_bottom;
      FrameLayout medalStatusFlBottom = ViewBindings.findChildViewById(rootView, id);
      if (medalStatusFlBottom == null) {
        break missingId;
      }

      id = R.id.medal_status_iv_auth;
      ImageView medalStatusIvAuth = ViewBindings.findChildViewById(rootView, id);
      if (medalStatusIvAuth == null) {
        break missingId;
      }

      id = R.id.medal_status_iv_close;
      ImageView medalStatusIvClose = ViewBindings.findChildViewById(rootView, id);
      if (medalStatusIvClose == null) {
        break missingId;
      }

      id = R.id.medal_status_iv_image;
      ImageView medalStatusIvImage = ViewBindings.findChildViewById(rootView, id);
      if (medalStatusIvImage == null) {
        break missingId;
      }

      id = R.id.medal_status_ll_container;
      LinearLayout medalStatusLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (medalStatusLlContainer == null) {
        break missingId;
      }

      id = R.id.medal_status_tv_desc;
      TextView medalStatusTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (medalStatusTvDesc == null) {
        break missingId;
      }

      id = R.id.medal_status_tv_submit;
      TextView medalStatusTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (medalStatusTvSubmit == null) {
        break missingId;
      }

      id = R.id.medal_status_tv_tip;
      TextView medalStatusTvTip = ViewBindings.findChildViewById(rootView, id);
      if (medalStatusTvTip == null) {
        break missingId;
      }

      id = R.id.medal_status_tv_title;
      TextView medalStatusTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (medalStatusTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new PopupMedalStatusBinding((ConstraintLayout) rootView, medalStatusFlBottom,
          medalStatusIvAuth, medalStatusIvClose, medalStatusIvImage, medalStatusLlContainer,
          medalStatusTvDesc, medalStatusTvSubmit, medalStatusTvTip, medalStatusTvTitle);
    }
    // getResourceName turns the id left by the failing lookup into its full resource name. If both
    // medal_status_tv_tip and medal_status_tv_title are absent, lookups stop at the tip, so id
    // still holds the tip id and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
