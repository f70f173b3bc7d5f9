/*
 * Binds the icon, price and title views of one brand grid cell into its view holder's fields, and
 * nulls them again on unbind. Lookups are relative to the cell's own view, so each id resolves
 * within that cell only.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class BrandGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandGridAdapter.BrandGridViewHolder target;

  @UiThread
  public BrandGridAdapter$ViewHolder_ViewBinding(BrandGridAdapter.BrandGridViewHolder target, View source) {
    this.target = target;

    // If any of the three ids is missing from the cell layout or has the wrong view type, binding
    // throws IllegalStateException.
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandGridAdapter.BrandGridViewHolder target = this.target;
    // A repeated unbind throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImage = null;
    target.priceText = null;
    target.titleText = null;
  }
}
