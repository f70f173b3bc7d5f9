/*
 * Binds VideoPlayActivity's close image, video view, progress bar and download image, and routes
 * both image clicks to onViewClick. unbind clears the three activity fields and both listeners,
 * and it can run once only.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.sprylab.android.widget.TextureVideoView;

import butterknife.internal.Utils;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View viewVideoPlayCloseIv;

  private View viewVideoPlayDownloadIv;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Searches the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // The close image is both a field and a click target, so it is found once, cast for the field,
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.video_play_close_iv, "field 'mVideoPlayCloseIv' and method 'onViewClick'");
    target.mVideoPlayCloseIv = Utils.castView(view, R.id.video_play_close_iv, "field 'mVideoPlayCloseIv'", ImageView.class);
    viewVideoPlayCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The video view and progress bar are fields only and get no listener.
    target.mVideoPlayVv = Utils.findRequiredViewAsType(source, R.id.video_play_vv, "field 'mVideoPlayVv'", TextureVideoView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.video_play_pb, "field 'mProgressBar'", ProgressBar.class);
    // The download image has no field; the activity can reach it only through the id passed to
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.video_play_download_iv, "method 'onViewClick'");
    viewVideoPlayDownloadIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // Clearing the target first makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields leaves the activity unable to use them afterwards, and onDestroy's null
    // check on the video view depends on that.
    target.mVideoPlayCloseIv = null;
    target.mVideoPlayVv = null;
    target.mProgressBar = null;

    viewVideoPlayCloseIv.setOnClickListener(null);
    viewVideoPlayCloseIv = null;
    viewVideoPlayDownloadIv.setOnClickListener(null);
    viewVideoPlayDownloadIv = null;
  }
}
