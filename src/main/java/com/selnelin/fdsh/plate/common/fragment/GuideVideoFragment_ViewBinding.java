/*
 * Binds a video guide fragment: a TextureVideoView, a constraint Group and a time TextView become
 * fields, and taps on tv_time, tv_replay and tv_start all reach target.onViewClick. tv_time is
 * both a field and a click target, so it is found once and then cast. unbind() must be called only
 * once; it nulls the three fields and detaches the three listeners.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.sprylab.android.widget.TextureVideoView;

import butterknife.internal.Utils;

public class GuideVideoFragment_ViewBinding implements Unbinder {
  private GuideVideoFragment target;

  private View timeView;

  private View replayView;

  private View startView;

  @UiThread
  public GuideVideoFragment_ViewBinding(final GuideVideoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClick'");
    // castView checks that the view already found is a TextView. The same View object is also kept
    // in timeView so unbind() can reach it.
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TextureVideoView.class);
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_replay, "method 'onViewClick'");
    replayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onViewClick'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.videoView = null;
    target.mGroup = null;

    // Removing the listener drops the anonymous class that holds target, so the view no longer
    // keeps the fragment reachable.
    timeView.setOnClickListener(null);
    timeView = null;
    replayView.setOnClickListener(null);
    replayView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
