/*
 * Binds the brand-special screen's sliding tab strip, ViewPagerFixed pager and status view into
 * the activity, and routes back_iv clicks to onBackClicked. Construction must follow setting the
 * content view because every lookup here is required and fails on a missing id; unbind reverses it
 * and may be called only once.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

import butterknife.internal.Utils;

public class BrandSpecialActivity_ViewBinding implements Unbinder {
  private BrandSpecialActivity target;

  /**
   * Kept only so unbind can detach the back button's listener; the activity has no field for it.
   */
  private View viewBackIv;

  @UiThread
  public BrandSpecialActivity_ViewBinding(BrandSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandSpecialActivity_ViewBinding(final BrandSpecialActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or holds a view of another type; the quoted
    // string only labels that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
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
    BrandSpecialActivity target = this.target;
    // A second unbind call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.statusView = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
