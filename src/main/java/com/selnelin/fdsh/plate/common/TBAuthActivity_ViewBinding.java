/*
 * Binds TBAuthActivity's result text view into mTextView and sends taps on the back icon to
 * onViewClick through a debounced listener. unbind reverses both and may be called only once.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class TBAuthActivity_ViewBinding implements Unbinder {
  private TBAuthActivity target;

  private View backView;

  @UiThread
  public TBAuthActivity_ViewBinding(TBAuthActivity target) {
    // Requires the content view to be set first; a missing id throws during construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TBAuthActivity_ViewBinding(final TBAuthActivity target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClick'");
    backView = view;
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
    // The local copy lets mTextView be cleared after this.target is set to null.
    TBAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
