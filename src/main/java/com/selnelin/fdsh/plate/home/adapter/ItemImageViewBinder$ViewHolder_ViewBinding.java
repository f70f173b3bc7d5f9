/*
 * Resolves the holder's four image slots from the row view on construction and clears all four on
 * unbind. Each lookup throws if its view is missing or of another type. Calling unbind a second
 * time throws because the target is already null.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemImageViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemImageViewBinder.ViewHolder target;

  @UiThread
  public ItemImageViewBinder$ViewHolder_ViewBinding(ItemImageViewBinder.ViewHolder target, View view) {
    this.target = target;
    target.mImage1 = Utils.findRequiredViewAsType(view, R.id.image1, "field 'mImage1'", ImageView.class);
    target.mImage2 = Utils.findRequiredViewAsType(view, R.id.image2, "field 'mImage2'", ImageView.class);
    target.mImage3 = Utils.findRequiredViewAsType(view, R.id.image3, "field 'mImage3'", ImageView.class);
    target.mImage4 = Utils.findRequiredViewAsType(view, R.id.image4, "field 'mImage4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemImageViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mImage1 = null;
      target.mImage2 = null;
      target.mImage3 = null;
      target.mImage4 = null;
    }
  }
}
