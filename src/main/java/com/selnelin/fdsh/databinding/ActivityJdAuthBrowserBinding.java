/*
 * Holds typed references to the views of the activity_jd_auth_browser layout, including a
 * ProgressBar and a WebView taken from com.tencent.smtt.sdk rather than android.webkit. inflate
 * creates the tree and hands the root to bind. bind finds seven children by id, reuses the root
 * itself as rootLayout, and returns an instance from the private constructor. The first id that
 * cannot be found ends bind with a NullPointerException naming it.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityJdAuthBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRefresh;

  /**
   * The same object as rootView, because bind fills it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * Typed as the SDK WebView, so a view of another class under R.id.webview makes the assignment
   * in bind fail with ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private ActivityJdAuthBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageClose, @NonNull ImageView imageRefresh,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvTitle, @NonNull ProgressBar webProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageRefresh = imageRefresh;
    this.rootLayout = rootLayout;
    this.topContainer = topContainer;
    this.tvTitle = tvTitle;
    this.webProgressBar = webProgressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdAuthBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdAuthBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_jd_auth_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdAuthBrowserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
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

      // Sits between lookups without touching id, so id still holds R.id.image_refresh here. A
      // root that is not a ConstraintLayout throws ClassCastException at this cast, after the
      // three image lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.web_progressBar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The local root fills the rootLayout slot, and the same view is cast again as rootView.
      return new ActivityJdAuthBrowserBinding((ConstraintLayout) rootView, imageBack, imageClose,
          imageRefresh, root, topContainer, tvTitle, webProgressBar, webview);
    }
    // id is the last one assigned before the break. For example, if tv_title is missing after
    // top_container was found, the message names tv_title through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
