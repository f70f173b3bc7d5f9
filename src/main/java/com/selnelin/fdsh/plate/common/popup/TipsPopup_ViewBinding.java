/*
 * Binds a tips popup by setting one text field from the source view tree and adding two debounced
 * click listeners. Unbind nulls the field, removes both listeners, and may run only once.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds one text field and two clickable views, routed to target.onOkClick and target.onCancelClick.
 */
public class TipsPopup_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, which is how a repeated call is caught.
   */
  private TipsPopup target;

  private View confirmView;

  private View closeView;

  @UiThread
  public TipsPopup_ViewBinding(TipsPopup target) {
    // The popup doubles as the view root, so it must be a View containing the three ids.
    this(target, target);
  }

  @UiThread
  public TipsPopup_ViewBinding(final TipsPopup target, View source) {
    this.target = target;

    // Throws IllegalStateException naming field 'desc' if the view is absent or is not a TextView.
    target.desc = Utils.findRequiredViewAsType(source, 2131296786, "field 'desc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, 2131297972, "method 'onOkClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296543, "method 'onCancelClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desc = null;

    // Detaching the listeners releases the popup they captured.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
