/*
 * Connects a talent row holder to its layout views: the constructor looks up the text switcher and
 * the image by id and stores them in the holder's fields. unbind clears them again, and after that
 * this binding cannot be used a second time.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ScrollTextSwitcher;

public class ItemTalentViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private ItemTalentViewBinder.ViewHolder target;

  @UiThread
  public ItemTalentViewBinder$ViewHolder_ViewBinding(ItemTalentViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type, so a mismatched layout fails as soon as the holder is built.
    target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.scrollTextSwitcher, "field 'mSwitcher'", ScrollTextSwitcher.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTalentViewBinder.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing; nulling target first is what marks this
    // binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitcher = null;
    target.mImageView = null;
  }
}
