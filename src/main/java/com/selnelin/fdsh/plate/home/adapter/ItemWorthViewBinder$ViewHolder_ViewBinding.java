/*
 * Connects the value-section holder to its header image and its nested RecyclerView by id, and
 * nulls both fields in unbind, after which the binding is spent.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class ItemWorthViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemWorthViewBinder.ViewHolder target;

  @UiThread
  public ItemWorthViewBinder$ViewHolder_ViewBinding(ItemWorthViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the layout lacks the id or the view has another type.
    // Because the holder constructor configures mRecyclerView right after binding, this lookup
    // must succeed first.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemWorthViewBinder.ViewHolder target = this.target;
    // A repeated unbind throws; clearing target first is what marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mRecyclerView = null;
  }
}
