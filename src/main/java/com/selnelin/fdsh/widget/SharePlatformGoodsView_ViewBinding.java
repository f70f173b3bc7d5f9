/*
 * Ties the nine view fields of a SharePlatformGoodsView to children of a source view by ID, and
 * clears them on unbind. The constructor resolves each ID with ButterKnife's
 * Utils.findRequiredViewAsType, which fails, naming the quoted field, when a view is missing or of
 * the wrong type. unbind nulls the same fields and the stored target, so each binding can be
 * cleared only once.
 */
package com.selnelin.fdsh.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class SharePlatformGoodsView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; a null here marks the binding as already cleared.
   */
  private SharePlatformGoodsView target;

  @UiThread
  public SharePlatformGoodsView_ViewBinding(SharePlatformGoodsView target) {
    // Uses the target itself as the root, so the IDs are searched inside its own view hierarchy.
    this(target, target);
  }

  @UiThread
  public SharePlatformGoodsView_ViewBinding(SharePlatformGoodsView target, View source) {
    this.target = target;

    // The quoted field text only feeds the error message when the lookup fails.
    target.icPlatformIcon = Utils.findRequiredViewAsType(source, R.id.iv_platform_icon, "field 'icPlatformIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.tvDiscountTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvDiscountTip'", TextView.class);
    target.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'mTvOldPrice'", TextView.class);
    target.mTvEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_price, "field 'mTvEndPrice'", TextView.class);
    target.ivRebate = Utils.findRequiredViewAsType(source, R.id.iv_rebate, "field 'ivRebate'", ImageView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.mImageMain = Utils.findRequiredViewAsType(source, R.id.image_main, "field 'mImageMain'", ImageView.class);
    target.mImageQrCode = Utils.findRequiredViewAsType(source, R.id.image_qr_code, "field 'mImageQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePlatformGoodsView target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icPlatformIcon = null;
    target.mTvTitle = null;
    target.tvDiscountTip = null;
    target.mTvOldPrice = null;
    target.mTvEndPrice = null;
    target.ivRebate = null;
    target.tvRebate = null;
    target.mImageMain = null;
    target.mImageQrCode = null;
  }
}
