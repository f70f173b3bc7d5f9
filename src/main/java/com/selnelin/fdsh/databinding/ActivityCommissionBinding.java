/*
 * Holds typed references to the views of the activity_commission layout, so callers can reach them
 * without repeated ID lookups. Both inflate overloads end in bind, and callers can also pass an
 * already inflated tree to bind directly. bind looks up each required child by ID and hands the
 * results to the private constructor. If any child is absent, bind throws instead of returning a
 * partly filled object, so each public field of a returned instance is non-null. The root must be
 * a CoordinatorLayout, and it is exposed both through getRoot and through the coordinatorLayout
 * field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances exist only through bind, because the constructor is private. An instance keeps no
 * state beyond the view references captured when it was built.
 */
public final class ActivityCommissionBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView commissionBgImage;

  @NonNull
  public final ImageView commissionFgImage;

  @NonNull
  public final ImageView gradientImage;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StackAvatarView stackAvatarView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child. Anything done to this view affects the whole layout root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView shareNumText;

  @NonNull
  public final TextView shareTipText;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after checking each view for null, and the arguments are stored
   * unchanged. The arguments are matched by position, and several neighbours share a type, so
   * swapping two ImageView or TextView arguments would still compile but bind the wrong views.
   */
  private ActivityCommissionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView commissionBgImage,
      @NonNull ImageView commissionFgImage, @NonNull ImageView gradientImage,
      @NonNull ImageView moreIcon, @NonNull ImageView searchIcon, @NonNull ImageView shareIcon,
      @NonNull RecyclerView recyclerView, @NonNull StackAvatarView stackAvatarView,
      @NonNull MultipleStatusView statusView, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView titleText, @NonNull ViewPagerFixed viewPager, @NonNull AppBarLayout appBar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView shareNumText,
      @NonNull TextView shareTipText, @NonNull ConstraintLayout topBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.commissionBgImage = commissionBgImage;
    this.commissionFgImage = commissionFgImage;
    this.gradientImage = gradientImage;
    this.moreIcon = moreIcon;
    this.searchIcon = searchIcon;
    this.shareIcon = shareIcon;
    this.recyclerView = recyclerView;
    this.stackAvatarView = stackAvatarView;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.shareNumText = shareNumText;
    this.shareTipText = shareTipText;
    this.topBar = topBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root therefore gets no layout params from
   * a container, and the caller must place getRoot into a window or parent itself.
   */
  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because a true flag leads to
   * parent.addView being called on it.
   */
  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, so parent only supplies layout params during inflation. The
    // explicit addView below then performs the attach only when the flag asks for it.
    View root = inflater.inflate(R.layout.activity_commission, parent, false);
    if (attachToParent) {
      // With a null parent this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout. The root is cast to CoordinatorLayout only
   * after the app_bar lookup succeeds, so a wrong root type shows up as a ClassCastException at
   * that point.
   */
  @NonNull
  public static ActivityCommissionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so when a break leaves this block, id still holds the
    // ID that was not found. The lookups run in a fixed order: if both iv_back and iv_more are
    // missing, only iv_back is reported, because it is searched first.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The root doubles as the coordinatorLayout field, so no child lookup or null check is
      // needed for it.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cl_top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_commission_bg;
      ImageView commissionBgImage = ViewBindings.findChildViewById(rootView, id);
      if (commissionBgImage == null) {
        break missingId;
      }

      id = R.id.iv_commission_fg;
      ImageView commissionFgImage = ViewBindings.findChildViewById(rootView, id);
      if (commissionFgImage == null) {
        break missingId;
      }

      id = R.id.iv_gradient;
      ImageView gradientImage = ViewBindings.findChildViewById(rootView, id);
      if (gradientImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stack_avatar_view;
      StackAvatarView stackAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (stackAvatarView == null) {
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

      id = R.id.tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView shareNumText = ViewBindings.findChildViewById(rootView, id);
      if (shareNumText == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      TextView shareTipText = ViewBindings.findChildViewById(rootView, id);
      if (shareTipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all eighteen child lookups have succeeded, so no
      // constructor argument is null.
      return new ActivityCommissionBinding((CoordinatorLayout) rootView, backIcon,
          commissionBgImage, commissionFgImage, gradientImage, moreIcon, searchIcon, shareIcon,
          recyclerView, stackAvatarView, statusView, tabLayout, titleText, viewPager, appBar,
          coordinatorLayout, shareNumText, shareTipText, topBar, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
