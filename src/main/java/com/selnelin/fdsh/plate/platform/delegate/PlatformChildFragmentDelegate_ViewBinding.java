/*
 * Fills the delegate's refresh layout and list fields from the inflated source and clears them on
 * unbind. Unbind may run only once, and the fields are null outside that window.
 */
package com.selnelin.fdsh.plate.platform.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlatformChildFragmentDelegate_ViewBinding implements Unbinder {
  private PlatformChildFragmentDelegate target;

  @UiThread
  public PlatformChildFragmentDelegate_ViewBinding(PlatformChildFragmentDelegate target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws here, with the quoted field name in the
    // message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformChildFragmentDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first ensures that a repeat unbind hits the check above.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
