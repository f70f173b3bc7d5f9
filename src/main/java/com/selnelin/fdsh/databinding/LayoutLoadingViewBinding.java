/*
 * Binds the three children of the loading-view layout, an ImageView, a ProgressBar and a TextView
 * under a LinearLayout root, to final fields. inflate builds the tree and hands the root to bind.
 * bind checks the children in the order icon, progress bar, text, and builds the holder only when
 * all three are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Holds references only; it keeps no other state, and each field points into the tree returned by
 * getRoot.
 */
public final class LayoutLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadingText;

  private LayoutLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ProgressBar progressBar, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressBar = progressBar;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout params, but the view is added only by the branch
    // below.
    View root = inflater.inflate(R.layout.layout_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup overwrites id before its null check, so at the break id names exactly the child
    // that failed; if iv_icon is present but progressBar is missing, the message names
    // progressBar.
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the NullPointerException below, if the root is not a
      // LinearLayout.
      return new LayoutLoadingViewBinding((LinearLayout) rootView, icon, progressBar, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
