/*
 * Looks up the brand-detail screen's views inside a root view, stores them in the activity's
 * fields, and wires two debounced click handlers; unbind later clears those fields and listeners.
 * The one-argument constructor uses the window's decor view as that root, so it must run after the
 * activity's content view is set, or a required lookup fails. The two click views are kept in this
 * object's own fields because the activity has no field for the back button, and unbind needs both
 * to detach their listeners.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class BrandDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private BrandDetailActivity target;

  private View viewBackIv;

  private View viewImageTop;

  @UiThread
  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailActivity_ViewBinding(final BrandDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    // The top image is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    viewImageTop = view;
    // The debounced listener ignores a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap reaches onTopClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick();
      }
    });
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailActivity target = this.target;
    // A second unbind call reaches this throw, because the first call set target to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.iconIv = null;
    target.nameTv = null;
    target.descTv = null;
    target.mIvTop = null;
    target.statusView = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold
    // anonymous listeners that capture the activity.
    viewImageTop.setOnClickListener(null);
    viewImageTop = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
