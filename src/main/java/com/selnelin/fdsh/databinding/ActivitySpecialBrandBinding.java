/*
 * Binds six views of the activity_special_brand layout: a background image, a container, a back
 * button, a MultipleStatusView, a SlidingTabLayout and a ViewPagerFixed. Inflating passes the new
 * root to bind, which finds the children by ID in a fixed order and throws on the first absent
 * one, naming its resource. Only when all six are found does bind build the immutable binding,
 * with the root cast to ConstraintLayout.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

public final class ActivitySpecialBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.bg_iv, an ID that does not match the field name.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivitySpecialBrandBinding(@NonNull ConstraintLayout root, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout container, @NonNull ImageView imageBack,
      @NonNull MultipleStatusView statusView, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPagerFixed viewPager) {
    this.root = root;
    this.bgImage = bgImage;
    this.container = container;
    this.imageBack = imageBack;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySpecialBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not the parent. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_special_brand, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBrandBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks out of this block with id holding the ID that failed.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even though
      // every child was found.
      return new ActivitySpecialBrandBinding((ConstraintLayout) rootView, bgImage, container,
          imageBack, statusView, tabLayout, viewPager);
    }
    // getResourceName gives the package:type/entry form of the ID that failed, for example the
    // entry view_pager when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
