/*
 * Fills two ImageView fields of a guide fragment from the layout under source and nulls them in
 * unbind(); no click handling is bound.
 */
package com.selnelin.fdsh.plate.common.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or if the view is not an ImageView, so a layout
    // lacking either image fails at bind time.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mImageViewNext = Utils.findRequiredViewAsType(source, R.id.image_view_next, "field 'mImageViewNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mImageViewNext = null;
  }
}
