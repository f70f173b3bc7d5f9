/*
 * Binds activity_multi_search: bind looks up eleven child views, among them a CoordinatorLayout,
 * an AppBarLayout, four ImageViews, a SlidingTabLayout, a ClearEditText and a ViewPager, then
 * hands them with the ConstraintLayout root to the private constructor. The inflate overloads
 * produce the tree and always go through bind, so no instance has an unresolved field. Lookups
 * stop at the first missing id, and that id's resource name goes into the NullPointerException
 * message.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMultiSearchBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as ConstraintLayout rather than
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Looked up by the id l; findViewById also checks the root itself, so this is the root only if
   * the root carries that id.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMultiSearchBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CoordinatorLayout containerLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView firstImage, @NonNull ImageView backgroundImage,
      @NonNull ImageView homeImage, @NonNull ImageView topImage,
      @NonNull ConstraintLayout searchLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ClearEditText searchEditText, @NonNull TextView searchText,
      @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.appBarLayout = appBarLayout;
    this.firstImage = firstImage;
    this.backgroundImage = backgroundImage;
    this.homeImage = homeImage;
    this.topImage = topImage;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.searchEditText = searchEditText;
    this.searchText = searchText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMultiSearchBinding bind(@NonNull View view) {
    // id tracks the lookup in progress; the labeled block lets each of the eleven null checks
    // leave with one break and share a single error path.
    int id;
    missingId: {
      id = R.id.container;
      CoordinatorLayout containerLayout = view.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.hot_rank_app_bar;
      AppBarLayout appBarLayout = view.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = view.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView backgroundImage = view.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.image_home;
      ImageView homeImage = view.findViewById(id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView topImage = view.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.l;
      ConstraintLayout searchLayout = view.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findViewById's generic result is cast to the local's type, so a view of another class
      // under this id throws ClassCastException here rather than a NullPointerException.
      SlidingTabLayout tabLayout = view.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ClearEditText searchEditText = view.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = view.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = view.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; four are ImageViews, so a swap
      // among them would compile and bind the wrong views.
      return new ActivityMultiSearchBinding((ConstraintLayout) view, containerLayout, appBarLayout,
          firstImage, backgroundImage, homeImage, topImage, searchLayout, tabLayout, searchEditText,
          searchText, viewPager);
    }
    // Reached only by a break, with id still holding the id whose lookup returned null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityMultiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMultiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root; parent is attached by hand
    // below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
