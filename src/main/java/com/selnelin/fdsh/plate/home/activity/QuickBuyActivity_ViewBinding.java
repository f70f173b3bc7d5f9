package com.selnelin.fdsh.plate.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.QuickBuyTabView;

import butterknife.internal.Utils;

/**
 * Binds QuickBuyActivity; the custom QuickBuyTabView sits at the tab_layout id.
 */
public class QuickBuyActivity_ViewBinding implements Unbinder {
  private QuickBuyActivity target;

  private View viewBackIv;

  @UiThread
  public QuickBuyActivity_ViewBinding(QuickBuyActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickBuyActivity_ViewBinding(final QuickBuyActivity target, View source) {
    this.target = target;

    View view;
    target.mQuickBuyTabView = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mQuickBuyTabView'", QuickBuyTabView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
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
    QuickBuyActivity target = this.target;
    // A second unbind() throws; target is nulled before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuickBuyTabView = null;
    target.mViewPager = null;
    target.mStatusView = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
