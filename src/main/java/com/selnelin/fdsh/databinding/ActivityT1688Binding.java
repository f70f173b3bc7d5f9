/*
 * Inflates the activity_t1688 layout and resolves five child views under its LinearLayout root
 * into final fields, stopping with an exception when any is absent. Both inflate overloads end in
 * bind, and bind can also be called directly on a view tree that already exists. bind checks the
 * ids in a fixed order and stops at the first one not found, so once an instance exists every
 * public field is non-null.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_t1688 that T1688Activity uses.
 */
public final class ActivityT1688Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnTrack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityT1688Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnTrack,
      @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnTrack = btnTrack;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityT1688Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityT1688Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attachment is left to addView below, so parent only
    // supplies layout params during inflation. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_t1688, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityT1688Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the id that was missing.
    missingId: {
      id = R.id.btn_track;
      TextView btnTrack = ViewBindings.findChildViewById(rootView, id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityT1688Binding((LinearLayout) rootView, btnTrack, ivBack, tabLayout, titleBar, viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // tab_layout gives a message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
