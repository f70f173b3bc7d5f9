/*
 * Binds the activity_main_search_result_new layout, giving typed final references to eleven views,
 * including widgets from the Material AppBarLayout and the flyco SlidingTabLayout, plus the root.
 * Each inflate overload inflates the layout and passes the root to bind. bind resolves the ids in
 * a fixed order and builds the binding only when every lookup succeeds. The first id that cannot
 * be resolved stops the sequence and is named in a NullPointerException, so later ids are never
 * checked.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMainSearchResultNewBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only via getRoot; bind supplies it by casting its argument to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id container; the field name and the id differ, so search the layout
   * by id, not by field name.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Reachable only from bind, after every argument has been checked as non-null. Several
   * parameters share the ImageView type, so the argument order in bind must match this signature
   * exactly or views would be silently swapped.
   */
  private ActivityMainSearchResultNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView backImage, @NonNull ImageView backgroundImage,
      @NonNull ImageView homeImage, @NonNull ImageView topImage,
      @NonNull ConstraintLayout contentLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ClearEditText searchEditText, @NonNull TextView searchText,
      @NonNull ViewPagerFixed viewPager) {
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.appBarLayout = appBarLayout;
    this.backImage = backImage;
    this.backgroundImage = backgroundImage;
    this.homeImage = homeImage;
    this.topImage = topImage;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.searchEditText = searchEditText;
    this.searchText = searchText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainSearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach set to false, the inflater still builds layout params from that
    // parent and returns the inflated root itself; bind therefore always works on the root, not on
    // the parent.
    View root = inflater.inflate(R.layout.activity_main_search_result_new, parent, false);
    if (attachToParent) {
      // Callers passing true must also supply a non-null parent, since addView is invoked on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSearchResultNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every break in this block lands on the throw below; only a complete pass reaches the return
    // inside it.
    missingId: {
      id = R.id.container;
      // The lookup's generic type follows this variable, so a view found under container that is
      // not a CoordinatorLayout throws ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.hot_rank_app_bar;
      // A null here means hot_rank_app_bar is absent; id keeps that value, so the exception names
      // it even if later ids are missing too.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.l;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ClearEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // fails here after all the lookups have passed.
      return new ActivityMainSearchResultNewBinding((ConstraintLayout) rootView, coordinatorLayout,
          appBarLayout, backImage, backgroundImage, homeImage, topImage, contentLayout, tabLayout,
          searchEditText, searchText, viewPager);
    }
    // getResourceName expands the last attempted id into its package:type/entry name. For example,
    // if the image views resolve but tab_layout does not, the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
