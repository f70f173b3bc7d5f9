/*
 * Binds the activity_dy layout's views to typed fields. inflate builds the view tree, optionally
 * adds it to a parent, and passes the root to bind. bind looks up eight child views by id and
 * hands them to the private constructor. Because bind is the only way to create an instance, every
 * field is set once and is non-null; a missing view makes bind throw instead.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;

public final class ActivityDyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView platformLogo;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Private, so an instance exists only after every lookup in bind has succeeded.
   */
  private ActivityDyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView platformLogo, @NonNull LinearLayout topBar, @NonNull TextView searchText,
      @NonNull ImageView topImage, @NonNull ImageView popupImage, @NonNull ViewPager viewPager,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.platformLogo = platformLogo;
    this.topBar = topBar;
    this.searchText = searchText;
    this.topImage = topImage;
    this.popupImage = popupImage;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because with true LayoutInflater returns the parent rather
    // than the layout root, and bind needs the root itself; parent is still passed so the root's
    // layout params come from it.
    View root = inflater.inflate(R.layout.activity_dy, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.dy_iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.dy_iv_platform_logo;
      ImageView platformLogo = ViewBindings.findChildViewById(rootView, id);
      if (platformLogo == null) {
        break missingId;
      }

      id = R.id.dy_ll_top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.dy_tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.popup_iv;
      ImageView popupImage = ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.smoothScrollview;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic lookup takes its type from this variable, so a view found under tab_layout
      // that is not a SlidingTabLayout causes a ClassCastException, not the missing-view message.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Requires the root of activity_dy to be a ConstraintLayout, or this cast throws.
      return new ActivityDyBinding((ConstraintLayout) rootView, backImage, platformLogo, topBar,
          searchText, topImage, popupImage, viewPager, tabLayout);
    }
    // id still holds the value assigned just before the failed lookup, so if both popup_iv and
    // tab_layout are absent, the message names popup_iv, the earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
