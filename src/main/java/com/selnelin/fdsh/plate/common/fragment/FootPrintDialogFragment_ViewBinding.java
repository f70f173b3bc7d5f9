/*
 * Binds a dialog fragment's list view and close button. The constructor looks up both views under
 * source, stores the list in target.mRecyclerView and sends close clicks to target.onViewClick.
 * unbind() undoes both, and it can run only once.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class FootPrintDialogFragment_ViewBinding implements Unbinder {
  private FootPrintDialogFragment target;

  private View closeView;

  @UiThread
  public FootPrintDialogFragment_ViewBinding(final FootPrintDialogFragment target, View source) {
    this.target = target;

    View view;
    // This throws if no view with this id exists under source or if the view is not a
    // RecyclerView; the quoted text names the field in that exception's message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131298333, "field 'mRecyclerView'", RecyclerView.class);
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
    FootPrintDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
