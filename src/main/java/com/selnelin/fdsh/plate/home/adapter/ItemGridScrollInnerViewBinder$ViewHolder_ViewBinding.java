/*
 * Binds the single image view of a scrolling grid cell to its holder field and clears it again:
 * the constructor finds the required view by id in the inflated source, and unbind sets the field
 * and the holder reference to null.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemGridScrollInnerViewBinder$ViewHolder_ViewBinding implements
    Unbinder {

  private ItemGridScrollInnerViewBinder.ViewHolder holder;

  @UiThread
  public ItemGridScrollInnerViewBinder$ViewHolder_ViewBinding(ItemGridScrollInnerViewBinder.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.mImageView = Utils.findRequiredViewAsType(source, R.id.home_grid_image_view, "field 'mImageView'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ItemGridScrollInnerViewBinder.ViewHolder holder = this.holder;
    // Guards against unbinding twice, because the first call sets the holder reference to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mImageView = null;
  }
}
