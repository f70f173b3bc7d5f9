/*
 * Attaches the free-shipping screen's Material tab layout and ViewPagerFixed pager to the
 * activity, and forwards back-button clicks to onBackClicked; unbind undoes both. The back button
 * is found under R.id.image_back rather than back_iv, so the layout must supply that id.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

/**
 * Binds a Material TabLayout and pager; image_back is the only view with a click handler.
 */
public class FreeShippingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a repeated call.
   */
  private FreeShippingActivity target;

  private View viewBackIv;

  @UiThread
  public FreeShippingActivity_ViewBinding(FreeShippingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeShippingActivity_ViewBinding(final FreeShippingActivity target, View source) {
    this.target = target;

    View view;
    // A layout without tab_layout, or with a view there that is not a Material TabLayout, makes
    // construction throw.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClick'");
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
    FreeShippingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops the view's link to the listener that captures the activity.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
