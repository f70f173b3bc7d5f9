/*
 * Resolves the holder's container layout from the row view on construction and clears that field
 * on unbind. A second unbind throws because the target reference is already gone.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemGridViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemGridViewBinder.ViewHolder target;

  @UiThread
  public ItemGridViewBinder$ViewHolder_ViewBinding(ItemGridViewBinder.ViewHolder target, View view) {
    this.target = target;
    // Throws if the row view has no linear layout with this id.
    target.mContainer = Utils.findRequiredViewAsType(view, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemGridViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mContainer = null;
    }
  }
}
