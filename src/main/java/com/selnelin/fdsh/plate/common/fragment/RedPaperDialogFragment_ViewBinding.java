/*
 * Binds two ImageViews of a dialog fragment, image_view and close, each both as a field
 * (mImageView, mClose) and as a click target sent to target.onViewClick. Each view is found once,
 * cast to ImageView and then kept here, so unbind() can detach its listener after nulling the
 * fields.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class RedPaperDialogFragment_ViewBinding implements Unbinder {
  private RedPaperDialogFragment target;

  private View imageClickView;

  private View closeView;

  @UiThread
  public RedPaperDialogFragment_ViewBinding(final RedPaperDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view, "field 'mImageView' and method 'onViewClick'");
    // The find and the cast use different description strings. A wrong type yields an exception
    // naming only the field, while a missing id names both the field and the method.
    target.mImageView = Utils.castView(view, R.id.image_view, "field 'mImageView'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onViewClick'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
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
    RedPaperDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mClose = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
