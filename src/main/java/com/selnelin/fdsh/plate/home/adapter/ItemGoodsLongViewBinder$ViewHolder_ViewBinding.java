/*
 * Binds the twelve views of a goods-list row to their holder fields. The constructor looks up each
 * required view by id in the inflated source and stores it there, so a missing or wrongly typed
 * view fails while binding rather than at first use. unbind sets every field and the holder
 * reference to null, and after that a second unbind throws.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemGoodsLongViewBinder$ViewHolder_ViewBinding implements Unbinder {

  private ItemGoodsLongViewBinder.ViewHolder holder;

  @UiThread
  public ItemGoodsLongViewBinder$ViewHolder_ViewBinding(ItemGoodsLongViewBinder.ViewHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup passes a field description that Butterknife uses in its error message when the
    // view is missing.
    holder.mImageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'mImageTop'", ImageView.class);
    holder.mImageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'mImageType'", ImageView.class);
    holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    holder.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    holder.mTvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'mTvVoucher'", TextView.class);
    holder.mTvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'mTvSell'", TextView.class);
    holder.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'mTvPriceOld'", TextView.class);
    holder.mLinearLayout =
        Utils.findRequiredViewAsType(source, R.id.ll_share_two, "field 'mLinearLayout'", LinearLayout.class);
    holder.mTvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'mTvEarn'", TextView.class);
    holder.mTvEarnUpdate =
        Utils.findRequiredViewAsType(source, R.id.tv_earn_update, "field 'mTvEarnUpdate'", TextView.class);
    holder.mTvShareOne =
        Utils.findRequiredViewAsType(source, R.id.tv_share_one, "field 'mTvShareOne'", TextView.class);
    holder.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ItemGoodsLongViewBinder.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared before the fields, so any later unbind hits the check above.
    this.holder = null;

    holder.mImageTop = null;
    holder.mImageType = null;
    holder.mTvTitle = null;
    holder.mTvPrice = null;
    holder.mTvVoucher = null;
    holder.mTvSell = null;
    holder.mTvPriceOld = null;
    holder.mLinearLayout = null;
    holder.mTvEarn = null;
    holder.mTvEarnUpdate = null;
    holder.mTvShareOne = null;
    holder.mCardView = null;
  }
}
