/*
 * Looks up each view the delegate needs in the inflated source view and writes it into the
 * delegate's public fields, then clears them again on unbind. The constructor must run before any
 * delegate method touches those fields, and unbind may run only once.
 */
package com.selnelin.fdsh.plate.platform.delegate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class KoalaActivityDelegate_ViewBinding implements Unbinder {
  private KoalaActivityDelegate target;

  @UiThread
  public KoalaActivityDelegate_ViewBinding(KoalaActivityDelegate target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view is of
    // another type, so a mismatched layout fails at bind time.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KoalaActivityDelegate target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing the fields, so it cannot be reused
    // afterwards.
    this.target = null;

    target.mStatusView = null;
    target.appBarLayout = null;
    target.mBanner = null;
    target.tabLayout = null;
    target.vp = null;
  }
}
