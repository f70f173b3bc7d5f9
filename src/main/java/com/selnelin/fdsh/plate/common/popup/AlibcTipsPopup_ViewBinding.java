/*
 * Sends clicks on two views of a tips popup, tv_go_to_alibc and close, to target.onViewClick,
 * which must tell them apart by its View argument. No field on the popup is set. The views are
 * held here only so unbind() can remove their listeners.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class AlibcTipsPopup_ViewBinding implements Unbinder {
  private AlibcTipsPopup target;

  private View goToAlibcView;

  private View closeView;

  @UiThread
  public AlibcTipsPopup_ViewBinding(AlibcTipsPopup target) {
    // The popup is passed as its own search root, so both ids are looked up among its descendants.
    this(target, target);
  }

  @UiThread
  public AlibcTipsPopup_ViewBinding(final AlibcTipsPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_go_to_alibc, "method 'onViewClick'");
    goToAlibcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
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
    AlibcTipsPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind() throws, since target stays null.
    this.target = null;

    goToAlibcView.setOnClickListener(null);
    goToAlibcView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
