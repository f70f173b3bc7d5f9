/*
 * Resolves the holder's nested list view and its scroll bar from the row view and assigns them to
 * the holder's fields, then clears them again on unbind. The constructor must run before the
 * holder uses either field, and unbind may be called only once.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;

import butterknife.internal.Utils;

public class ItemGridScrollViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemGridScrollViewBinder.ViewHolder target;

  @UiThread
  public ItemGridScrollViewBinder$ViewHolder_ViewBinding(ItemGridScrollViewBinder.ViewHolder target, View view) {
    this.target = target;
    // Each lookup throws if the row view has no view with that id or it is of another type, so the
    // row layout must contain both views.
    target.mRecyclerView = Utils.findRequiredViewAsType(view, 2131298291, "field 'mRecyclerView'", RecyclerView.class);
    target.scrollBar = Utils.findRequiredViewAsType(view, R.id.scroll_Bar, "field 'scrollBar'", RecyclerViewScrollBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemGridScrollViewBinder.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mRecyclerView = null;
      target.scrollBar = null;
    }
  }
}
