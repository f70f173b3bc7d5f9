/*
 * Fills the ten public view fields of the platform goods holder, including the shop-name container
 * and label, from its item view, and sets them back to null on unbind. Every view is found by id
 * and checked against the expected widget class. Construction must come before bind code reads the
 * fields, and unbind may be called just once.
 */
package com.selnelin.fdsh.plate.platform.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class KoalaGoodsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private KoalaGoodsViewBinder.ViewHolder target;

  /**
   * The source is the holder's item view; all ids below are searched only inside it.
   */
  @UiThread
  public KoalaGoodsViewBinder$ViewHolder_ViewBinding(KoalaGoodsViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // An absent id or a view of another class raises an exception naming the field, so the layout
    // must contain every id with matching widget types.
    target.mShopNameContainer = Utils.findRequiredViewAsType(source, R.id.shop_name_container, "field 'mShopNameContainer'", ConstraintLayout.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'rootLayout'", ConstraintLayout.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'price1'", TextView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'price2'", TextView.class);
    target.rebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'rebate'", TextView.class);
    target.shareBack = Utils.findRequiredViewAsType(source, R.id.tv_share_back, "field 'shareBack'", TextView.class);
    target.updateBack = Utils.findRequiredViewAsType(source, R.id.tv_update_back, "field 'updateBack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local variable so the fields can be cleared after this.target is nulled, which
    // also blocks a second unbind.
    KoalaGoodsViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all ten fields, leaving the holder unusable until it is bound again.
    target.mShopNameContainer = null;
    target.mTvShopName = null;
    target.rootLayout = null;
    target.cover = null;
    target.title = null;
    target.price1 = null;
    target.price2 = null;
    target.rebate = null;
    target.shareBack = null;
    target.updateBack = null;
  }
}
