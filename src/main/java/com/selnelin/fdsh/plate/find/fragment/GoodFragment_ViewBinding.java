/*
 * Binds GoodFragment's list, refresh layout and back-to-top image from the fragment's root view,
 * and sends clicks on the image to onTopClick. The image view is also kept in topView so that
 * unbind can detach its listener. unbind nulls the fragment's fields and that listener, and throws
 * if it is called a second time.
 */
package com.selnelin.fdsh.plate.find.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class GoodFragment_ViewBinding implements Unbinder {
  private GoodFragment target;

  private View topView;

  @UiThread
  public GoodFragment_ViewBinding(final GoodFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131298333, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131298337, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click handler; the description names both uses in
    // the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    topView = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been handled, so
    // a burst of taps calls onTopClick once.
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
    GoodFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mIvTop = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the image
    // view no longer keeps it alive.
    topView.setOnClickListener(null);
    topView = null;
  }
}
