/*
 * Ties the banner row's holder to its layout: the constructor finds the required banner view in
 * the inflated source and stores it on the holder, and unbind clears that field and the holder
 * reference.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

public class ItemBannerViewBinder$ViewHolder_ViewBinding implements Unbinder {

  private ItemBannerViewBinder.ViewHolder holder;

  @UiThread
  public ItemBannerViewBinder$ViewHolder_ViewBinding(ItemBannerViewBinder.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.mBanner =
        Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ItemBannerViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      // Reached on a repeated unbind, because the first call sets the holder reference to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mBanner = null;
  }
}
