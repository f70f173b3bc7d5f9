/*
 * Gives typed access to the nine required children of activity_browser_tian_u and to its
 * LinearLayout root. These are three ImageViews, two TextViews, a ConstraintLayout, a FrameLayout,
 * a ProgressBar and a WebView. inflate builds the tree and routes it through bind. bind looks each
 * id up in turn and returns the holder only when all nine are found; otherwise it throws and no
 * instance exists.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.tencent.smtt.sdk.WebView;

/**
 * Typed handles to the views of activity_browser_tian_u that TianMaoUActivity uses.
 */
public final class ActivityBrowserTianUBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRefresh;

  @NonNull
  public final TextView tianUInviteText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * Typed as com.tencent.smtt.sdk.WebView rather than android.webkit.WebView, so callers get that
   * SDK's API. The element under web_view must be that class or a subclass.
   */
  @NonNull
  public final WebView webView;

  private ActivityBrowserTianUBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bottomContainer,
      @NonNull ImageView imageBack,
      @NonNull ImageView imageClose,
      @NonNull ImageView imageRefresh,
      @NonNull TextView tianUInviteText,
      @NonNull TextView titleText,
      @NonNull ConstraintLayout topContainer,
      @NonNull ProgressBar webProgressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageRefresh = imageRefresh;
    this.tianUInviteText = tianUInviteText;
    this.titleText = titleText;
    this.topContainer = topContainer;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserTianUBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent: no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserTianUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root, while the parent, if any,
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_browser_tian_u, parent, false);
    // Attaching is done here instead, after inflation; parent must not be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserTianUBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path can name whichever view broke the
    // chain.
    int id;
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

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

      id = R.id.tian_u_invite_text;
      TextView tianUInviteText = ViewBindings.findChildViewById(rootView, id);
      if (tianUInviteText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      // findChildViewById is generic, so its result is cast at this assignment. A different view
      // class under web_view throws ClassCastException here rather than yielding null.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBrowserTianUBinding((LinearLayout) rootView, bottomContainer, imageBack, imageClose, imageRefresh, tianUInviteText, titleText, topContainer, webProgressBar, webView);
    }
    // If image_close and title_text were both absent, only image_close is reported, because the
    // break happens before title_text is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
