/*
 * Binds the activity_platform layout's ConstraintLayout root and fourteen child views to typed
 * public fields, so callers reach them without repeated lookups. Either inflate overload inflates
 * the layout and passes the root to bind; bind can also take a root inflated elsewhere. bind
 * resolves the children by ID in a fixed order and builds the binding only when all are present,
 * otherwise it throws naming the first missing ID. The constructor only stores references, so no
 * field of a built instance is null.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityPlatformBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot, while each child
   * view is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner bannerPlatform;

  /**
   * Found by the ID cl_root beneath the root, so this CoordinatorLayout is a separate view from
   * the ConstraintLayout held in rootView.
   */
  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final RecyclerView headerRv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlatformLogo;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final View spaceV;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityPlatformBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner bannerPlatform, @NonNull CoordinatorLayout clRoot,
      @NonNull RecyclerView headerRv, @NonNull ImageView ivBack, @NonNull ImageView ivLoading,
      @NonNull ImageView ivPlatformLogo, @NonNull SmartRefreshLayout layoutSrl,
      @NonNull LinearLayout loadingView, @NonNull View spaceV, @NonNull SlidingTabLayout tabLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvSearch, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerPlatform = bannerPlatform;
    this.clRoot = clRoot;
    this.headerRv = headerRv;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.ivPlatformLogo = ivPlatformLogo;
    this.layoutSrl = layoutSrl;
    this.loadingView = loadingView;
    this.spaceV = spaceV;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment, so the returned root is left detached.
   */
  @NonNull
  public static ActivityPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from inflate, so the returned View is always the layout root
    // that bind needs; parent, when given, only supplies layout params, and addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_platform, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: only the first missing ID in the order below is reported, even if later views are
   * also absent.
   */
  @NonNull
  public static ActivityPlatformBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block with id still holding the failed ID,
    // skipping the return inside and falling through to the throw.
    missingId: {
      id = R.id.app_bar;
      // The generic result is cast to the declared type, so a view with this ID but a different
      // class throws ClassCastException here instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_platform;
      Banner bannerPlatform = ViewBindings.findChildViewById(rootView, id);
      if (bannerPlatform == null) {
        break missingId;
      }

      id = R.id.cl_root;
      CoordinatorLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.header_rv;
      RecyclerView headerRv = ViewBindings.findChildViewById(rootView, id);
      if (headerRv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_platform_logo;
      ImageView ivPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatformLogo == null) {
        break missingId;
      }

      id = R.id.layout_srl;
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.space_v;
      View spaceV = ViewBindings.findChildViewById(rootView, id);
      if (spaceV == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes; a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ActivityPlatformBinding((ConstraintLayout) rootView, appBar, bannerPlatform,
          clRoot, headerRv, ivBack, ivLoading, ivPlatformLogo, layoutSrl, loadingView, spaceV,
          tabLayout, toolBar, tvSearch, viewPager);
    }
    // Reached only through a break. Example: if tab_layout is absent, the ten lookups before it
    // succeed, id holds R.id.tab_layout, and the message ends with that resource name in the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
