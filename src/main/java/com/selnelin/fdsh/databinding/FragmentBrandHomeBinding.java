/*
 * Binds the fragment_brand_home layout, a ConstraintLayout root with twelve required descendants.
 * These include an image, a collapsing toolbar, an app bar, a Banner, two RecyclerViews with a
 * RecyclerViewScrollBar, a SlidingTabLayout with a ViewPager, a SmartRefreshLayout and two
 * TextViews. The inflate methods only produce the view tree; bind resolves each of the twelve ids
 * in turn and calls the private constructor once every one is found. If any id is missing, bind
 * throws a NullPointerException naming it, and no partly filled binding is ever created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentBrandHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBrandMainTabImage;

  @NonNull
  public final CollapsingToolbarLayout brandCtl;

  @NonNull
  public final Banner brandHomeBanner;

  /**
   * Field names are the layout ids in camel case, for example brand_home_conpon_rv becomes
   * brandHomeConponRv; the spelling follows the id, not a word.
   */
  @NonNull
  public final RecyclerView brandHomeConponRv;

  @NonNull
  public final TextView brandHomeConponTitle;

  /**
   * Typed as the app's RecyclerViewScrollBar; the matching id is brand_home_grid_Bar, with a
   * capital B, and R.id must use that exact spelling.
   */
  @NonNull
  public final RecyclerViewScrollBar brandHomeGridBar;

  @NonNull
  public final RecyclerView brandHomeGridRv;

  @NonNull
  public final TextView brandHomeMoreTv;

  @NonNull
  public final SmartRefreshLayout brandHomeSrl;

  @NonNull
  public final SlidingTabLayout brandHomeVenueTab;

  @NonNull
  public final ViewPager brandHomeVenueVp;

  @NonNull
  public final AppBarLayout brandTabAbl;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   */
  private FragmentBrandHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgBrandMainTabImage, @NonNull CollapsingToolbarLayout brandCtl,
      @NonNull Banner brandHomeBanner, @NonNull RecyclerView brandHomeConponRv,
      @NonNull TextView brandHomeConponTitle, @NonNull RecyclerViewScrollBar brandHomeGridBar,
      @NonNull RecyclerView brandHomeGridRv, @NonNull TextView brandHomeMoreTv,
      @NonNull SmartRefreshLayout brandHomeSrl, @NonNull SlidingTabLayout brandHomeVenueTab,
      @NonNull ViewPager brandHomeVenueVp, @NonNull AppBarLayout brandTabAbl) {
    this.rootView = rootView;
    this.bgBrandMainTabImage = bgBrandMainTabImage;
    this.brandCtl = brandCtl;
    this.brandHomeBanner = brandHomeBanner;
    this.brandHomeConponRv = brandHomeConponRv;
    this.brandHomeConponTitle = brandHomeConponTitle;
    this.brandHomeGridBar = brandHomeGridBar;
    this.brandHomeGridRv = brandHomeGridRv;
    this.brandHomeMoreTv = brandHomeMoreTv;
    this.brandHomeSrl = brandHomeSrl;
    this.brandHomeVenueTab = brandHomeVenueTab;
    this.brandHomeVenueVp = brandHomeVenueVp;
    this.brandTabAbl = brandTabAbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but never attaches through the inflater; the branch
    // below adds the view itself, so a non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brand_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandHomeBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup below sets id before searching, and a miss breaks straight to the error code.
    // For example, if brand_ctl and brand_home_banner were both absent, id would still hold
    // brand_ctl when the break happens, and that is the name reported.
    missingId: {
      id = R.id.bg_brand_main_tab_image;
      // The result is cast to the variable's type, so a view with this id but a different class
      // throws ClassCastException here, not the missing-view error.
      ImageView bgBrandMainTabImage = ViewBindings.findChildViewById(rootView, id);
      if (bgBrandMainTabImage == null) {
        break missingId;
      }

      id = R.id.brand_ctl;
      CollapsingToolbarLayout brandCtl = ViewBindings.findChildViewById(rootView, id);
      if (brandCtl == null) {
        break missingId;
      }

      id = R.id.brand_home_banner;
      Banner brandHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeBanner == null) {
        break missingId;
      }

      id = R.id.brand_home_conpon_rv;
      RecyclerView brandHomeConponRv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeConponRv == null) {
        break missingId;
      }

      id = R.id.brand_home_conpon_title;
      TextView brandHomeConponTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeConponTitle == null) {
        break missingId;
      }

      // The capital B is part of the resource name; changing the case in the layout without
      // changing it here breaks the build.
      id = R.id.brand_home_grid_Bar;
      RecyclerViewScrollBar brandHomeGridBar = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeGridBar == null) {
        break missingId;
      }

      id = R.id.brand_home_grid_rv;
      RecyclerView brandHomeGridRv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeGridRv == null) {
        break missingId;
      }

      id = R.id.brand_home_more_tv;
      TextView brandHomeMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeMoreTv == null) {
        break missingId;
      }

      id = R.id.brand_home_srl;
      SmartRefreshLayout brandHomeSrl = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeSrl == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_tab;
      SlidingTabLayout brandHomeVenueTab = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueTab == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_vp;
      ViewPager brandHomeVenueVp = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueVp == null) {
        break missingId;
      }

      id = R.id.brand_tab_abl;
      AppBarLayout brandTabAbl = ViewBindings.findChildViewById(rootView, id);
      if (brandTabAbl == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which is also the order of the
      // lookups; the root is cast to ConstraintLayout without a check.
      return new FragmentBrandHomeBinding((ConstraintLayout) rootView, bgBrandMainTabImage,
          brandCtl, brandHomeBanner, brandHomeConponRv, brandHomeConponTitle, brandHomeGridBar,
          brandHomeGridRv, brandHomeMoreTv, brandHomeSrl, brandHomeVenueTab, brandHomeVenueVp,
          brandTabAbl);
    }
    // Runs only after a break, with id set to the failing lookup's id; getResourceName turns it
    // into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
