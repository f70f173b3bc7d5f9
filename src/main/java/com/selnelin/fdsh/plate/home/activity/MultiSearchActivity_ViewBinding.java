/*
 * Connects MultiSearchActivity's @BindView fields to views in a root view and sends clicks on
 * image_top, back_iv, tv_search and image_home to its single onViewClick method, which switches on
 * the view id. The one-argument constructor uses the window's decor view, so it can run only after
 * the content view is set; code that reads these fields, such as initViews, sees null until it has
 * run. unbind nulls the five fields and removes all four listeners, and a second call throws.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;

import butterknife.internal.Utils;

public class MultiSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is the check for a repeated call.
   */
  private MultiSearchActivity target;

  /**
   * Four click views are kept because unbind must detach each one; of these, only image_top also
   * has a field in the activity.
   */
  private View viewBackIv;

  private View viewTvSearch;

  private View viewImageTop;

  private View viewImageHome;

  @UiThread
  public MultiSearchActivity_ViewBinding(MultiSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiSearchActivity_ViewBinding(final MultiSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mClearEditText = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mClearEditText'", ClearEditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // image_top is looked up once and used twice: cast to ImageView for mIvTop and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onViewClick'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    viewImageTop = view;
    // Each debounced listener passes the tapped view so onViewClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // tv_search has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_home, "method 'onViewClick'");
    viewImageHome = view;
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
    MultiSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearEditText = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mIvTop = null;
    target.mCoordinatorLayout = null;

    // Detaching listeners before dropping references leaves no view holding a listener that
    // captures the activity.
    viewImageTop.setOnClickListener(null);
    viewImageTop = null;
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewImageHome.setOnClickListener(null);
    viewImageHome = null;
  }
}
