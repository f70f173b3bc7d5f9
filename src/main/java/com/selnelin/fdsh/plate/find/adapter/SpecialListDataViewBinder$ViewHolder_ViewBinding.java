/*
 * Looks up the five row views of a SpecialListDataViewBinder.ViewHolder inside its item view,
 * stores them in the holder's public fields, and clears them again on unbind. The constructor runs
 * on the UI thread before the holder is bound to data. unbind may run only once, because a second
 * call finds the holder reference already null and throws.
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

public class SpecialListDataViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SpecialListDataViewBinder.ViewHolder viewHolder;

  @UiThread
  public SpecialListDataViewBinder$ViewHolder_ViewBinding(SpecialListDataViewBinder.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a row
    // layout without any of these views fails when the holder is built, not later when data is
    // bound.
    viewHolder.mImageMain = Utils.findRequiredViewAsType(view, 2131297263, "field 'mImageMain'", ImageView.class);
    viewHolder.mTvEarn = Utils.findRequiredViewAsType(view, R.id.tv_earn, "field 'mTvEarn'", TextView.class);
    viewHolder.mTvTitle = Utils.findRequiredViewAsType(view, 2131299276, "field 'mTvTitle'", TextView.class);
    viewHolder.mTvPrice = Utils.findRequiredViewAsType(view, 2131299185, "field 'mTvPrice'", TextView.class);
    viewHolder.mTvVoucher = Utils.findRequiredViewAsType(view, R.id.tv_voucher, "field 'mTvVoucher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialListDataViewBinder.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a repeated unbind hits the null check above
    // instead of clearing fields twice.
    this.viewHolder = null;
    viewHolder.mImageMain = null;
    viewHolder.mTvEarn = null;
    viewHolder.mTvTitle = null;
    viewHolder.mTvPrice = null;
    viewHolder.mTvVoucher = null;
  }
}
