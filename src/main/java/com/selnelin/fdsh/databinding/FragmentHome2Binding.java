/*
 * Wraps the fragment_home2 layout so callers reach its views through typed final fields instead of
 * repeated findViewById calls. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up 28 descendant views by ID in a fixed order, reuses the root as homeRootLayout, and
 * passes everything to the private constructor. The first absent ID stops bind and is reported by
 * resource name in a NullPointerException, so a built binding has every field non-null. The object
 * keeps no other state and never searches the tree again, so its fields keep pointing at the views
 * found at bind time even if the tree later changes.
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

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CustomSoundRefreshHeader;
import com.selnelin.fdsh.widget.DynamicScrollViewPager;
import com.selnelin.fdsh.widget.FloatLinearLayout;
import com.selnelin.fdsh.widget.HalfCircleImageView;
import com.selnelin.fdsh.widget.HalfCircleView;
import com.selnelin.fdsh.widget.RedPacketView;
import com.selnelin.fdsh.widget.SnowFlyingView;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot; it is the same object as the public
   * homeRootLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView home2TopIvFloat;

  @NonNull
  public final ImageView home2TopIvMsg;

  @NonNull
  public final ImageView home2TopIvSign;

  @NonNull
  public final LinearLayout home2TopLlIcon;

  @NonNull
  public final TextView home2TopMessageTv;

  @NonNull
  public final Banner homeBannerSearch;

  @NonNull
  public final Banner homeBannerStrategy;

  @NonNull
  public final TextView homeBannerTipsSearch;

  @NonNull
  public final FloatLinearLayout homeChildFloatRedLayout;

  @NonNull
  public final ImageView homeChildIvRedImage;

  @NonNull
  public final ConstraintLayout homeClIndicator;

  @NonNull
  public final ConstraintLayout homeFlSearch;

  @NonNull
  public final HalfCircleView homeHcv;

  @NonNull
  public final MagicIndicator homeIndicator;

  @NonNull
  public final ImageView homeIvBgActivity;

  @NonNull
  public final ImageView homeIvHeader;

  @NonNull
  public final ImageView homeIvShadow;

  @NonNull
  public final ImageView homeIvSort;

  @NonNull
  public final ImageView homeIvStatusBar;

  @NonNull
  public final HalfCircleImageView homeIvTwoHeader;

  @NonNull
  public final RedPacketView homeRedPacket;

  /**
   * Found under its own ID home_refresh_header; bind does not check where it sits relative to
   * homeRefreshLayout in the tree.
   */
  @NonNull
  public final CustomSoundRefreshHeader homeRefreshHeader;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  /**
   * Filled without a lookup: bind casts the root view itself into this field, so homeRootLayout
   * and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout homeRootLayout;

  @NonNull
  public final TextView homeSearchBtn;

  @NonNull
  public final SnowFlyingView homeSnowFlying;

  @NonNull
  public final MultipleStatusView homeStatusView;

  @NonNull
  public final DynamicScrollViewPager homeVpParent;

  /**
   * Distinct from homeIvTwoHeader: this view comes from ID twoHeader, which is the last one bind
   * checks.
   */
  @NonNull
  public final TwoLevelHeader twoHeader;

  /**
   * Private so that instances come only from bind, which has already confirmed that each view
   * exists; the constructor only stores references and checks nothing itself.
   */
  private FragmentHome2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView home2TopIvFloat,
      @NonNull ImageView home2TopIvMsg, @NonNull ImageView home2TopIvSign,
      @NonNull LinearLayout home2TopLlIcon, @NonNull TextView home2TopMessageTv,
      @NonNull Banner homeBannerSearch, @NonNull Banner homeBannerStrategy,
      @NonNull TextView homeBannerTipsSearch, @NonNull FloatLinearLayout homeChildFloatRedLayout,
      @NonNull ImageView homeChildIvRedImage, @NonNull ConstraintLayout homeClIndicator,
      @NonNull ConstraintLayout homeFlSearch, @NonNull HalfCircleView homeHcv,
      @NonNull MagicIndicator homeIndicator, @NonNull ImageView homeIvBgActivity,
      @NonNull ImageView homeIvHeader, @NonNull ImageView homeIvShadow,
      @NonNull ImageView homeIvSort, @NonNull ImageView homeIvStatusBar,
      @NonNull HalfCircleImageView homeIvTwoHeader, @NonNull RedPacketView homeRedPacket,
      @NonNull CustomSoundRefreshHeader homeRefreshHeader,
      @NonNull SmartRefreshLayout homeRefreshLayout, @NonNull ConstraintLayout homeRootLayout,
      @NonNull TextView homeSearchBtn, @NonNull SnowFlyingView homeSnowFlying,
      @NonNull MultipleStatusView homeStatusView, @NonNull DynamicScrollViewPager homeVpParent,
      @NonNull TwoLevelHeader twoHeader) {
    this.rootView = rootView;
    this.home2TopIvFloat = home2TopIvFloat;
    this.home2TopIvMsg = home2TopIvMsg;
    this.home2TopIvSign = home2TopIvSign;
    this.home2TopLlIcon = home2TopLlIcon;
    this.home2TopMessageTv = home2TopMessageTv;
    this.homeBannerSearch = homeBannerSearch;
    this.homeBannerStrategy = homeBannerStrategy;
    this.homeBannerTipsSearch = homeBannerTipsSearch;
    this.homeChildFloatRedLayout = homeChildFloatRedLayout;
    this.homeChildIvRedImage = homeChildIvRedImage;
    this.homeClIndicator = homeClIndicator;
    this.homeFlSearch = homeFlSearch;
    this.homeHcv = homeHcv;
    this.homeIndicator = homeIndicator;
    this.homeIvBgActivity = homeIvBgActivity;
    this.homeIvHeader = homeIvHeader;
    this.homeIvShadow = homeIvShadow;
    this.homeIvSort = homeIvSort;
    this.homeIvStatusBar = homeIvStatusBar;
    this.homeIvTwoHeader = homeIvTwoHeader;
    this.homeRedPacket = homeRedPacket;
    this.homeRefreshHeader = homeRefreshHeader;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeRootLayout = homeRootLayout;
    this.homeSearchBtn = homeSearchBtn;
    this.homeSnowFlying = homeSnowFlying;
    this.homeStatusView = homeStatusView;
    this.homeVpParent = homeVpParent;
    this.twoHeader = twoHeader;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific API on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so that the root's layout_* attributes become
   * LayoutParams of the parent's type. Attachment there is always false and is done afterwards
   * with addView when attachToParent is true. Passing true with a null parent throws
   * NullPointerException at addView, before bind runs.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup happens in bind, so both inflate overloads fail in the same way when the layout
    // lacks a required view.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. ViewBindings.findChildViewById searches only the
   * descendants of rootView, not rootView itself, and returns null when nothing matches.
   */
  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // The labelled block stands in for nested ifs: every failed lookup breaks out to the shared
    // error path after the block, and only full success reaches the return inside it.
    missingId: {
      // Lookups run in ID-name order, with home2_ sorting before home_ because '2' precedes '_'.
      // That order decides which ID is reported when several are missing: if both home_hcv and
      // twoHeader are absent, the scan stops at home_hcv first and names it.
      id = R.id.home2_top_iv_float;
      // The generic lookup takes its type from this variable. If the view with this ID is of an
      // unrelated class, the assignment throws ClassCastException instead of reaching the
      // missing-ID path.
      ImageView home2TopIvFloat = ViewBindings.findChildViewById(rootView, id);
      if (home2TopIvFloat == null) {
        break missingId;
      }

      id = R.id.home2_top_iv_msg;
      ImageView home2TopIvMsg = ViewBindings.findChildViewById(rootView, id);
      if (home2TopIvMsg == null) {
        break missingId;
      }

      id = R.id.home2_top_iv_sign;
      ImageView home2TopIvSign = ViewBindings.findChildViewById(rootView, id);
      if (home2TopIvSign == null) {
        break missingId;
      }

      id = R.id.home2_top_ll_icon;
      LinearLayout home2TopLlIcon = ViewBindings.findChildViewById(rootView, id);
      if (home2TopLlIcon == null) {
        break missingId;
      }

      id = R.id.home2_top_message_tv;
      TextView home2TopMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (home2TopMessageTv == null) {
        break missingId;
      }

      id = R.id.home_banner_search;
      Banner homeBannerSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerSearch == null) {
        break missingId;
      }

      id = R.id.home_banner_strategy;
      Banner homeBannerStrategy = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerStrategy == null) {
        break missingId;
      }

      id = R.id.home_banner_tips_search;
      TextView homeBannerTipsSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerTipsSearch == null) {
        break missingId;
      }

      id = R.id.home_child_float_red_layout;
      FloatLinearLayout homeChildFloatRedLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeChildFloatRedLayout == null) {
        break missingId;
      }

      id = R.id.home_child_iv_red_image;
      ImageView homeChildIvRedImage = ViewBindings.findChildViewById(rootView, id);
      if (homeChildIvRedImage == null) {
        break missingId;
      }

      id = R.id.home_cl_indicator;
      ConstraintLayout homeClIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeClIndicator == null) {
        break missingId;
      }

      id = R.id.home_fl_search;
      ConstraintLayout homeFlSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeFlSearch == null) {
        break missingId;
      }

      id = R.id.home_hcv;
      HalfCircleView homeHcv = ViewBindings.findChildViewById(rootView, id);
      if (homeHcv == null) {
        break missingId;
      }

      id = R.id.home_indicator;
      MagicIndicator homeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (homeIndicator == null) {
        break missingId;
      }

      id = R.id.home_iv_bg_activity;
      ImageView homeIvBgActivity = ViewBindings.findChildViewById(rootView, id);
      if (homeIvBgActivity == null) {
        break missingId;
      }

      id = R.id.home_iv_header;
      ImageView homeIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeIvHeader == null) {
        break missingId;
      }

      id = R.id.home_iv_shadow;
      ImageView homeIvShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeIvShadow == null) {
        break missingId;
      }

      id = R.id.home_iv_sort;
      ImageView homeIvSort = ViewBindings.findChildViewById(rootView, id);
      if (homeIvSort == null) {
        break missingId;
      }

      id = R.id.home_iv_status_bar;
      ImageView homeIvStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (homeIvStatusBar == null) {
        break missingId;
      }

      id = R.id.home_iv_twoHeader;
      HalfCircleImageView homeIvTwoHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeIvTwoHeader == null) {
        break missingId;
      }

      id = R.id.home_red_packet;
      RedPacketView homeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (homeRedPacket == null) {
        break missingId;
      }

      id = R.id.home_refresh_header;
      CustomSoundRefreshHeader homeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.home_refresh_layout;
      SmartRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      // homeRootLayout is not searched for; its slot in the sorted sequence is filled by casting
      // the root. A root that is not a ConstraintLayout fails here with ClassCastException, but
      // only after every lookup above has succeeded.
      ConstraintLayout homeRootLayout = (ConstraintLayout) rootView;

      id = R.id.home_search_btn;
      TextView homeSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBtn == null) {
        break missingId;
      }

      id = R.id.home_snow_flying;
      SnowFlyingView homeSnowFlying = ViewBindings.findChildViewById(rootView, id);
      if (homeSnowFlying == null) {
        break missingId;
      }

      id = R.id.home_status_view;
      MultipleStatusView homeStatusView = ViewBindings.findChildViewById(rootView, id);
      if (homeStatusView == null) {
        break missingId;
      }

      id = R.id.home_vp_parent;
      DynamicScrollViewPager homeVpParent = ViewBindings.findChildViewById(rootView, id);
      if (homeVpParent == null) {
        break missingId;
      }

      id = R.id.twoHeader;
      TwoLevelHeader twoHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoHeader == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views. The root is cast again for the rootView
      // field, yielding the same object as homeRootLayout.
      return new FragmentHome2Binding((ConstraintLayout) rootView, home2TopIvFloat, home2TopIvMsg,
          home2TopIvSign, home2TopLlIcon, home2TopMessageTv, homeBannerSearch, homeBannerStrategy,
          homeBannerTipsSearch, homeChildFloatRedLayout, homeChildIvRedImage, homeClIndicator,
          homeFlSearch, homeHcv, homeIndicator, homeIvBgActivity, homeIvHeader, homeIvShadow,
          homeIvSort, homeIvStatusBar, homeIvTwoHeader, homeRedPacket, homeRefreshHeader,
          homeRefreshLayout, homeRootLayout, homeSearchBtn, homeSnowFlying, homeStatusView,
          homeVpParent, twoHeader);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full resource
    // name, so a missing home_iv_sort yields a message ending in id/home_iv_sort rather than a
    // bare number. This String can share the label's name because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
