/*
 * Attaches a debounced click listener to KdfActivity's back image that calls onViewClick, and
 * removes it on unbind; no activity fields are bound.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class KdfActivity_ViewBinding implements Unbinder {
  private KdfActivity target;

  /**
   * The only view kept, used by unbind to clear the listener.
   */
  private View backView;

  @UiThread
  public KdfActivity_ViewBinding(KdfActivity target) {
    // The decor view must already contain image_back, or binding throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KdfActivity_ViewBinding(final KdfActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClick'");
    backView = view;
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
    KdfActivity target = this.target;
    // Throws on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
