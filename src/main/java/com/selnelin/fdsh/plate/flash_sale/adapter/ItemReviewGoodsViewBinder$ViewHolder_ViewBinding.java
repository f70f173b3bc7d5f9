/*
 * Fills the nine view fields of ItemReviewGoodsViewBinder.ViewHolder from the item's root view and
 * clears them again in unbind. Its name follows ButterKnife's convention for a nested class, so
 * ButterKnife.bind in the holder's constructor resolves to it.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemReviewGoodsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemReviewGoodsViewBinder.ViewHolder target;

  /**
   * There is no single-argument constructor as in the activity bindings, since a ViewHolder has no
   * window to take a decor view from, so the caller supplies the inflated item view as source.
   */
  @UiThread
  public ItemReviewGoodsViewBinder$ViewHolder_ViewBinding(ItemReviewGoodsViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is looked up by id under source and cast to its declared type; a missing id or
    // mismatched type throws here, so every field is non-null once construction returns.
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tvPriceOld'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'tvDate'", TextView.class);
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.mCardview = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardview'", CardView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemReviewGoodsViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second call throw; no listeners are registered, so only the
    // fields need nulling.
    this.target = null;

    target.imageTop = null;
    target.tvTitle = null;
    target.tvSaleNum = null;
    target.tvPriceOld = null;
    target.tvPrice = null;
    target.tvDate = null;
    target.statusIv = null;
    target.mCardview = null;
    target.mContainer = null;
  }
}
