/*
 * Fills a DCBuViewBinder.ViewHolder's two view fields from its item view by id, then clears them
 * again in unbind. A second unbind on the same instance throws IllegalStateException.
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

public class DCBuViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DCBuViewBinder.ViewHolder target;

  @UiThread
  public DCBuViewBinder$ViewHolder_ViewBinding(DCBuViewBinder.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if an id is missing or the view has another type. The item layout must
    // therefore contain a TextView tv_item_name and a RelativeLayout container.
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTextView'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCBuViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the null check above rejects any later call.
    this.target = null;

    target.mTextView = null;
    target.mRelativeLayout = null;
  }
}
