/*
 * Fills the seven public view fields of a video product-card holder, and clears them on unbind.
 * Each view is found by id under the card root and cast to its declared type. A missing id or a
 * wrong view type fails with an error naming the field.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class HorizScrollVideoProdInnerViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private HorizScrollVideoProdInnerViewBinder.ViewHolder target;

  @UiThread
  public HorizScrollVideoProdInnerViewBinder$ViewHolder_ViewBinding(HorizScrollVideoProdInnerViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // mCardView must be set here because the holder's constructor resizes it right after binding.
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'mCardView'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_end_price, "field 'tvEndPrice'", TextView.class);
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'mImageType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizScrollVideoProdInnerViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a second unbind throws instead of running again. After unbind
    // the holder keeps none of these views.
    this.target = null;

    target.mCardView = null;
    target.imageView = null;
    target.tvZanCount = null;
    target.tvTitle = null;
    target.tvEndPrice = null;
    target.tvQuan = null;
    target.mImageType = null;
  }
}
