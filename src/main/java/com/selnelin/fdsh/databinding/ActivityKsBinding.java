/*
 * Binds activity_ks to a holder with its LinearLayout root and eight required children. These
 * include a Banner from com.youth.banner, a SlidingTabLayout from com.flyco.tablayout and an
 * androidx ViewPager. inflate builds the tree and hands it to bind. bind checks the ids in
 * declaration order and either returns the filled holder or throws a NullPointerException naming
 * the first one missing. The holder does not link the tab layout to the pager or set up the
 * banner.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

/**
 * Typed handles to the views of activity_ks that KsActivity uses.
 */
public final class ActivityKsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView ksBackIv;

  @NonNull
  public final Banner ksBanner;

  /**
   * Declared as plain View, so any element under ks_iv_category satisfies bind, and callers get
   * only the View API through this field.
   */
  @NonNull
  public final View ksIvCategory;

  @NonNull
  public final LinearLayout ksTvSearchBar;

  @NonNull
  public final LinearLayout llInviteFriends;

  /**
   * The tab layout and viewPager are separate lookups; nothing here connects them.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityKsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTop,
      @NonNull ImageView ksBackIv,
      @NonNull Banner ksBanner,
      @NonNull View ksIvCategory,
      @NonNull LinearLayout ksTvSearchBar,
      @NonNull LinearLayout llInviteFriends,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageTop = imageTop;
    this.ksBackIv = ksBackIv;
    this.ksBanner = ksBanner;
    this.ksIvCategory = ksIvCategory;
    this.ksTvSearchBar = ksTvSearchBar;
    this.llInviteFriends = llInviteFriends;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields parent-typed layout params yet returns the
    // inflated root for bind.
    View root = inflater.inflate(R.layout.activity_ks, parent, false);
    // The parent must be non-null on this path, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKsBinding bind(@NonNull View rootView) {
    // Carries the id under test out of the labeled block, so the failure message names the right
    // view.
    int id;
    missingId: {
      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.ks_back_iv;
      ImageView ksBackIv = ViewBindings.findChildViewById(rootView, id);
      if (ksBackIv == null) {
        break missingId;
      }

      id = R.id.ks_banner;
      Banner ksBanner = ViewBindings.findChildViewById(rootView, id);
      if (ksBanner == null) {
        break missingId;
      }

      id = R.id.ks_iv_category;
      View ksIvCategory = ViewBindings.findChildViewById(rootView, id);
      if (ksIvCategory == null) {
        break missingId;
      }

      id = R.id.ks_tv_search_bar;
      LinearLayout ksTvSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (ksTvSearchBar == null) {
        break missingId;
      }

      id = R.id.ll_invite_friends;
      LinearLayout llInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriends == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // view_pager resolves to the same R.id integer used by other layouts with that name. Lookup
      // is limited to this root's descendants, so no other layout's pager is matched.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The root must be a LinearLayout for
      // the cast.
      return new ActivityKsBinding((LinearLayout) rootView, imageTop, ksBackIv, ksBanner, ksIvCategory, ksTvSearchBar, llInviteFriends, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
