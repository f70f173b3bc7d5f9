/*
 * Looks up the sixteen views of ItemGoodsViewBinder.ViewHolder by id when the holder is built, and
 * nulls every one in unbind. Field names do not always match ids: mLinearLayout comes from
 * ll_share_two, mTvAEndPrice from tv_a_end, mTvA1 and mTvA2 from tv1 and tv2, and mImageABg from
 * image_activity_bg.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class ItemGoodsViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemGoodsViewBinder.ViewHolder holder;

  @UiThread
  public ItemGoodsViewBinder$ViewHolder_ViewBinding(ItemGoodsViewBinder.ViewHolder target,
      View source) {
    this.holder = target;

    // Each lookup throws when its id is absent from the inflated layout or holds a view of another
    // type, so a renamed id fails as soon as the first holder is created, not later on bind.
    target.mImageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'mImageTop'", ImageView.class);
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'mImageType'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'mTvVoucher'", TextView.class);
    target.mTvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'mTvSell'", TextView.class);
    target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'mTvPriceOld'", TextView.class);
    // mLinearLayout is bound as a single container, which ItemGoodsViewBinder shows or hides
    // opposite mTvShareOne.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_share_two, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'mTvEarn'", TextView.class);
    target.mTvEarnUpdate = Utils.findRequiredViewAsType(source, R.id.tv_earn_update, "field 'mTvEarnUpdate'", TextView.class);
    target.mTvShareOne = Utils.findRequiredViewAsType(source, R.id.tv_share_one, "field 'mTvShareOne'", TextView.class);
    target.mTvAEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_a_end, "field 'mTvAEndPrice'", TextView.class);
    target.mTvA1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTvA1'", TextView.class);
    target.mTvA2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTvA2'", TextView.class);
    target.mTvAActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'mTvAActivity'", TextView.class);
    target.mImageABg = Utils.findRequiredViewAsType(source, R.id.image_activity_bg, "field 'mImageABg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemGoodsViewBinder.ViewHolder target = this.holder;
    // Unbinding twice throws, because holder is cleared before the fields and so marks this
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Every field set in the constructor is cleared here, so a view added to one list must be
    // added to the other.
    target.mImageTop = null;
    target.mImageType = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvVoucher = null;
    target.mTvSell = null;
    target.mTvPriceOld = null;
    target.mLinearLayout = null;
    target.mTvEarn = null;
    target.mTvEarnUpdate = null;
    target.mTvShareOne = null;
    target.mTvAEndPrice = null;
    target.mTvA1 = null;
    target.mTvA2 = null;
    target.mTvAActivity = null;
    target.mImageABg = null;
  }
}
