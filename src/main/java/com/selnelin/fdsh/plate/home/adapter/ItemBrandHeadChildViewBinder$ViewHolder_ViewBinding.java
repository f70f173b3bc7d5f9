/*
 * Binds the brand logo and name views of one brand header cell into its view holder, and nulls
 * them on unbind. A second unbind throws because the target reference is already cleared.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemBrandHeadChildViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemBrandHeadChildViewBinder.ViewHolder target;

  @UiThread
  public ItemBrandHeadChildViewBinder$ViewHolder_ViewBinding(
      ItemBrandHeadChildViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Lookups search only the inflated cell, and throw IllegalStateException if icon_iv or name_tv
    // is missing or has another view type.
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemBrandHeadChildViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconIv = null;
    target.nameTv = null;
  }
}
