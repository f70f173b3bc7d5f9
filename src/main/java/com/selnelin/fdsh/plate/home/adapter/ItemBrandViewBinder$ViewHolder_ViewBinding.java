/*
 * Looks up by id the six views that ItemBrandViewBinder.ViewHolder declares when the holder is
 * built, and nulls them again in unbind. The grid is looked up as AutoLineGridView, so the layout
 * must hold that type under R.id.mRecyclerView.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.AutoLineGridView;

public class ItemBrandViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemBrandViewBinder.ViewHolder holder;

  @UiThread
  public ItemBrandViewBinder$ViewHolder_ViewBinding(ItemBrandViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    // findRequiredViewAsType throws if an id is missing from the inflated layout or its view has
    // another type, so the layout and these fields must change together.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", AutoLineGridView.class);
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.logo_iv, "field 'logoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.introduceTv = Utils.findRequiredViewAsType(source, R.id.introduce_tv, "field 'introduceTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemBrandViewBinder.ViewHolder target = this.holder;
    // Clearing holder first makes any later unbind throw, instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.mRecyclerView = null;
    target.bgIv = null;
    target.logoIv = null;
    target.nameTv = null;
    target.introduceTv = null;
    target.moreIv = null;
  }
}
