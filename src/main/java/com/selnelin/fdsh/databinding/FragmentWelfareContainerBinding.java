/*
 * Binds R.layout.fragment_welfare_container to a ConstraintLayout root holding a MagicIndicator
 * and a ViewPager. Inflation goes through the inflate overloads into bind, which needs both
 * children, returns the holder when both exist and otherwise throws naming the first missing id.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentWelfareContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under R.id.tab_indicator.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Found under R.id.view_pager.
   */
  @NonNull
  public final ViewPager pager;

  private FragmentWelfareContainerBinding(@NonNull ConstraintLayout root,
      @NonNull MagicIndicator tabIndicator, @NonNull ViewPager pager) {
    this.root = root;
    this.tabIndicator = tabIndicator;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWelfareContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflating.
   */
  @NonNull
  public static FragmentWelfareContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welfare_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareContainerBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is checked first, so if both views are missing, the message names
    // tab_indicator.
    missingId: {
      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root must be a ConstraintLayout for the cast to pass.
      return new FragmentWelfareContainerBinding((ConstraintLayout) rootView, tabIndicator, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failed id into a readable resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
