/*
 * Binds the activity_video_play layout: two image views, a progress bar and a TextureVideoView
 * under a ConstraintLayout root. inflate builds the view tree and delegates to bind. bind finds
 * the four views, throws a NullPointerException naming the first absent ID, and otherwise stores
 * them in final fields. These fields are non-null for as long as the binding exists.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;
import com.sprylab.android.widget.TextureVideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextureVideoView videoView;

  /**
   * Only bind calls this, after each of the four views has been found non-null.
   */
  private ActivityVideoPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView downloadImage,
      @NonNull ProgressBar progressBar, @NonNull TextureVideoView videoView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.downloadImage = downloadImage;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the inflater never attaches to it. The addView
    // below does that only on request.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order close, download, progress bar, video view, so absences are reported
    // in that order.
    missingId: {
      id = R.id.video_play_close_iv;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.video_play_download_iv;
      ImageView downloadImage = rootView.findViewById(id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.video_play_pb;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_play_vv;
      // findViewById is generic, so the result goes straight into the video view type without a
      // written cast. A view of another class under this ID would throw ClassCastException here.
      TextureVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type.
      return new ActivityVideoPlayBinding((ConstraintLayout) rootView, closeImage, downloadImage,
          progressBar, videoView);
    }
    // The name is resolved only after the block, so the resource lookup stays off the success
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
