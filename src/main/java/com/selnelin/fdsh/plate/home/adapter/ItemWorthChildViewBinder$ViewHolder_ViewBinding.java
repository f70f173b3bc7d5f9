/*
 * Connects a goods card holder to its title, sold-count, coupon, price and image views by id in
 * the constructor, and nulls those fields in unbind, after which the binding is spent.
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

public class ItemWorthChildViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemWorthChildViewBinder.ViewHolder target;

  @UiThread
  public ItemWorthChildViewBinder$ViewHolder_ViewBinding(ItemWorthChildViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The title uses the same id as the talent text layout, so the goods child layout must declare
    // that id. Each lookup throws with the quoted field name when the view is missing or has
    // another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_home_talent_tv_title, "field 'mTitle'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mVoucher = Utils.findRequiredViewAsType(source, R.id.voucher, "field 'mVoucher'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemWorthChildViewBinder.ViewHolder target = this.target;
    // Calling unbind twice throws. target is nulled before the fields are cleared, so this check
    // catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCount = null;
    target.mVoucher = null;
    target.mPrice = null;
    target.mImageView = null;
  }
}
