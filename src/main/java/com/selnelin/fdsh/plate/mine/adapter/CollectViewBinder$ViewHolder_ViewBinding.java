/*
 * Fills the eight public view fields of a collect row holder by looking each view up by id in the
 * inflated row and checking its class, and sets them back to null on unbind. Any id missing from
 * the layout, or a view of the wrong class, makes construction throw, so the layout and the field
 * types must stay in step. A second unbind throws.
 */
package com.selnelin.fdsh.plate.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class CollectViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private CollectViewBinder.ViewHolder target;

  @UiThread
  public CollectViewBinder$ViewHolder_ViewBinding(CollectViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only in the exception message when this lookup fails.
    target.mImageCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'mImageCheck'", ImageView.class);
    target.mImageMain = Utils.findRequiredViewAsType(source, R.id.image_main, "field 'mImageMain'", ImageView.class);
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'mImageType'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'mTvVoucher'", TextView.class);
    target.mTvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'mTvSell'", TextView.class);
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.image_share, "field 'mIvShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectViewBinder.ViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise set the fields of a holder that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageCheck = null;
    target.mImageMain = null;
    target.mImageType = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.mTvVoucher = null;
    target.mTvSell = null;
    target.mIvShare = null;
  }
}
