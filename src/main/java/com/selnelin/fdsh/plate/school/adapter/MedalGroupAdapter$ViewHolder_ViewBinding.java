/*
 * Looks up the medal list RecyclerView in a row's view, stores it on the holder, and clears it
 * again on unbind, which may run only once per binding.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class MedalGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedalGroupAdapter.ViewHolder target;

  @UiThread
  public MedalGroupAdapter$ViewHolder_ViewBinding(MedalGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting the field name, if the view is missing or is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_medal_rv_medal_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
