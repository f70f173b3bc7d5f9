/*
 * Finds the banner inside a list row's view for ItemFindBannerViewBinder's holder and nulls it on
 * unbind. Only the two-argument constructor exists, because the row view to search must be passed
 * in.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

public class ItemFindBannerViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemFindBannerViewBinder.ViewHolder target;

  @UiThread
  public ItemFindBannerViewBinder$ViewHolder_ViewBinding(ItemFindBannerViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming mBanner if the row layout lacks that id.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemFindBannerViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mBanner = null;
  }
}
