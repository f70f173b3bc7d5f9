/*
 * Binds four views of a centred share popup to named handlers on target: tv_share_wx to onWxClick,
 * tv_share_moment to onMomentsClick, tv_share_save to onSaveClick and close to onCloseClick. Each
 * view is found under source and kept in this binding only for unbind(), which removes the four
 * listeners once. No popup field is filled.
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
 * Four click targets (two share views, save and close) each go to the popup's own handler for
 * that view.
 */
public class CenterSharePopup_ViewBinding implements Unbinder {
  private CenterSharePopup target;

  private View shareWxView;

  private View shareMomentView;

  private View shareSaveView;

  private View closeView;

  @UiThread
  public CenterSharePopup_ViewBinding(CenterSharePopup target) {
    // The popup passes itself as the view root, so these ids must lie within its own view tree.
    this(target, target);
  }

  @UiThread
  public CenterSharePopup_ViewBinding(final CenterSharePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onWxClick'");
    shareWxView = view;
    // The debouncing listener drops taps that come too quickly, so fast repeat taps give one
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWxClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moment, "method 'onMomentsClick'");
    shareMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMomentsClick(v);
      }
    });
    // A missing tv_share_save aborts the constructor with an exception naming onSaveClick. The
    // listeners already attached stay in place, and no binding object exists to remove them.
    view = Utils.findRequiredView(source, R.id.tv_share_save, "method 'onSaveClick'");
    shareSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick(v);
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
    CenterSharePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clears makes a second unbind() fail fast at the check above.
    this.target = null;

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
