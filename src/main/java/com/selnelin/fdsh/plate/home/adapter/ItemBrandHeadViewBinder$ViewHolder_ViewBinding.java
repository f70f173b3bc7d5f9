/*
 * Connects the nested RecyclerView of an ItemBrandHeadViewBinder.ViewHolder to its layout view,
 * and clears it again in unbind, which may run only once for each instance.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class ItemBrandHeadViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemBrandHeadViewBinder.ViewHolder holder;

  @UiThread
  public ItemBrandHeadViewBinder$ViewHolder_ViewBinding(ItemBrandHeadViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemBrandHeadViewBinder.ViewHolder target = this.holder;
    // A second unbind finds holder already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.mRecyclerView = null;
  }
}
