/*
 * Binds the activity_main layout, holding references to five looked-up views plus the root, which
 * is exposed a second time as contentLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each id in order and throws naming the first one it cannot find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.BottomBarView;
import com.selnelin.fdsh.widget.FitSystemWindowViewPager;
import com.selnelin.fdsh.widget.HomeTabToTopView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final BottomBarView bottomBarView;

  @NonNull
  public final HomeTabToTopView homeTabToTopView;

  @NonNull
  public final View lineView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FitSystemWindowViewPager viewPager;

  /**
   * The binding keeps the stub itself; once a ViewStub is inflated it removes itself from the
   * hierarchy, so this field then no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub guideViewStub;

  private ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull BottomBarView bottomBarView, @NonNull HomeTabToTopView homeTabToTopView,
      @NonNull View lineView, @NonNull ConstraintLayout contentLayout,
      @NonNull FitSystemWindowViewPager viewPager, @NonNull ViewStub guideViewStub) {
    this.rootLayout = rootLayout;
    this.bottomBarView = bottomBarView;
    this.homeTabToTopView = homeTabToTopView;
    this.lineView = lineView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.guideViewStub = guideViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root is returned with layout params from any given parent; attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      BottomBarView bottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarView == null) {
        break missingId;
      }

      id = R.id.home_tab_view;
      HomeTabToTopView homeTabToTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabToTopView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Just a cast of the root with no lookup, so this step can never break out, and id still
      // holds R.id.line_view while it runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.view_pager;
      FitSystemWindowViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_stub_guide;
      ViewStub guideViewStub = ViewBindings.findChildViewById(rootView, id);
      if (guideViewStub == null) {
        break missingId;
      }

      // The same root object is passed twice, as the private root and as contentLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBarView, homeTabToTopView,
          lineView, contentLayout, viewPager, guideViewStub);
    }
    // Only the first missing id in lookup order reaches this message; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
