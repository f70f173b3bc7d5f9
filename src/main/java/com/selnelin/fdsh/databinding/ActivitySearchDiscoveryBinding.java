/*
 * Holds typed references to the views of the activity_search_discovery layout, whose
 * ConstraintLayout root is exposed both through getRoot and as the public field searchDiscoveryCl.
 * The inflate overloads create the layout and hand the root to bind. bind casts the root, looks up
 * seven required descendants in a fixed order, and either builds the immutable holder or throws
 * with the name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

public final class ActivitySearchDiscoveryBinding implements ViewBinding {
  /**
   * Same object as searchDiscoveryCl, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchDiscoveryCl;

  @NonNull
  public final ConstraintLayout searchDiscoveryClLayout;

  @NonNull
  public final ClearEditText searchDiscoveryEdit;

  @NonNull
  public final ImageView searchDiscoveryIvBack;

  @NonNull
  public final LinearLayout searchDiscoveryLlTopBar;

  @NonNull
  public final SlidingTabLayout searchDiscoveryTabLayout;

  @NonNull
  public final TextView searchDiscoveryTvSearch;

  @NonNull
  public final ViewPagerFixed searchDiscoveryViewPager;

  private ActivitySearchDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchDiscoveryCl, @NonNull ConstraintLayout searchDiscoveryClLayout,
      @NonNull ClearEditText searchDiscoveryEdit, @NonNull ImageView searchDiscoveryIvBack,
      @NonNull LinearLayout searchDiscoveryLlTopBar,
      @NonNull SlidingTabLayout searchDiscoveryTabLayout, @NonNull TextView searchDiscoveryTvSearch,
      @NonNull ViewPagerFixed searchDiscoveryViewPager) {
    this.rootView = rootView;
    this.searchDiscoveryCl = searchDiscoveryCl;
    this.searchDiscoveryClLayout = searchDiscoveryClLayout;
    this.searchDiscoveryEdit = searchDiscoveryEdit;
    this.searchDiscoveryIvBack = searchDiscoveryIvBack;
    this.searchDiscoveryLlTopBar = searchDiscoveryLlTopBar;
    this.searchDiscoveryTabLayout = searchDiscoveryTabLayout;
    this.searchDiscoveryTvSearch = searchDiscoveryTvSearch;
    this.searchDiscoveryViewPager = searchDiscoveryViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attachment happens through addView
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivitySearchDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDiscoveryBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so the throw below can name the first view that came back
    // null.
    int id;
    missingId: {
      // The root view itself is also exposed as a named child
      ConstraintLayout searchDiscoveryCl = (ConstraintLayout) rootView;

      // findChildViewById only searches below rootView, which is why the root is taken by cast
      // above rather than looked up. Every view from here on must be a descendant.
      id = R.id.search_discovery_cl_layout;
      ConstraintLayout searchDiscoveryClLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchDiscoveryClLayout == null) {
        break missingId;
      }

      id = R.id.search_discovery_edit;
      ClearEditText searchDiscoveryEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchDiscoveryEdit == null) {
        break missingId;
      }

      id = R.id.search_discovery_iv_back;
      ImageView searchDiscoveryIvBack = ViewBindings.findChildViewById(rootView, id);
      if (searchDiscoveryIvBack == null) {
        break missingId;
      }

      id = R.id.search_discovery_ll_top_bar;
      LinearLayout searchDiscoveryLlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (searchDiscoveryLlTopBar == null) {
        break missingId;
      }

      // Lookup order decides the message: if both the tab layout and the view pager were missing,
      // only search_discovery_tab_layout is reported.
      id = R.id.search_discovery_tab_layout;
      SlidingTabLayout searchDiscoveryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchDiscoveryTabLayout == null) {
        break missingId;
      }

      id = R.id.search_discovery_tv_search;
      TextView searchDiscoveryTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchDiscoveryTvSearch == null) {
        break missingId;
      }

      id = R.id.search_discovery_view_pager;
      ViewPagerFixed searchDiscoveryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchDiscoveryViewPager == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts throw ClassCastException if the root is
      // not a ConstraintLayout, and the first one does so before any lookup runs.
      return new ActivitySearchDiscoveryBinding((ConstraintLayout) rootView, searchDiscoveryCl,
          searchDiscoveryClLayout, searchDiscoveryEdit, searchDiscoveryIvBack,
          searchDiscoveryLlTopBar, searchDiscoveryTabLayout, searchDiscoveryTvSearch,
          searchDiscoveryViewPager);
    }
    // Converts the stored int id to its resource name, so the NullPointerException identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
