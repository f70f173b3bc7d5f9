/*
 * Binds a click listener on the image_top view of a DailyFragment, forwarding each debounced click
 * and the clicked view to onViewClick. unbind clears that listener and both references.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class DailyFragment_ViewBinding implements Unbinder {
  private DailyFragment target;

  private View imageTopView;

  @UiThread
  public DailyFragment_ViewBinding(final DailyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_top, "method 'onViewClick'");
    imageTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is nulled on the first call. The view reference is
    // kept separately so its listener can still be detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imageTopView.setOnClickListener(null);
    imageTopView = null;
  }
}
