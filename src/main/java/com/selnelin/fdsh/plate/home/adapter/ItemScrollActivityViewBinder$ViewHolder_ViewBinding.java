/*
 * Resolves the holder's banner view from the row view on construction and clears it on unbind. The
 * lookup throws when the layout has no banner of that id and type. A repeated unbind throws
 * because the target was already cleared.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

public class ItemScrollActivityViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemScrollActivityViewBinder.ViewHolder target;

  @UiThread
  public ItemScrollActivityViewBinder$ViewHolder_ViewBinding(ItemScrollActivityViewBinder.ViewHolder target, View view) {
    this.target = target;
    target.mBanner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemScrollActivityViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mBanner = null;
    }
  }
}
