/*
 * Inflates or wraps the activity_jd_moment layout and exposes its views as final, non-null fields.
 * inflate creates the root unattached, adds it to a parent if asked, and hands it to bind. bind
 * looks the views up by id in a fixed order and builds the binding only when all are present. The
 * first absent id stops the lookups and is reported by resource name in a NullPointerException.
 * The root must be a LinearLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

public final class ActivityJdMomentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout jdMomentLlContent;

  /**
   * Filled from the id jd_moment_fl_top_bar.
   */
  @NonNull
  public final FrameLayout jdMomentLlTopBar;

  /**
   * Filled from jd_moment_iv_time; jdMomentRightRvTime comes from jd_moment_rv_time.
   */
  @NonNull
  public final ImageView jdMomentRightIvTime;

  @NonNull
  public final RecyclerView jdMomentRightRvTime;

  /**
   * Filled from the id jd_moment_iv_back.
   */
  @NonNull
  public final ImageView jdMomentRivBack;

  @NonNull
  public final TextView jdMomentTvTitle;

  @NonNull
  public final ViewPagerFixed jdMomentVp;

  /**
   * Private, so only bind creates instances, after all six lookups succeed.
   */
  private ActivityJdMomentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout jdMomentLlContent, @NonNull FrameLayout jdMomentLlTopBar,
      @NonNull ImageView jdMomentRightIvTime, @NonNull RecyclerView jdMomentRightRvTime,
      @NonNull ImageView jdMomentRivBack, @NonNull TextView jdMomentTvTitle,
      @NonNull ViewPagerFixed jdMomentVp) {
    this.rootView = rootView;
    this.jdMomentLlContent = jdMomentLlContent;
    this.jdMomentLlTopBar = jdMomentLlTopBar;
    this.jdMomentRightIvTime = jdMomentRightIvTime;
    this.jdMomentRightRvTime = jdMomentRightRvTime;
    this.jdMomentRivBack = jdMomentRivBack;
    this.jdMomentTvTitle = jdMomentTvTitle;
    this.jdMomentVp = jdMomentVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the root as the result. Any parent only shapes its layout params
    // until the add below.
    View root = inflater.inflate(R.layout.activity_jd_moment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdMomentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name it.
    int id;
    missingId: {
      id = R.id.jd_moment_fl_top_bar;
      FrameLayout jdMomentLlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (jdMomentLlTopBar == null) {
        break missingId;
      }

      id = R.id.jd_moment_iv_back;
      ImageView jdMomentRivBack = ViewBindings.findChildViewById(rootView, id);
      if (jdMomentRivBack == null) {
        break missingId;
      }

      id = R.id.jd_moment_iv_time;
      ImageView jdMomentRightIvTime = ViewBindings.findChildViewById(rootView, id);
      if (jdMomentRightIvTime == null) {
        break missingId;
      }

      // Cast after three lookups. A root that is not a LinearLayout throws ClassCastException here
      // if those lookups succeeded.
      LinearLayout jdMomentLlContent = (LinearLayout) rootView;

      id = R.id.jd_moment_rv_time;
      RecyclerView jdMomentRightRvTime = ViewBindings.findChildViewById(rootView, id);
      if (jdMomentRightRvTime == null) {
        break missingId;
      }

      id = R.id.jd_moment_tv_title;
      TextView jdMomentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (jdMomentTvTitle == null) {
        break missingId;
      }

      id = R.id.jd_moment_vp;
      ViewPagerFixed jdMomentVp = ViewBindings.findChildViewById(rootView, id);
      if (jdMomentVp == null) {
        break missingId;
      }

      // Arguments are positional in constructor order, which differs from the lookup order above.
      return new ActivityJdMomentBinding((LinearLayout) rootView, jdMomentLlContent, jdMomentLlTopBar,
          jdMomentRightIvTime, jdMomentRightRvTime, jdMomentRivBack, jdMomentTvTitle, jdMomentVp);
    }
    // A missing title TextView, for example, gives a message ending in "id/jd_moment_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
