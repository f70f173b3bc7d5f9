/*
 * Binds an alert popup's title, description, two button labels and two divider views to its
 * fields, and sends the cancel and submit labels to separate handlers. The one-argument
 * constructor passes the popup as the search root, so the popup is itself a View whose children
 * hold these ids. unbind() clears all six fields and both listeners, and it throws if run a second
 * time.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class AlertPopup_ViewBinding implements Unbinder {
  private AlertPopup target;

  private View cancelView;

  private View submitView;

  @UiThread
  public AlertPopup_ViewBinding(AlertPopup target) {
    // This is the same as binding with source = target; use this form when the ids sit inside the
    // popup's own view tree.
    this(target, target);
  }

  @UiThread
  public AlertPopup_ViewBinding(final AlertPopup target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.alert_popup_tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.alert_popup_tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alert_popup_tv_cancel, "field 'tvCancel' and method 'onCancelClick'");
    target.tvCancel = Utils.castView(view, R.id.alert_popup_tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_popup_tv_submit, "field 'tvSubmit' and method 'onSubmitClick'");
    target.tvSubmit = Utils.castView(view, R.id.alert_popup_tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick(v);
      }
    });
    // The dividers are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.line1 = Utils.findRequiredView(source, R.id.alert_popup_line_horizontal, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.alert_popup_line_vertical, "field 'line2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later call hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvCancel = null;
    target.tvSubmit = null;
    target.line1 = null;
    target.line2 = null;

    // Cancel goes to onCancelClick and submit to onSubmitClick. Clearing their listeners drops the
    // captured popup.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
