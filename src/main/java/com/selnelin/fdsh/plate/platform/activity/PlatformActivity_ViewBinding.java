/*
 * Wires two views of the activity, the first-click view and the search view, to one shared
 * onViewClick handler, and removes that wiring later. The constructor finds each required view,
 * keeps a reference to it and gives it a debounced listener that forwards to the target. unbind
 * must follow exactly once; it removes both listeners and drops every reference it holds.
 */
package com.selnelin.fdsh.plate.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class PlatformActivity_ViewBinding implements Unbinder {
  private PlatformActivity target;

  private View firstClickView;

  private View searchView;

  @UiThread
  public PlatformActivity_ViewBinding(PlatformActivity target) {
    // Uses the window decor view as the search root, so this must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformActivity_ViewBinding(final PlatformActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description in its message. Both
    // views share onViewClick, so the handler must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.first_click, "method 'onViewClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    searchView = view;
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
    // Guards against a second unbind; target becomes null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners is needed because they hold the activity through target, and a view
    // that outlives it would keep it alive.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
