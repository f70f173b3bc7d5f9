/*
 * Inflates or wraps the activity_jd layout and exposes its views as typed, final, non-null fields,
 * so callers need no lookups of their own. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. An instance therefore exists only after every required
 * view has been found. Lookups run in a fixed order and stop at the first absent id. bind reports
 * that id by resource name in a NullPointerException.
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

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CommonSlidingTabLayout;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

public final class ActivityJdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonSlidingTabLayout jdCstl;

  @NonNull
  public final ImageView jdIvBack;

  @NonNull
  public final ImageView jdIvBg;

  /**
   * Typed as DrawableLeftTextView and filled from the id jd_iv_menu_switch.
   */
  @NonNull
  public final DrawableLeftTextView jdIvMenuSwitch;

  @NonNull
  public final ImageView jdIvPlatformLogo;

  @NonNull
  public final ImageView jdIvShadow;

  @NonNull
  public final ConstraintLayout jdLlContent;

  @NonNull
  public final LinearLayout jdLlTab;

  @NonNull
  public final LinearLayout jdLlTopBar;

  @NonNull
  public final TextView jdTvSearch;

  @NonNull
  public final ViewPagerFixed jdVp;

  /**
   * Only bind calls this, and only after all lookups succeeded, so every argument is non-null.
   */
  private ActivityJdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonSlidingTabLayout jdCstl, @NonNull ImageView jdIvBack,
      @NonNull ImageView jdIvBg, @NonNull DrawableLeftTextView jdIvMenuSwitch,
      @NonNull ImageView jdIvPlatformLogo, @NonNull ImageView jdIvShadow,
      @NonNull ConstraintLayout jdLlContent, @NonNull LinearLayout jdLlTab,
      @NonNull LinearLayout jdLlTopBar, @NonNull TextView jdTvSearch,
      @NonNull ViewPagerFixed jdVp) {
    this.rootView = rootView;
    this.jdCstl = jdCstl;
    this.jdIvBack = jdIvBack;
    this.jdIvBg = jdIvBg;
    this.jdIvMenuSwitch = jdIvMenuSwitch;
    this.jdIvPlatformLogo = jdIvPlatformLogo;
    this.jdIvShadow = jdIvShadow;
    this.jdLlContent = jdLlContent;
    this.jdLlTab = jdLlTab;
    this.jdLlTopBar = jdLlTopBar;
    this.jdTvSearch = jdTvSearch;
    this.jdVp = jdVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the layout's own top view is returned rather than the parent. The
    // parent, if given, only supplies the root's layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_jd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.jd_cstl;
      // The generic result type is inferred from the variable. A view with this id but of another
      // class throws ClassCastException here instead of giving null.
      CommonSlidingTabLayout jdCstl = ViewBindings.findChildViewById(rootView, id);
      if (jdCstl == null) {
        break missingId;
      }

      id = R.id.jd_iv_back;
      ImageView jdIvBack = ViewBindings.findChildViewById(rootView, id);
      if (jdIvBack == null) {
        break missingId;
      }

      id = R.id.jd_iv_bg;
      ImageView jdIvBg = ViewBindings.findChildViewById(rootView, id);
      if (jdIvBg == null) {
        break missingId;
      }

      id = R.id.jd_iv_menu_switch;
      DrawableLeftTextView jdIvMenuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (jdIvMenuSwitch == null) {
        break missingId;
      }

      id = R.id.jd_iv_platform_logo;
      ImageView jdIvPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (jdIvPlatformLogo == null) {
        break missingId;
      }

      id = R.id.jd_iv_shadow;
      ImageView jdIvShadow = ViewBindings.findChildViewById(rootView, id);
      if (jdIvShadow == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only if the six lookups above succeeded.
      ConstraintLayout jdLlContent = (ConstraintLayout) rootView;

      id = R.id.jd_ll_tab;
      LinearLayout jdLlTab = ViewBindings.findChildViewById(rootView, id);
      if (jdLlTab == null) {
        break missingId;
      }

      id = R.id.jd_ll_top_bar;
      LinearLayout jdLlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (jdLlTopBar == null) {
        break missingId;
      }

      id = R.id.jd_tv_search;
      TextView jdTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (jdTvSearch == null) {
        break missingId;
      }

      id = R.id.jd_vp;
      ViewPagerFixed jdVp = ViewBindings.findChildViewById(rootView, id);
      if (jdVp == null) {
        break missingId;
      }

      return new ActivityJdBinding((ConstraintLayout) rootView, jdCstl, jdIvBack, jdIvBg,
          jdIvMenuSwitch, jdIvPlatformLogo, jdIvShadow, jdLlContent, jdLlTab, jdLlTopBar,
          jdTvSearch, jdVp);
    }
    // Reached only by break. A missing jd_vp, for example, gives a message ending in "id/jd_vp",
    // because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
