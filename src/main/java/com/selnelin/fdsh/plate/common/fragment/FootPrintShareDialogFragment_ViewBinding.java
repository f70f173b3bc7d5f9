/*
 * Wires five clickable views of a share dialog fragment to one handler, target.onViewClick. That
 * handler receives the tapped view and has to tell the five apart by it. The constructor looks up
 * each view under source, keeps it in a field and attaches a debouncing listener. unbind() later
 * detaches all five listeners and forgets the views. No view is stored on the fragment itself, so
 * the fields here are the only references this binding holds.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class FootPrintShareDialogFragment_ViewBinding implements Unbinder {
  private FootPrintShareDialogFragment target;

  /**
   * The view is kept only so unbind() can remove its listener. Each listener captures target, so
   * leaving it set would keep the fragment reachable from the view.
   */
  private View shareWxView;

  private View shareMomentView;

  private View shareQqView;

  private View shareQzoneView;

  private View otherView;

  @UiThread
  public FootPrintShareDialogFragment_ViewBinding(final FootPrintShareDialogFragment target,
      View source) {
    this.target = target;

    View view;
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
    // This view is looked up by a numeric id, not an R constant, but it fails the same way: a
    // missing view raises an exception naming onViewClick.
    view = Utils.findRequiredView(source, 2131299067, "method 'onViewClick'");
    otherView = view;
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
    FootPrintShareDialogFragment target = this.target;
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
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
