/*
 * Fills MainActivity's view pager, bottom bar and home tab view from the layout, and routes clicks
 * on the home tab view to onViewClick through a debounced listener. unbind clears the three fields
 * and the listener, and it rejects a second call.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.BottomBarView;
import com.selnelin.fdsh.widget.FitSystemWindowViewPager;
import com.selnelin.fdsh.widget.HomeTabToTopView;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Holds the same view as homeTabToTopView, kept separately so unbind can detach its listener
   * after the field is nulled.
   */
  private View homeTabView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The search root is the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", FitSystemWindowViewPager.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", BottomBarView.class);
    View view;
    // One lookup serves both the field and the click. The view must be a HomeTabToTopView, or
    // castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.home_tab_view, "field 'homeTabToTopView' and method 'onViewClick'");
    target.homeTabToTopView = Utils.castView(view, R.id.home_tab_view, "field 'homeTabToTopView'", HomeTabToTopView.class);
    homeTabView = view;
    // A tap that comes before the posted reset from an earlier debounced click is ignored.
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
    MainActivity target = this.target;
    // A null target shows that the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mBottomLayout = null;
    target.homeTabToTopView = null;

    homeTabView.setOnClickListener(null);
    homeTabView = null;
  }
}
