/*
 * Finds the required line view inside an ItemSpaceViewBinder row, stores it on the holder and
 * clears that reference on unbind. A second unbind throws because target is already null.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemSpaceViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemSpaceViewBinder.ViewHolder target;

  @UiThread
  public ItemSpaceViewBinder$ViewHolder_ViewBinding(ItemSpaceViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists under source.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSpaceViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
  }
}
