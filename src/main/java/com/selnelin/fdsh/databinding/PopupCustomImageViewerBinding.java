/*
 * Binds the popup_custom_image_viewer layout, a FrameLayout root holding an indicator TextView and
 * a save TextView. The inflate overloads create the tree and call bind. bind looks up the two
 * children in that order and throws on the first one missing, so both fields are non-null in any
 * returned instance.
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

public final class PopupCustomImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customTvIndicator;

  @NonNull
  public final TextView customTvSave;

  private PopupCustomImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customTvIndicator, @NonNull TextView customTvSave) {
    this.rootView = rootView;
    this.customTvIndicator = customTvIndicator;
    this.customTvSave = customTvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens by addView when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.popup_custom_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // If custom_tv_indicator is absent, the block ends at once and custom_tv_save is never looked
    // up.
    missingId: {
      id = R.id.custom_tv_indicator;
      TextView customTvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customTvIndicator == null) {
        break missingId;
      }

      id = R.id.custom_tv_save;
      TextView customTvSave = ViewBindings.findChildViewById(rootView, id);
      if (customTvSave == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new PopupCustomImageViewerBinding((FrameLayout) rootView, customTvIndicator,
          customTvSave);
    }
    // Names the missing view by its resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
