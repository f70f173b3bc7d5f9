/*
 * Binds activity_free_shipping, giving typed fields for a back image, a top image, a Material
 * TabLayout, a title, the view under id v, and a ViewPagerFixed. The root ConstraintLayout is
 * exposed both through getRoot and as content. bind looks up the six children in a fixed order
 * inside a labeled block and throws a NullPointerException naming the first missing id. Otherwise
 * the constructor stores the references once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFreeShippingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * backImage and topImage are both ImageView, so swapping them in the call from bind compiles but
   * binds each field to the other's view.
   */
  private ActivityFreeShippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView backImage,
      @NonNull ImageView topImage, @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull View divider, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.content = content;
    this.backImage = backImage;
    this.topImage = topImage;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to parent below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_free_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeShippingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, cast before any lookup. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.image_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The lookup under id v is typed as a plain View, so any view class under that id is
      // accepted.
      id = R.id.v;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityFreeShippingBinding((ConstraintLayout) rootView, content, backImage,
          topImage, tabLayout, titleText, divider, viewPager);
    }
    // For example, with every view except view_pager present, the checks reach the last break and
    // the message names view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
