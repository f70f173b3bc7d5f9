/*
 * Binds R.layout.fragment_welfare_allow_add: a ConstraintLayout root with a plain View, a
 * CommonSlidingTabLayout and a ViewPager. The inflate overloads inflate the layout and defer to
 * bind, which requires all three children and builds the holder only after finding each. A missing
 * child makes bind throw with its resource name.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CommonSlidingTabLayout;

public final class FragmentWelfareAllowAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as a bare View, found under R.id.welfare_goods_line_v.
   */
  @NonNull
  public final View goodsLine;

  /**
   * Found under R.id.welfare_goods_tab_stl.
   */
  @NonNull
  public final CommonSlidingTabLayout goodsTabLayout;

  /**
   * Found under R.id.welfare_goods_tab_vp.
   */
  @NonNull
  public final ViewPager goodsPager;

  private FragmentWelfareAllowAddBinding(@NonNull ConstraintLayout root, @NonNull View goodsLine,
      @NonNull CommonSlidingTabLayout goodsTabLayout, @NonNull ViewPager goodsPager) {
    this.root = root;
    this.goodsLine = goodsLine;
    this.goodsTabLayout = goodsTabLayout;
    this.goodsPager = goodsPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWelfareAllowAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. Without attaching, parent only shapes
   * the root's layout params.
   */
  @NonNull
  public static FragmentWelfareAllowAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welfare_allow_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareAllowAddBinding bind(@NonNull View rootView) {
    int id;
    // Checks the line, tab layout and pager in that order and stops at the first missing one,
    // leaving its id in id.
    missingId: {
      id = R.id.welfare_goods_line_v;
      View goodsLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsLine == null) {
        break missingId;
      }

      id = R.id.welfare_goods_tab_stl;
      CommonSlidingTabLayout goodsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsTabLayout == null) {
        break missingId;
      }

      id = R.id.welfare_goods_tab_vp;
      ViewPager goodsPager = ViewBindings.findChildViewById(rootView, id);
      if (goodsPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWelfareAllowAddBinding((ConstraintLayout) rootView, goodsLine,
          goodsTabLayout, goodsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the resource name of the id left in id by the failed step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
