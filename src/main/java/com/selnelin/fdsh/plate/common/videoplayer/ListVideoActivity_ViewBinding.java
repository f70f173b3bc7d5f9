/*
 * Binds ListVideoActivity's list video player and its next view, searching from the window's decor
 * view, and nulls both on unbind. unbind may run only once: clearing target first makes any later
 * call throw.
 */
package com.selnelin.fdsh.plate.common.videoplayer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer;

import butterknife.internal.Utils;

public class ListVideoActivity_ViewBinding implements Unbinder {
  private ListVideoActivity target;

  @UiThread
  public ListVideoActivity_ViewBinding(ListVideoActivity target) {
    // The decor view spans the whole window, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListVideoActivity_ViewBinding(ListVideoActivity target, View source) {
    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.list_video_player, "field 'videoPlayer'", ListGSYVideoPlayer.class);
    target.next = Utils.findRequiredView(source, R.id.next, "field 'next'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListVideoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.videoPlayer = null;
    target.next = null;
  }
}
