/*
 * Connects the two views a broadcast-row holder needs to its public fields, and later releases
 * them. The constructor looks up each view by id inside the row's root view and casts it. unbind
 * clears the fields so the holder no longer keeps those views.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ScrollTextSwitcher;

import butterknife.internal.Utils;

public class ItemBroadCastViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemBroadCastViewBinder.ViewHolder target;

  @UiThread
  public ItemBroadCastViewBinder$ViewHolder_ViewBinding(ItemBroadCastViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing, or the view found has another type, the lookup fails with an error
    // whose text names the field.
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.scrollTextSwitcher, "field 'mSwitcher'", ScrollTextSwitcher.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemBroadCastViewBinder.ViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcher = null;
    target.mImageView = null;
  }
}
