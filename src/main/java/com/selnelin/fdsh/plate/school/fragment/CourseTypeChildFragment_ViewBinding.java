/*
 * Looks up CourseTypeChildFragment's refresh layout, by numeric id, and its child RecyclerView,
 * storing both on the fragment; unbind nulls them so the fragment no longer holds those views.
 */
package com.selnelin.fdsh.plate.school.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseTypeChildFragment_ViewBinding implements Unbinder {
  private CourseTypeChildFragment target;

  @UiThread
  public CourseTypeChildFragment_ViewBinding(CourseTypeChildFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the view is missing or of another type, so a
    // layout lacking either view fails at binding rather than later.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131298536, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTypeChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
