/*
 * Connects AdvancedFragment's fields to the list, the refresh layout and the top image in its
 * view, and routes taps on the top image to onTopClick. The image view is also kept in topView so
 * unbind can detach its click listener after clearing the fragment's fields; unbind throws if
 * called twice.
 */
package com.selnelin.fdsh.plate.school.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AdvancedFragment_ViewBinding implements Unbinder {
  private AdvancedFragment target;

  private View topView;

  @UiThread
  public AdvancedFragment_ViewBinding(final AdvancedFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131298333, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131298337, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // The description names both the field and the method, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    topView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onTopClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvancedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mIvTop = null;

    topView.setOnClickListener(null);
    topView = null;
  }
}
