/*
 * Binds the required RecyclerView of a SuperCategoryAllRightFragment from the source view into its
 * mRecyclerView field. unbind clears that field once and throws if it is called again.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class SuperCategoryAllRightFragment_ViewBinding implements Unbinder {
  private SuperCategoryAllRightFragment target;

  @UiThread
  public SuperCategoryAllRightFragment_ViewBinding(SuperCategoryAllRightFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperCategoryAllRightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
