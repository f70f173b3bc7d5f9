/*
 * Binds the sixteen views of one goods card into FreeShippingViewBinder's holder, so
 * onBindViewHolder can fill them without further lookups. Lookups search only the item view passed
 * as source. Ids such as image_top or tv_title therefore resolve to this card even though other
 * layouts reuse them. unbind nulls every field and may run only once per binding object.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class FreeShippingViewBinder$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what makes a repeated unbind throw.
   */
  private FreeShippingViewBinder.ViewHolder target;

  @UiThread
  public FreeShippingViewBinder$ViewHolder_ViewBinding(FreeShippingViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Every required lookup throws IllegalStateException with the quoted field name if the id is
    // absent or the view has another type, so the inflated layout must contain all sixteen ids.
    target.mImageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'mImageTop'", ImageView.class);
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'mImageType'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_pri, "field 'mTvPrice'", TextView.class);
    target.mTvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'mTvVoucher'", TextView.class);
    target.mTvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'mTvSell'", TextView.class);
    target.mTvPriceOld = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'mTvPriceOld'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_share_two, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'mTvEarn'", TextView.class);
    target.mTvEarnUpdate = Utils.findRequiredViewAsType(source, R.id.tv_earn_update, "field 'mTvEarnUpdate'", TextView.class);
    target.mTvShareOne = Utils.findRequiredViewAsType(source, R.id.tv_share_one, "field 'mTvShareOne'", TextView.class);
    // tv_a_end, tv2, tv_activity and image_activity_bg are shown only for presale items, and tv1
    // only for the others; the binder toggles them on every bind.
    target.mTvAEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_a_end, "field 'mTvAEndPrice'", TextView.class);
    target.mTvA1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTvA1'", TextView.class);
    target.mTvA2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTvA2'", TextView.class);
    target.mTvAActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'mTvAActivity'", TextView.class);
    target.mImageABg = Utils.findRequiredViewAsType(source, R.id.image_activity_bg, "field 'mImageABg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeShippingViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
