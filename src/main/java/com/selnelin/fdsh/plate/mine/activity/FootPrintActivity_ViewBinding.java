/*
 * Connects an activity's list, refresh layout and status view to its fields and routes clicks on
 * two views to its onViewClick method. The one-argument constructor searches from the window's
 * decor view, so it must run after the activity's content view is set. The two-argument
 * constructor looks each view up by id, and unbind later reverses every step. The binding holds
 * the activity until unbind, and unbind may be called once only.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class FootPrintActivity_ViewBinding implements Unbinder {
  private FootPrintActivity target;

  /**
   * Kept only so that unbind can detach its click listener, because the activity holds no field
   * for this view.
   */
  private View entryView;

  private View imageDeleteView;

  @UiThread
  public FootPrintActivity_ViewBinding(FootPrintActivity target) {
    // Every id looked up below must already be present under the decor view, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootPrintActivity_ViewBinding(final FootPrintActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_innerscrollview, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.entry, "method 'onViewClick'");
    entryView = view;
    // The debouncing listener ignores a second tap that comes in before the first is handled. Both
    // views share one handler, and onViewClick tells them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_delete, "method 'onViewClick'");
    imageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FootPrintActivity target = this.target;
    // A second call throws instead of doing nothing, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mStatusView = null;

    entryView.setOnClickListener(null);
    entryView = null;
    imageDeleteView.setOnClickListener(null);
    imageDeleteView = null;
  }
}
