/*
 * Finds the holder's TextView by its numeric view id, assigns it to mTextView, and nulls it again
 * in unbind.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TipsTopListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TipsTopListViewBinder.ViewHolder target;

  @UiThread
  public TipsTopListViewBinder$ViewHolder_ViewBinding(TipsTopListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with IllegalStateException if no TextView has that id.
    target.mTextView = Utils.findRequiredViewAsType(source, 2131299028, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TipsTopListViewBinder.ViewHolder target = this.target;
    // A second unbind on the same binding throws, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
