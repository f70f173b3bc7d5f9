/*
 * Wires the single back button of UrlSchemeActivity to its onBackClick handler and removes that
 * wiring again in unbind.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class UrlSchemeActivity_ViewBinding implements Unbinder {
  private UrlSchemeActivity target;

  private View viewButtonBack;

  @UiThread
  public UrlSchemeActivity_ViewBinding(UrlSchemeActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrlSchemeActivity_ViewBinding(final UrlSchemeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no back button; the description string appears in that error.
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    viewButtonBack = view;
    // The clicked view is passed on, because onBackClick takes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UrlSchemeActivity target = this.target;
    // The target is checked and cleared first, so unbind works only once and throws on a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the captured activity reference held by the button.
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
  }
}
