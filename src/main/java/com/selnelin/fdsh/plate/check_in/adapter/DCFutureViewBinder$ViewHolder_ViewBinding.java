/*
 * Fills a DCFutureViewBinder.ViewHolder's single TextView from its item view and nulls it in
 * unbind. unbind works once per instance.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class DCFutureViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DCFutureViewBinder.ViewHolder target;

  @UiThread
  public DCFutureViewBinder$ViewHolder_ViewBinding(DCFutureViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if tv_item_name is absent from the item layout or is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCFutureViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.mTextView = null;
  }
}
