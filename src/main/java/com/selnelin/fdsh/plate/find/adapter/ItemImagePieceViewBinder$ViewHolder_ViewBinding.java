/*
 * Finds ItemImagePieceViewBinder's row image, expiry date, title and description views in the row
 * view and stores them on the holder. unbind nulls all four and the target, so a second unbind
 * throws.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemImagePieceViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemImagePieceViewBinder.ViewHolder target;

  @UiThread
  public ItemImagePieceViewBinder$ViewHolder_ViewBinding(ItemImagePieceViewBinder.ViewHolder target,
      View source) {
    // The target is kept so unbind knows which holder to clear.
    this.target = target;

    // Each lookup throws, naming the quoted field, when the row layout lacks the id or holds
    // another view class there.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mTvExpiringDate = Utils.findRequiredViewAsType(source, R.id.tv_expiring_date, "field 'mTvExpiringDate'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemImagePieceViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImageView = null;
    target.mTvExpiringDate = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
  }
}
