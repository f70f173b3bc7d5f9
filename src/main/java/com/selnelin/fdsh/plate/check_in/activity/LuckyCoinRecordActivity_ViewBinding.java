/*
 * Binds LuckyCoinRecordActivity's list and refresh layout from its content view and clears both
 * fields on unbind; no click handlers are attached.
 */
package com.selnelin.fdsh.plate.check_in.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class LuckyCoinRecordActivity_ViewBinding implements Unbinder {
  private LuckyCoinRecordActivity target;

  @UiThread
  public LuckyCoinRecordActivity_ViewBinding(LuckyCoinRecordActivity target) {
    // Views are looked up under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyCoinRecordActivity_ViewBinding(LuckyCoinRecordActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field refreshLayout is filled from the view whose id is mRefreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyCoinRecordActivity target = this.target;
    // Because target is nulled right after this check, any repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
