/*
 * The constructor does the lookups and listener setup once, and unbind undoes both; calling unbind
 * a second time throws IllegalStateException.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.FitSystemWindowViewPager;

import butterknife.internal.Utils;

/**
 * Fills GuideActivity's pager and close text fields and sends close clicks to onStartClick.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Held so unbind can remove the close listener after the field has been nulled.
   */
  private View closeView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    // Binds against the decor view, which needs the content view set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", FitSystemWindowViewPager.class);
    View view;
    // tv_close must exist and be a TextView, or binding throws IllegalStateException. Its listener
    // is debounced, so two taps that arrive before the reset is posted back call onStartClick
    // once.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onStartClick'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // Fails if the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTvClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
