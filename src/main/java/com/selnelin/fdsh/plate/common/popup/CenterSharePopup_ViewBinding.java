package com.selnelin.fdsh.plate.common.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Four click targets (two share views, save and close) go to one onViewClick, which tells them
 * apart by view.
 */
public class CenterSharePopup_ViewBinding implements Unbinder {
  private CenterSharePopup target;

  private View shareWxView;

  private View shareMomentView;

  private View shareSaveView;

  private View closeView;

  @UiThread
  public CenterSharePopup_ViewBinding(CenterSharePopup target) {
    this(target, target);
  }

  @UiThread
  public CenterSharePopup_ViewBinding(final CenterSharePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
    shareWxView = view;
    // The debouncing listener drops taps that come too quickly, so fast repeat taps give one
    // onViewClick call.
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
    CenterSharePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() throw at the check above.
    this.target = null;

    // Each listener captures the popup, so all four have to be cleared to release it.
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
