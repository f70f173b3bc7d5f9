/*
 * Gives typed access to the views of activity_fd_reward_video. inflate builds the tree and hands
 * its root to bind, which looks up four required children by id and fails fast with the name of
 * the first one absent. The root FrameLayout is kept twice: as rootView for getRoot and as the
 * public content field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityFdRewardVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topBar;

  private ActivityFdRewardVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView backImage, @NonNull ImageView loadingImage, @NonNull TextView titleText, @NonNull View topBar) {
    this.rootView = rootView;
    this.content = content;
    this.backImage = backImage;
    this.loadingImage = loadingImage;
    this.titleText = titleText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFdRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFdRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflation, so the returned root is the layout's own FrameLayout.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fd_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFdRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not a lookup: content is the root view cast to FrameLayout, so a root of another type
      // throws ClassCastException before any child is checked.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityFdRewardVideoBinding((FrameLayout) rootView, content, backImage,
          loadingImage, titleText, topBar);
    }
    // Reached only through a break, with id holding the last id assigned, the one whose lookup
    // returned null. For example, it is R.id.top_bar when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
