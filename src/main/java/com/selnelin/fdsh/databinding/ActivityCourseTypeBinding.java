/*
 * Collects the views of the activity_course_type layout, whose root is a LinearLayout, into typed
 * fields. The two inflate overloads inflate the layout and then pass the tree to bind. bind
 * resolves nine required children by their course_type_ IDs and builds an instance only if all of
 * them are found. Otherwise it throws with the resource name of the first missing ID, so a
 * returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

/**
 * Its private constructor makes bind the sole source of instances.
 */
public final class ActivityCourseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Bound from course_type_ll_header in bind.
   */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Bound from course_type_ll_tab, a separate container from headerLayout.
   */
  @NonNull
  public final LinearLayout tabContainer;

  /**
   * The parameter order differs from the lookup order in bind. Arguments are matched by position,
   * and the two LinearLayout parameters share a type, so swapping headerLayout and tabContainer
   * would still compile but bind the wrong views.
   */
  private ActivityCourseTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView menuIcon, @NonNull ImageView searchIcon,
      @NonNull MultipleStatusView statusView, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull TextView titleText, @NonNull ViewPagerFixed viewPager,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.searchIcon = searchIcon;
    this.statusView = statusView;
    this.slidingTabLayout = slidingTabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.headerLayout = headerLayout;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and parentless; adding getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and parent only supplies layout params. When
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only when building the instance, after all nine lookups.
   * Missing children are therefore reported before a ClassCastException can occur.
   */
  @NonNull
  public static ActivityCourseTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before each search so that, after a break, it identifies the missing view.
    // With course_type_menu and course_type_tv_title both missing, course_type_menu is reported
    // because it is searched earlier.
    missingId: {
      id = R.id.course_type_iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.course_type_iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.course_type_ll_header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.course_type_ll_tab;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // menuIcon is found under course_type_menu, which has no iv_ part unlike the other icon IDs,
      // so a rename must be matched here.
      id = R.id.course_type_menu;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.course_type_status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.course_type_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.course_type_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.course_type_view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine lookups succeeded, so the constructor receives only non-null views, passed in its
      // own parameter order.
      return new ActivityCourseTypeBinding((LinearLayout) rootView, backIcon, menuIcon, searchIcon,
          statusView, slidingTabLayout, titleText, viewPager, headerLayout, tabContainer);
    }
    // Turns the numeric ID into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
