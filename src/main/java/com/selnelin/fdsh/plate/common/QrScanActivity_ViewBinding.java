/*
 * Wires the two clickable views of QrScanActivity's layout to the activity and removes that wiring
 * on unbind. It binds no fields into the activity, so its only state is the two views it holds for
 * detaching their listeners.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Routes clicks on the return icon to QrScanActivity.onBackClick and clicks on the photo view to
 * QrScanActivity.onViewClick.
 */
public class QrScanActivity_ViewBinding implements Unbinder {
  private QrScanActivity target;

  private View returnView;

  private View photoView;

  @UiThread
  public QrScanActivity_ViewBinding(QrScanActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be attached or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrScanActivity_ViewBinding(final QrScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_iv, "method 'onBackClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo, "method 'onViewClick'");
    photoView = view;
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
    // With no activity fields to clear, target is used only to reject a repeated unbind.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    returnView.setOnClickListener(null);
    returnView = null;
    photoView.setOnClickListener(null);
    photoView = null;
  }
}
