/*
 * Attaches the nested RecyclerView of a horizontal product row to its holder's field, and detaches
 * it again. The lookup fails with an error naming the field if the layout lacks that id. unbind
 * may run only once before it throws.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class HorizScrollProdViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HorizScrollProdViewBinder.ViewHolder target;

  @UiThread
  public HorizScrollProdViewBinder$ViewHolder_ViewBinding(HorizScrollProdViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizScrollProdViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
