/*
 * Binds the eight views the brand page delegate uses. It looks each one up by id in the inflated
 * source and writes it into the delegate's public fields, then nulls them all on unbind. Any view
 * a delegate method touches is null before construction and after unbind, so those calls must fall
 * between the two.
 */
package com.selnelin.fdsh.plate.platform.delegate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class PlatformActivityDelegate_ViewBinding implements Unbinder {
  private PlatformActivityDelegate target;

  @UiThread
  public PlatformActivityDelegate_ViewBinding(PlatformActivityDelegate target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is absent or the view is of
    // another class, so a mismatched layout fails here instead of at first use.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'rootLayout'", CoordinatorLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.iv_platform_logo, "field 'logo'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_platform, "field 'mBanner'", Banner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformActivityDelegate target = this.target;
    // Unbinding twice throws, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the fields, so it cannot be reused.
    this.target = null;

    // Nulling every field lets the views be released while the delegate object itself lives on.
    target.rootLayout = null;
    target.mStatusView = null;
    target.appBarLayout = null;
    target.logo = null;
    target.mBanner = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
