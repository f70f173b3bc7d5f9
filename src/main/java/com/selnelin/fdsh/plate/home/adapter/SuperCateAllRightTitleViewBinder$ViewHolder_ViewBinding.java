/*
 * Connects the tv_title view of a SuperCateAllRightTitleViewBinder.ViewHolder to its mTextView
 * field. ButterKnife.bind in the holder's constructor runs this constructor, and unbind clears the
 * field and the target once.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class SuperCateAllRightTitleViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SuperCateAllRightTitleViewBinder.ViewHolder target;

  @UiThread
  public SuperCateAllRightTitleViewBinder$ViewHolder_ViewBinding(
      SuperCateAllRightTitleViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Throws at once if tv_title is missing from the layout or is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperCateAllRightTitleViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.mTextView = null;
  }
}
