/*
 * Connects a centred share popup's views to handler methods. The constructor finds each required
 * view under source, stores it in a field of this binding and installs a listener that calls the
 * matching method on target. unbind() reverses all of this, and it may run only once. Because each
 * view has its own named handler, the popup's methods need not branch on the View they receive.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Five click targets, four share views plus close, each go to the popup's own handler for that
 * view.
 */
public class CenterShareAppPopup_ViewBinding implements Unbinder {
  private CenterShareAppPopup target;

  private View shareWxView;

  private View shareMomentView;

  private View shareQqView;

  private View shareQzoneView;

  private View closeView;

  @UiThread
  public CenterShareAppPopup_ViewBinding(CenterShareAppPopup target) {
    // This form searches the popup's own view tree, which requires the popup to be a View.
    this(target, target);
  }

  @UiThread
  public CenterShareAppPopup_ViewBinding(final CenterShareAppPopup target, View source) {
    this.target = target;

    View view;
    // A missing tv_share_wx throws IllegalStateException naming onWxShareClick, so a layout change
    // shows up at bind time rather than on tap.
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onWxShareClick'");
    shareWxView = view;
    // The debouncing listener drops taps that come too quickly, so fast repeat taps on a share
    // view give one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moment, "method 'onMomentsShareClick'");
    shareMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMomentsShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onQqShareClick'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQqShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qzone, "method 'onQzoneShareClick'");
    shareQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQzoneShareClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterShareAppPopup target = this.target;
    // The local copy lets this.target be nulled first. A repeated call then fails here instead of
    // calling setOnClickListener on fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareMomentView.setOnClickListener(null);
    shareMomentView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQzoneView.setOnClickListener(null);
    shareQzoneView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
