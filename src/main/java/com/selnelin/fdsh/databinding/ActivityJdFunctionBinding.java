/*
 * Inflates or wraps the activity_jd_function layout and exposes its views as final, non-null
 * fields. These include an AppBarLayout, a Banner, a SlidingTabLayout and a ViewPagerFixed.
 * inflate creates the root unattached, adds it to a parent if asked, and passes it to bind. bind
 * resolves the views one id at a time and calls the private constructor only when every lookup
 * found a view; the first absent id is reported as a NullPointerException naming the resource.
 * Several field names differ from their ids, so bind is where to check which id feeds which field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public final class ActivityJdFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout jdFunctionAppBar;

  @NonNull
  public final Banner jdFunctionBanner;

  @NonNull
  public final ImageView jdFunctionIvBack;

  @NonNull
  public final ImageView jdFunctionIvMenuSwitch;

  @NonNull
  public final LinearLayout jdFunctionLlContent;

  /**
   * Filled from the id jd_function_cl_container.
   */
  @NonNull
  public final CoordinatorLayout jdFunctionLlContentCoordinatorLayout;

  /**
   * Filled from the id jd_function_cl_menu.
   */
  @NonNull
  public final ConstraintLayout jdFunctionLlContentRightView;

  /**
   * Filled from the id jd_function_fl_top_bar.
   */
  @NonNull
  public final FrameLayout jdFunctionRlCenterView;

  @NonNull
  public final SlidingTabLayout jdFunctionTabLayout;

  @NonNull
  public final TextView jdFunctionTvTitle;

  @NonNull
  public final ViewPagerFixed jdFunctionVp;

  /**
   * Filled from the id jd_function_tv_select.
   */
  @NonNull
  public final TextView tvSelect;

  /**
   * Parameters are matched by position, and their order differs from the lookup order in bind.
   * Reordering either side must keep the arguments aligned.
   */
  private ActivityJdFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout jdFunctionAppBar, @NonNull Banner jdFunctionBanner,
      @NonNull ImageView jdFunctionIvBack, @NonNull ImageView jdFunctionIvMenuSwitch,
      @NonNull LinearLayout jdFunctionLlContent,
      @NonNull CoordinatorLayout jdFunctionLlContentCoordinatorLayout,
      @NonNull ConstraintLayout jdFunctionLlContentRightView,
      @NonNull FrameLayout jdFunctionRlCenterView,
      @NonNull SlidingTabLayout jdFunctionTabLayout, @NonNull TextView jdFunctionTvTitle,
      @NonNull ViewPagerFixed jdFunctionVp, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.jdFunctionAppBar = jdFunctionAppBar;
    this.jdFunctionBanner = jdFunctionBanner;
    this.jdFunctionIvBack = jdFunctionIvBack;
    this.jdFunctionIvMenuSwitch = jdFunctionIvMenuSwitch;
    this.jdFunctionLlContent = jdFunctionLlContent;
    this.jdFunctionLlContentCoordinatorLayout = jdFunctionLlContentCoordinatorLayout;
    this.jdFunctionLlContentRightView = jdFunctionLlContentRightView;
    this.jdFunctionRlCenterView = jdFunctionRlCenterView;
    this.jdFunctionTabLayout = jdFunctionTabLayout;
    this.jdFunctionTvTitle = jdFunctionTvTitle;
    this.jdFunctionVp = jdFunctionVp;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's own root is returned. The parent, when given, only
    // supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_jd_function, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdFunctionBinding bind(@NonNull View rootView) {
    // Always set to the id of the lookup in progress; that id is the one named if the block is
    // left by break.
    int id;
    missingId: {
      id = R.id.jd_function_app_bar;
      AppBarLayout jdFunctionAppBar = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionAppBar == null) {
        break missingId;
      }

      id = R.id.jd_function_banner;
      Banner jdFunctionBanner = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionBanner == null) {
        break missingId;
      }

      id = R.id.jd_function_cl_container;
      // The type is inferred from the variable. A view with this id but another class throws
      // ClassCastException here.
      CoordinatorLayout jdFunctionLlContentCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionLlContentCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.jd_function_cl_menu;
      ConstraintLayout jdFunctionLlContentRightView = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionLlContentRightView == null) {
        break missingId;
      }

      id = R.id.jd_function_fl_top_bar;
      FrameLayout jdFunctionRlCenterView = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionRlCenterView == null) {
        break missingId;
      }

      id = R.id.jd_function_iv_back;
      ImageView jdFunctionIvBack = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionIvBack == null) {
        break missingId;
      }

      id = R.id.jd_function_iv_menu_switch;
      ImageView jdFunctionIvMenuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionIvMenuSwitch == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. It fails with ClassCastException if the root is
      // not a LinearLayout and the seven lookups above succeeded.
      LinearLayout jdFunctionLlContent = (LinearLayout) rootView;

      id = R.id.jd_function_tab_layout;
      SlidingTabLayout jdFunctionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionTabLayout == null) {
        break missingId;
      }

      id = R.id.jd_function_tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.jd_function_tv_title;
      TextView jdFunctionTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionTvTitle == null) {
        break missingId;
      }

      id = R.id.jd_function_vp;
      ViewPagerFixed jdFunctionVp = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionVp == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above.
      return new ActivityJdFunctionBinding((LinearLayout) rootView, jdFunctionAppBar,
          jdFunctionBanner, jdFunctionIvBack, jdFunctionIvMenuSwitch, jdFunctionLlContent,
          jdFunctionLlContentCoordinatorLayout, jdFunctionLlContentRightView,
          jdFunctionRlCenterView, jdFunctionTabLayout, jdFunctionTvTitle, jdFunctionVp, tvSelect);
    }
    // Reached only by break. A missing ViewPagerFixed, for example, makes the message end in
    // "id/jd_function_vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
