/*
 * Connects the activity's widget view to its onWidgetClick handler and later detaches it. The
 * constructor looks the view up, keeps it in widgetView and installs a debounced listener that
 * forwards clicks to the target. unbind may run only once after that; it clears the listener and
 * both references.
 */
package com.selnelin.fdsh.plate.platform.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class KoalaActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which also marks the bindings as cleared; a second unbind sees null
   * and throws.
   */
  private KoalaActivity target;

  private View widgetView;

  @UiThread
  public KoalaActivity_ViewBinding(KoalaActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set or
    // the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KoalaActivity_ViewBinding(final KoalaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.widget, "method 'onWidgetClick'");
    widgetView = view;
    // The debouncing listener drops rapid repeat taps, so onWidgetClick is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWidgetClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    widgetView.setOnClickListener(null);
    widgetView = null;
  }
}
