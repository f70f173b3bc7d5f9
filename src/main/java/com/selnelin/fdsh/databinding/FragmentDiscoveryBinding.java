/*
 * Binds the fragment_discovery layout, whose root is a ConstraintLayout. The inflate overloads
 * build the tree and delegate to bind. bind finds the background and search images, a top
 * container, a MagicIndicator and a ViewPagerFixed, and keeps them in final fields. Callers get
 * the root from getRoot and the children from the fields, all guaranteed non-null.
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

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDiscoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Only bind calls this, and only after all five views were found.
   */
  private FragmentDiscoveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ImageView searchImageView,
      @NonNull ConstraintLayout topLayout, @NonNull MagicIndicator tabIndicator,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.searchImageView = searchImageView;
    this.topLayout = topLayout;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params during inflation; attaching happens afterwards
    // so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoveryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.discovery_iv_bg;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.discovery_iv_search;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.discovery_ll_top;
      // topLayout is a second ConstraintLayout, found by its own ID beneath the root. It is
      // separate from the root, which bind never fetches by ID.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.discovery_tab_layout;
      // The indicator and the pager are looked up separately; this binding only holds references
      // and sets up no link between them.
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.discovery_view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentDiscoveryBinding((ConstraintLayout) rootView, backgroundImageView,
          searchImageView, topLayout, tabIndicator, viewPager);
    }
    // Example: if the tab indicator and the pager are both missing, the break at
    // discovery_tab_layout leaves id there, so the message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
