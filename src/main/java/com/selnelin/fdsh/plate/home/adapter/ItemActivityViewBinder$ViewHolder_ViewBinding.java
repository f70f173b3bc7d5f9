/*
 * Ties the activity row's holder to its layout and clears that link again: the constructor looks
 * up the required container view in the inflated source and stores it on the holder, and unbind
 * drops both the field and the holder reference.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemActivityViewBinder$ViewHolder_ViewBinding implements Unbinder {

  private ItemActivityViewBinder.ViewHolder holder;

  @UiThread
  public ItemActivityViewBinder$ViewHolder_ViewBinding(ItemActivityViewBinder.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ItemActivityViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      // A second unbind call ends up here, because the first call sets the holder reference to
      // null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mContainer = null;
  }
}
