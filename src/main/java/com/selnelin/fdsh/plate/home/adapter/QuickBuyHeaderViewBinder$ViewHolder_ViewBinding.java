/*
 * Connects the image_view child of a QuickBuyHeaderViewBinder.ViewHolder row to the holder's
 * mImageView field, and unbind removes that link again. ButterKnife.bind in the holder's
 * constructor finds this class by name and runs its constructor.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class QuickBuyHeaderViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private QuickBuyHeaderViewBinder.ViewHolder target;

  @UiThread
  public QuickBuyHeaderViewBinder$ViewHolder_ViewBinding(QuickBuyHeaderViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no image_view of type ImageView, so a broken
    // layout fails at bind time.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickBuyHeaderViewBinder.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
