/*
 * Connects an activity's layout to its view fields by resource id, and routes clicks from six
 * views to two handler methods on the activity. Construction looks up every view and fails at once
 * if one is absent. It also keeps the six clickable views so unbind can detach their listeners.
 * unbind reverses all of this once: it nulls the activity's fields, clears the listeners and drops
 * its own references, so the views no longer reach the activity.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SuperCateChildTextActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value here marks the binding as cleared, and that is how a second
   * unbind call is detected.
   */
  private SuperCateChildTextActivity target;

  /**
   * This field and the five below are kept only so unbind can remove the click listeners set on
   * them.
   */
  private View imageTopView;

  private View imageMoreView;

  private View sortView;

  private View complexView;

  private View priceView;

  private View countView;

  @UiThread
  public SuperCateChildTextActivity_ViewBinding(SuperCateChildTextActivity target) {
    // With no explicit root, lookups search the whole window's decor view, so every bound id must
    // sit somewhere inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperCateChildTextActivity_ViewBinding(final SuperCateChildTextActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type. A layout change therefore surfaces at binding time
    // rather than as a later null.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_filter, "field 'mRecyclerView'", RecyclerView.class);
    target.mCbHoriz = Utils.findRequiredViewAsType(source, R.id.cb_layout, "field 'mCbHoriz'", CheckBox.class);
    target.mImgPrice = Utils.findRequiredViewAsType(source, R.id.img_pri, "field 'mImgPrice'", ImageView.class);
    target.mImgCount = Utils.findRequiredViewAsType(source, R.id.img_count, "field 'mImgCount'", ImageView.class);
    target.mTvComplex = Utils.findRequiredViewAsType(source, R.id.tv_complex, "field 'mTvComplex'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_pri, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'mTvCount'", TextView.class);
    // image_top is both stored in a field and made clickable, so its description names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onViewClick1'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    imageTopView = view;
    // Clicks pass through a debouncing listener, which drops further clicks until the main thread
    // runs its next posted task. A fast double tap therefore reaches onViewClick1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick1(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_inner, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_more, "field 'mImageViewArrow' and method 'onViewClick1'");
    target.mImageViewArrow = Utils.castView(view, R.id.image_more, "field 'mImageViewArrow'", ImageView.class);
    imageMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick1(v);
      }
    });
    target.mTvAllCate = Utils.findRequiredViewAsType(source, R.id.tv_all_cate, "field 'mTvAllCate'", TextView.class);
    // image_top, image_more and layout_sort all call onViewClick1, so that method has to tell them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.layout_sort, "method 'onViewClick1'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick1(v);
      }
    });
    // layout_complex, layout_pri and layout_count share onViewClick2 in the same way.
    view = Utils.findRequiredView(source, R.id.layout_complex, "method 'onViewClick2'");
    complexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pri, "method 'onViewClick2'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_count, "method 'onViewClick2'");
    countView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick2(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperCateChildTextActivity target = this.target;
    // A second unbind on the same object lands here, because the first call already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTextView = null;
    target.mRecyclerView = null;
    target.mCbHoriz = null;
    target.mImgPrice = null;
    target.mImgCount = null;
    target.mTvComplex = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mIvTop = null;
    target.mRefreshLayout = null;
    target.mImageViewArrow = null;
    target.mTvAllCate = null;

    // Each anonymous listener holds the activity as target, so without removing them the views
    // would keep the activity reachable.
    imageTopView.setOnClickListener(null);
    imageTopView = null;
    imageMoreView.setOnClickListener(null);
    imageMoreView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    complexView.setOnClickListener(null);
    complexView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    countView.setOnClickListener(null);
    countView = null;
  }
}
