/*
 * Wires BrandSpecialFragment's views from an inflated layout. The constructor looks up the list,
 * the refresh layout and the top image, and stores them in the fragment's fields. It also routes
 * clicks on the top image to onTopClick. unbind reverses all of this and may run only once per
 * binding.
 */
package com.selnelin.fdsh.plate.home.fragment;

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

public class BrandSpecialFragment_ViewBinding implements Unbinder {
  private BrandSpecialFragment target;

  /**
   * Held only so unbind can detach the click listener from the top image.
   */
  private View imageTopView;

  @UiThread
  public BrandSpecialFragment_ViewBinding(final BrandSpecialFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The quoted text names the field and the method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    imageTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandSpecialFragment target = this.target;
    // Clearing target first makes a second unbind call fail here, instead of nulling fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mIvTop = null;

    imageTopView.setOnClickListener(null);
    imageTopView = null;
  }
}
