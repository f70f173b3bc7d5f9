/*
 * Finds one text view and two clickable views under a source view, stores the text view in the
 * popup's field and sends clicks on both clickable views to the popup's single onViewClick
 * handler. The constructor must run before the popup uses that field, and unbind reverses each
 * assignment once.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class ParityPopup_ViewBinding implements Unbinder {
  private ParityPopup target;

  private View tvKnow;

  private View closeView;

  @UiThread
  public ParityPopup_ViewBinding(ParityPopup target) {
    // Passing the popup as its own source means the popup is itself a View, and the lookups below
    // search its children.
    this(target, target);
  }

  @UiThread
  public ParityPopup_ViewBinding(final ParityPopup target, View source) {
    this.target = target;

    target.mTv = Utils.findRequiredViewAsType(source, 2131299028, "field 'mTv'", TextView.class);
    View view;
    // If this view is absent, findRequiredView throws IllegalStateException whose message names
    // onViewClick, so a layout missing it fails during binding.
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClick'");
    tvKnow = view;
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
    ParityPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;

    tvKnow.setOnClickListener(null);
    tvKnow = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
