/*
 * Binds the quick-buy screen's custom QuickBuyTabView, a standard ViewPager and a status view into
 * the activity, and routes back_iv clicks to onBackClicked. Every lookup is required, so a layout
 * missing any of these ids, or holding a different view type, makes construction throw. unbind
 * clears everything and can run once.
 */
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

public class QuickBuyActivity_ViewBinding implements Unbinder {
  private QuickBuyActivity target;

  /**
   * Stored only so unbind can remove the back listener.
   */
  private View viewBackIv;

  @UiThread
  public QuickBuyActivity_ViewBinding(QuickBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickBuyActivity_ViewBinding(final QuickBuyActivity target, View source) {
    this.target = target;

    View view;
    // The field tabLayout receives a QuickBuyTabView here, so the activity's field must be able to
    // hold that type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mQuickBuyTabView'", QuickBuyTabView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.statusView = null;

    // Removes the listener, which captures the activity, before dropping the reference.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
