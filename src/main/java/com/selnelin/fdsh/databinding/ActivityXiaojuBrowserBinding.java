/*
 * Binds the activity_xiaoju_browser layout: a ConstraintLayout root holding three ImageViews, a
 * top container, a title, a progress bar and a DWebView. bind finds each child by ID, then builds
 * an instance whose fields are all non-null. rootContainer is not a separate child but the root
 * itself. Both inflate overloads produce the root view and pass it to bind.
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

import wendu.dsbridge.DWebView;

public final class ActivityXiaojuBrowserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageRefresh;

  /**
   * Same object as root: bind assigns it from the cast rootView instead of a lookup, so it is also
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final DWebView webView;

  private ActivityXiaojuBrowserBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageBack,
      @NonNull ImageView imageClose, @NonNull ImageView imageRefresh,
      @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvTitle, @NonNull ProgressBar webProgressBar, @NonNull DWebView webView) {
    this.root = root;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageRefresh = imageRefresh;
    this.rootContainer = rootContainer;
    this.topContainer = topContainer;
    this.tvTitle = tvTitle;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityXiaojuBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaojuBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root; attaching is handled
    // below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_xiaoju_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiaojuBrowserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves id set to the lookup that failed, skips the constructor and reaches the path
    // that names the view and throws.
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

      // No ID lookup for this field; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException before top_container is searched.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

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
      // The generic lookup takes DWebView from the variable's type, so a view with this ID of
      // another type throws ClassCastException at the assignment instead of giving null.
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityXiaojuBrowserBinding((ConstraintLayout) rootView, imageBack, imageClose,
          imageRefresh, rootContainer, topContainer, tvTitle, webProgressBar, webView);
    }
    // Converts the numeric ID of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
