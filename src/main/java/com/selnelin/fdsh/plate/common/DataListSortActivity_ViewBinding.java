/*
 * Binds DataListSortActivity's title, list, refresh layout, a checkbox and three sort headers into
 * the activity's fields; each header has an icon and a label. Clicks are split between two
 * handlers: the complex, price and count header layouts go to onViewClick2, and the top and back
 * images go to onViewClick1. Only the complex layout is also stored as a field; the price and
 * count layouts are looked up just to carry listeners. unbind clears all twelve fields and five
 * listeners, and it throws if called again.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class DataListSortActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  private DataListSortActivity target;

  /**
   * One reference per clickable view, so unbind can clear each listener. priceView, countView and
   * backView have no matching field in the activity.
   */
  private View complexView;

  private View topView;

  private View backView;

  private View priceView;

  private View countView;

  @UiThread
  public DataListSortActivity_ViewBinding(DataListSortActivity target) {
    // Looks up views from the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataListSortActivity_ViewBinding(final DataListSortActivity target, View source) {
    this.target = target;

    target.mTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // No click listener is attached to the checkbox here; it is only stored.
    target.mCbHoriz = Utils.findRequiredViewAsType(source, R.id.cb_horiz, "field 'mCbHoriz'", CheckBox.class);
    View view;
    // The complex header is the only sort layout kept as a field. Its click goes to onViewClick2
    // like price and count, so that handler receives one of three layout views.
    view = Utils.findRequiredView(source, R.id.layout_complex, "field 'mComplexLayout' and method 'onViewClick2'");
    target.mComplexLayout = Utils.castView(view, R.id.layout_complex, "field 'mComplexLayout'", LinearLayout.class);
    complexView = view;
    // Debounced listener: a tap on any debounced view that arrives before the posted reset runs is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick2(v);
      }
    });
    // Each sort header's icon and label (complex, price, count) are bound as plain fields without
    // listeners.
    target.mImgComplex = Utils.findRequiredViewAsType(source, R.id.img_complex, "field 'mImgComplex'", ImageView.class);
    target.mImgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'mImgPrice'", ImageView.class);
    target.mImgCount = Utils.findRequiredViewAsType(source, R.id.img_count, "field 'mImgCount'", ImageView.class);
    target.mTvComplex = Utils.findRequiredViewAsType(source, R.id.tv_complex, "field 'mTvComplex'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // The top image and the back image share onViewClick1, which is separate from the sort
    // handler.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onViewClick1'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick1(v);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClick1'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick1(v);
      }
    });
    // The price and count layouts are looked up only for their listeners, but findRequiredView
    // still throws if either id is missing.
    view = Utils.findRequiredView(source, R.id.layout_price, "method 'onViewClick2'");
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
    DataListSortActivity target = this.target;
    // A second unbind hits this check, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextView = null;
    target.mRecyclerView = null;
    target.mCbHoriz = null;
    target.mComplexLayout = null;
    target.mImgComplex = null;
    target.mImgPrice = null;
    target.mImgCount = null;
    target.mTvComplex = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mIvTop = null;
    target.mRefreshLayout = null;

    // Each listener is removed before its reference is dropped, releasing the captured activity
    // from the views.
    complexView.setOnClickListener(null);
    complexView = null;
    topView.setOnClickListener(null);
    topView = null;
    backView.setOnClickListener(null);
    backView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    countView.setOnClickListener(null);
    countView = null;
  }
}
