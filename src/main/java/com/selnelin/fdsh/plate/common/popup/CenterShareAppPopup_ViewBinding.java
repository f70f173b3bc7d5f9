package com.selnelin.fdsh.plate.common.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Five click targets, four share views plus close, all go to one onViewClick. The popup has to
 * tell them apart by the view it receives.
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
    this(target, target);
  }

  @UiThread
  public CenterShareAppPopup_ViewBinding(final CenterShareAppPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
    shareWxView = view;
    // The debouncing listener drops taps that come too quickly, so fast repeat taps on a share
    // view give one onViewClick call.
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
    view = Utils.findRequiredView(source, R.id.tv_share_qq, "method 'onViewClick'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_qzone, "method 'onViewClick'");
    shareQzoneView = view;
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
    CenterShareAppPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() throw at the check above.
    this.target = null;

    // Every listener captures the popup. All five have to be cleared, or one remaining view keeps
    // it reachable.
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
