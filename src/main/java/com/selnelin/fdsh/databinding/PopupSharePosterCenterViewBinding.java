/*
 * Binds the popup_share_poster_center_view layout, whose root is a LinearLayout. bind uses that
 * root directly as containerLayout. It then searches for three required children, iv_close,
 * iv_poster and tv_share, in that order. inflate always ends in bind, so either all fields are
 * filled or an exception names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupSharePosterCenterViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as containerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from casting the root rather than from a search, so it is never the view reported
   * missing.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvShare;

  private PopupSharePosterCenterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivPoster, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSharePosterCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSharePosterCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach forced false the layout root is returned, and addView below attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_share_poster_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSharePosterCenterViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Cast before any search, so a non-LinearLayout root throws ClassCastException first.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // id is updated before each search; if iv_close is found but iv_poster is not, the break
      // leaves iv_poster's id for the message.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new PopupSharePosterCenterViewBinding((LinearLayout) rootView, containerLayout,
          ivClose, ivPoster, tvShare);
    }
    // Yields the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
