/*
 * Fills QuickBuyChildFragment's refresh layout, list, top image and empty-state container from the
 * inflated layout, and clears them again in unbind. Each lookup is required and typed, so a
 * missing id or a view of another type fails in the constructor rather than later. No click
 * handlers are attached.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuickBuyChildFragment_ViewBinding implements Unbinder {
  private QuickBuyChildFragment target;

  @UiThread
  public QuickBuyChildFragment_ViewBinding(QuickBuyChildFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'mIvTop'", ImageView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because target is already null.
    QuickBuyChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mIvTop = null;
    target.mEmptyLayout = null;
  }
}
