/*
 * Inflates activity_user_agreement_web and binds seven views under its LinearLayout root: three
 * ImageViews, a top ConstraintLayout, a title TextView, a ProgressBar and a DWebView from the
 * dsbridge library. Both inflate overloads produce the tree and pass its root to bind. bind
 * resolves the ids in order and throws on the first one absent, so every field of a returned
 * binding is non-null.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import wendu.dsbridge.DWebView;

/**
 * Typed handles to the views of activity_user_agreement_web that UserAgreementBrowserActivity uses.
 */
public final class ActivityUserAgreementWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * Typed as DWebView, so the web_view element must be that class or a subclass; otherwise the
   * assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final DWebView webView;

  private ActivityUserAgreementWebBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack,
      @NonNull ImageView imageClose,
      @NonNull ImageView imageRefresh,
      @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvTitle,
      @NonNull ProgressBar webProgressBar,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageRefresh = imageRefresh;
    this.topContainer = topContainer;
    this.tvTitle = tvTitle;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only provides layout params here. Attachment is left to addView,
    // so the returned view is always the layout's root.
    View root = inflater.inflate(R.layout.activity_user_agreement_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the view just searched, skipping
    // the later lookups.
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_refresh;
      ImageView imageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imageRefresh == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the id may
      // sit at any depth below the root.
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityUserAgreementWebBinding((LinearLayout) rootView, imageBack, imageClose, imageRefresh, topContainer, tvTitle, webProgressBar, webView);
    }
    // For example, a missing web_progress_bar produces a message ending with id/web_progress_bar,
    // from getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
