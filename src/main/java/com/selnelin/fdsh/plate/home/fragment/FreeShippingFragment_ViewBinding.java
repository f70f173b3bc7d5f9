/*
 * Connects FreeShippingFragment to its layout: the constructor fills eight view fields and
 * attaches debounced click listeners to four views. Each listener calls onViewClick with the
 * clicked view, so the fragment can tell them apart by ID. The four clickable views are kept in
 * fields for unbind, which nulls the fragment's fields, detaches those listeners and may be called
 * only once per binding.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FreeShippingFragment_ViewBinding implements Unbinder {
  private FreeShippingFragment target;

  private View imageTopView;

  /**
   * Set for ll_complex, which has no fragment field; like percentView and sellView, it exists only
   * so unbind can remove its listener.
   */
  private View complexView;

  private View percentView;

  private View sellView;

  @UiThread
  public FreeShippingFragment_ViewBinding(final FreeShippingFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'mImgPrice'", ImageView.class);
    target.mImgCount = Utils.findRequiredViewAsType(source, R.id.img_count, "field 'mImgCount'", ImageView.class);
    target.mTvComplex = Utils.findRequiredViewAsType(source, R.id.tv_complex, "field 'mTvComplex'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // image_top is both stored as mIvTop and made clickable; it is looked up once and castView
    // checks its type, so the same view object serves both.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onViewClick'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    imageTopView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, and passes the
    // clicked view on so onViewClick can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complex, "method 'onViewClick'");
    complexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_percent, "method 'onViewClick'");
    percentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell, "method 'onViewClick'");
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeShippingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeat unbind throw above, rather than
    // touch a fragment it no longer owns.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mImgPrice = null;
    target.mImgCount = null;
    target.mTvComplex = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mIvTop = null;

    // Detaching the listeners releases the anonymous classes that capture target, so the views
    // stop holding the fragment.
    imageTopView.setOnClickListener(null);
    imageTopView = null;
    complexView.setOnClickListener(null);
    complexView = null;
    percentView.setOnClickListener(null);
    percentView = null;
    sellView.setOnClickListener(null);
    sellView = null;
  }
}
