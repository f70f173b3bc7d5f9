/*
 * Binds TBAuthBrowserActivity's title and close views into its fields and sends taps on the close,
 * back and refresh views to the one onViewClick handler, which tells them apart by view id. The
 * three clicked views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields. A second call to unbind throws.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class TBAuthBrowserActivity_ViewBinding implements Unbinder {
  private TBAuthBrowserActivity target;

  private View closeView;

  private View backView;

  private View refreshView;

  @UiThread
  public TBAuthBrowserActivity_ViewBinding(TBAuthBrowserActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TBAuthBrowserActivity_ViewBinding(final TBAuthBrowserActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The close image is found once and used both as the mClose field and as a click target, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.image_close, "field 'mClose' and method 'onViewClick'");
    target.mClose = Utils.castView(view, R.id.image_close, "field 'mClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The refresh view is click-only; the activity receives it only as the argument of
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.image_refresh, "method 'onViewClick'");
    refreshView = view;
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
    TBAuthBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mClose = null;

    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
