/*
 * Fills a DCTodayViewBinder.ViewHolder's TextView and ConstraintLayout container from its item
 * view and clears both in unbind. unbind throws IllegalStateException if it already ran on this
 * instance.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class DCTodayViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private DCTodayViewBinder.ViewHolder target;

  @UiThread
  public DCTodayViewBinder$ViewHolder_ViewBinding(DCTodayViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTextView'", TextView.class);
    // Unlike DCBuViewBinder and DCChcekedViewBinder, the container here must be a
    // ConstraintLayout. A RelativeLayout under this id would make the lookup throw.
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mConstraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCTodayViewBinder.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields so any repeated call fails at the check above.
    this.target = null;

    target.mTextView = null;
    target.mConstraintLayout = null;
  }
}
