/*
 * Binds a video share popup. tv_share_video becomes the mTvVideo field, and it is also one of five
 * click targets for target.onViewClick, along with tv_share_wx, tv_share_moment, tv_share_save and
 * close. Because one handler serves all five views, the popup tells them apart by the View passed
 * in. unbind() nulls mTvVideo, removes the five listeners and throws if called again.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class CenterShareVideoPopup_ViewBinding implements Unbinder {
  private CenterShareVideoPopup target;

  private View shareVideoView;

  private View shareWxView;

  private View shareMomentView;

  private View shareSaveView;

  private View closeView;

  @UiThread
  public CenterShareVideoPopup_ViewBinding(CenterShareVideoPopup target) {
    // The popup serves as its own search root.
    this(target, target);
  }

  @UiThread
  public CenterShareVideoPopup_ViewBinding(final CenterShareVideoPopup target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first, so the same object can be cast into mTvVideo and
    // also stored as a click target. The longer description covers both uses in the missing-view
    // error.
    view = Utils.findRequiredView(source, R.id.tv_share_video, "field 'mTvVideo' and method 'onViewClick'");
    // castView throws if tv_share_video is not a TextView, before any listener for it is attached.
    target.mTvVideo = Utils.castView(view, R.id.tv_share_video, "field 'mTvVideo'", TextView.class);
    shareVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moment, "method 'onViewClick'");
    shareMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_save, "method 'onViewClick'");
    shareSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
    closeView = view;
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
    CenterShareVideoPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The popup field is cleared before the listeners, so after unbind() the popup no longer
    // reaches the text view through mTvVideo.
    target.mTvVideo = null;

    shareVideoView.setOnClickListener(null);
    shareVideoView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareMomentView.setOnClickListener(null);
    shareMomentView = null;
    shareSaveView.setOnClickListener(null);
    shareSaveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
