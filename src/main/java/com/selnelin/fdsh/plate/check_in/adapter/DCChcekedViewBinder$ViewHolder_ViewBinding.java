/*
 * Fills a DCChcekedViewBinder.ViewHolder's text and container fields from its item view and clears
 * them in unbind. Calling unbind a second time on the same instance throws IllegalStateException.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class DCChcekedViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DCChcekedViewBinder.ViewHolder target;

  @UiThread
  public DCChcekedViewBinder$ViewHolder_ViewBinding(DCChcekedViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup fails with an error naming the field if the layout lacks this id or the view has a
    // different type.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTextView'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCChcekedViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first, so the check above catches any later unbind on this instance.
    this.target = null;

    target.mTextView = null;
    target.mRelativeLayout = null;
  }
}
