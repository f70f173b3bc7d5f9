/*
 * Fills the seven public view fields of a horizontal product-card holder, and clears them again.
 * Each view is found by id under the card's root and cast to the declared type. unbind drops every
 * reference to those views and refuses a second call.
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

public class HorizScrollProdInnerViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HorizScrollProdInnerViewBinder.ViewHolder target;

  @UiThread
  public HorizScrollProdInnerViewBinder$ViewHolder_ViewBinding(HorizScrollProdInnerViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or the view has
    // another type. A layout change that drops one of these ids therefore breaks row creation at
    // once.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_price, "field 'mTvEndPrice'", TextView.class);
    target.mTvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'mTvQuan'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'mTvSell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizScrollProdInnerViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the exception above
    // instead of clearing twice.
    this.target = null;

    target.mLinearLayout = null;
    target.mImageView = null;
    target.mTvTitle = null;
    target.mTvEndPrice = null;
    target.mTvQuan = null;
    target.mTvPrice = null;
    target.mTvSell = null;
  }
}
