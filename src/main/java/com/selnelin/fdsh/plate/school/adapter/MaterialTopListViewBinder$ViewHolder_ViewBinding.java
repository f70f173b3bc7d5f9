/*
 * Looks up the single TextView of a MaterialTopListViewBinder row by a numeric id, stores it on
 * the holder and clears it on unbind. unbind may run only once per instance.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MaterialTopListViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MaterialTopListViewBinder.ViewHolder target;

  @UiThread
  public MaterialTopListViewBinder$ViewHolder_ViewBinding(MaterialTopListViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing under source or the view found is not a TextView.
    target.mTextView = Utils.findRequiredViewAsType(source, 2131299028, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialTopListViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
  }
}
