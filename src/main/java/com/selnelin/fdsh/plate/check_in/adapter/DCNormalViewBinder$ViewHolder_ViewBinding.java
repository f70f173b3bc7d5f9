/*
 * Fills a DCNormalViewBinder.ViewHolder's TextView from its item view and clears it in unbind. A
 * second unbind on the same instance throws.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class DCNormalViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DCNormalViewBinder.ViewHolder target;

  @UiThread
  public DCNormalViewBinder$ViewHolder_ViewBinding(DCNormalViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // The layout must contain a TextView with id tv_item_name, or this lookup throws an error
    // naming mTextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCNormalViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // This is set to null before the field, which is what lets the null check detect an earlier
    // unbind.
    this.target = null;

    target.mTextView = null;
  }
}
