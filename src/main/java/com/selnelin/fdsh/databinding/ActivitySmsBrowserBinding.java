/*
 * Binds the SMS browser layout, a ConstraintLayout holding image views, a title, a progress bar
 * and a web view, to typed fields. Both inflate overloads lead to bind, which looks up seven child
 * views in order. It builds the holder only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id. One field, root, is not looked up by id but is
 * the passed root itself.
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

public final class ActivitySmsBrowserBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView imageBack;

  @NonNull public final ImageView imageClose;

  @NonNull public final ImageView imageRefresh;

  /**
   * Holds the same object as rootView, because bind assigns it from the root instead of finding it
   * by id.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final ConstraintLayout topContainer;

  @NonNull public final TextView tvTitle;

  @NonNull public final ProgressBar webProgressBar;

  /**
   * Typed as com.tencent.smtt.sdk.WebView, so the layout must declare that class rather than
   * android.webkit.WebView, or bind throws ClassCastException.
   */
  @NonNull public final WebView webview;

  private ActivitySmsBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageClose,
      @NonNull ImageView imageRefresh, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout topContainer, @NonNull TextView tvTitle,
      @NonNull ProgressBar webProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageRefresh = imageRefresh;
    this.root = root;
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
  public static ActivitySmsBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand so bind receives the layout's own root. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sms_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBrowserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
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

      // The root is taken directly rather than searched for, because the lookups examine the views
      // beneath rootView. This cast also fails at once if the top element is not a
      // ConstraintLayout.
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

      return new ActivitySmsBrowserBinding((ConstraintLayout) rootView, imageBack, imageClose,
          imageRefresh, root, topContainer, tvTitle, webProgressBar, webview);
    }
    // For example, if web_progressBar were absent, the earlier lookups pass, id holds
    // R.id.web_progressBar, and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
