/*
 * Finds the image and price text in an ItemGoodChildViewBinder row and assigns them to the holder.
 * On unbind it clears them and the target, so a repeated unbind throws.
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

public class ItemGoodChildViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemGoodChildViewBinder.ViewHolder target;

  @UiThread
  public ItemGoodChildViewBinder$ViewHolder_ViewBinding(ItemGoodChildViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // class.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemGoodChildViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImageView = null;
    target.mTextView = null;
  }
}
