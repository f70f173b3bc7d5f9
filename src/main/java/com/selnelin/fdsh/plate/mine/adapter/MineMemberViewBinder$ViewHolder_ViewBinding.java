/*
 * Binds the single icon of a member row to MineMemberViewBinder.ViewHolder.mImage and nulls it on
 * unbind. The id comes from org.litepal.R, matching the holder's @BindView. A missing view, or one
 * that is not an ImageView, throws during construction, and a second unbind throws.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import org.litepal.R;

public class MineMemberViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MineMemberViewBinder.ViewHolder target;

  @UiThread
  public MineMemberViewBinder$ViewHolder_ViewBinding(MineMemberViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMemberViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
