/*
 * Routes clicks on the close icon and the two share buttons of QuickBuyDialogFragment to its
 * single onViewClick, which tells them apart by view id. No fields of the dialog are filled; the
 * three views are kept here so unbind can detach their listeners. unbind clears the target first,
 * so it works once and any later call throws.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class QuickBuyDialogFragment_ViewBinding implements Unbinder {
  private QuickBuyDialogFragment target;

  private View closeView;

  private View shareWxSessionView;

  private View shareWxTimeLineView;

  @UiThread
  public QuickBuyDialogFragment_ViewBinding(QuickBuyDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClick'");
    closeView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run
    // onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx_session, "method 'onViewClick'");
    shareWxSessionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx_time_line, "method 'onViewClick'");
    shareWxTimeLineView = view;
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
    QuickBuyDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released dialog.
    closeView.setOnClickListener(null);
    closeView = null;
    shareWxSessionView.setOnClickListener(null);
    shareWxSessionView = null;
    shareWxTimeLineView.setOnClickListener(null);
    shareWxTimeLineView = null;
  }
}
