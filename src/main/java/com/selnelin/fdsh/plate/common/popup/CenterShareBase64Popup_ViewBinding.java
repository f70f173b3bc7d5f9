/*
 * Wires five views of a share popup (tv_share_wx, tv_share_moment, tv_share_qq, tv_share_save and
 * close) to one handler, target.onViewClick, which must branch on the tapped view to act. The
 * constructor finds each view under source and attaches a debouncing listener. unbind() detaches
 * the five listeners in the same order and must be called at most once. No popup field is
 * assigned, so unbind() clears only this binding's own references.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class CenterShareBase64Popup_ViewBinding implements Unbinder {
  private CenterShareBase64Popup target;

  private View shareWxView;

  private View shareMomentView;

  private View shareQqView;

  private View shareSaveView;

  private View closeView;

  @UiThread
  public CenterShareBase64Popup_ViewBinding(CenterShareBase64Popup target) {
    // This form uses the popup itself as the root for every lookup.
    this(target, target);
  }

  @UiThread
  public CenterShareBase64Popup_ViewBinding(final CenterShareBase64Popup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
    shareWxView = view;
    // ButterKnife's debouncing state is shared across these listeners. A tap on close right after
    // a share tap may be ignored until the main thread re-enables clicks.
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
    CenterShareBase64Popup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // If unbind() already ran, target is null and this throws instead of dereferencing the nulled
    // view fields.
    this.target = null;

    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareMomentView.setOnClickListener(null);
    shareMomentView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareSaveView.setOnClickListener(null);
    shareSaveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
