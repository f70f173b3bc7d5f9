/*
 * Binds the fragment_mplace layout to a ConstraintLayout root plus twenty-three typed child views.
 * The inflate overloads build the tree, then call bind, which looks each id up in a fixed order
 * and builds the binding through the private constructor only when every lookup succeeds. The
 * first id that cannot be found ends the search and is reported by resource name in a
 * NullPointerException. After that, callers reach the tree through getRoot and each widget through
 * its public final field, with no further lookups.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView2;
import com.selnelin.fdsh.widget.CountDownDayTextView;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMplaceBinding implements ViewBinding {
  /**
   * The inflated top-level ConstraintLayout; getRoot returns it, and bind searches beneath it for
   * every public field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablPlaceHeader;

  @NonNull
  public final TextView brandDescTv;

  @NonNull
  public final StackAvatarView2 brandHomeVenueItemAvatar;

  @NonNull
  public final CountDownDayTextView brandHomeVenueItemCountdownCt;

  @NonNull
  public final HorizontalScrollView brandLabelScroll;

  @NonNull
  public final RoundedImageView brandMainPic;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final TextView brandVenueText;

  /**
   * Declared as LinearLayout, so bind requires the view under cl_content to be a LinearLayout or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clParallax;

  /**
   * Not the root: a CoordinatorLayout found beneath the ConstraintLayout root under the id
   * container.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView couponsRc;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivParallaxBack;

  @NonNull
  public final ImageView ivPlaceBackground;

  @NonNull
  public final ImageView ivPlaceBg;

  @NonNull
  public final ConstraintLayout killCon;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the androidx Toolbar, so bind needs that class, or a subclass of it, under tl_pin.
   */
  @NonNull
  public final Toolbar tlPin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all twenty-three views were found, so no field is ever
   * null.
   */
  private FragmentMplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablPlaceHeader, @NonNull TextView brandDescTv,
      @NonNull StackAvatarView2 brandHomeVenueItemAvatar,
      @NonNull CountDownDayTextView brandHomeVenueItemCountdownCt,
      @NonNull HorizontalScrollView brandLabelScroll, @NonNull RoundedImageView brandMainPic,
      @NonNull TextView brandNameTv, @NonNull TextView brandVenueText, @NonNull LinearLayout clContent,
      @NonNull ConstraintLayout clParallax, @NonNull CoordinatorLayout container,
      @NonNull RecyclerView couponsRc, @NonNull CollapsingToolbarLayout ctl, @NonNull ImageView ivBack,
      @NonNull ImageView ivParallaxBack, @NonNull ImageView ivPlaceBackground,
      @NonNull ImageView ivPlaceBg, @NonNull ConstraintLayout killCon, @NonNull LinearLayout llTag,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar tlPin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ablPlaceHeader = ablPlaceHeader;
    this.brandDescTv = brandDescTv;
    this.brandHomeVenueItemAvatar = brandHomeVenueItemAvatar;
    this.brandHomeVenueItemCountdownCt = brandHomeVenueItemCountdownCt;
    this.brandLabelScroll = brandLabelScroll;
    this.brandMainPic = brandMainPic;
    this.brandNameTv = brandNameTv;
    this.brandVenueText = brandVenueText;
    this.clContent = clContent;
    this.clParallax = clParallax;
    this.container = container;
    this.couponsRc = couponsRc;
    this.ctl = ctl;
    this.ivBack = ivBack;
    this.ivParallaxBack = ivParallaxBack;
    this.ivPlaceBackground = ivPlaceBackground;
    this.ivPlaceBg = ivPlaceBg;
    this.killCon = killCon;
    this.llTag = llTag;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tlPin = tlPin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller is responsible for placing getRoot into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of the parent, with the parent still used
    // for layout params; this way bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mplace, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here on addView, so callers that attach
      // must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMplaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id is set to the view being looked up, so a break out of this labelled
    // block carries the first absent id down to the error message.
    missingId: {
      id = R.id.abl_place_header;
      // findChildViewById searches under the root and returns the declared type; a view of a
      // different class under this id throws ClassCastException rather than breaking out.
      AppBarLayout ablPlaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (ablPlaceHeader == null) {
        break missingId;
      }

      id = R.id.brand_desc_tv;
      TextView brandDescTv = ViewBindings.findChildViewById(rootView, id);
      if (brandDescTv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_item_avatar;
      StackAvatarView2 brandHomeVenueItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemAvatar == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_item_countdown_ct;
      CountDownDayTextView brandHomeVenueItemCountdownCt = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItemCountdownCt == null) {
        break missingId;
      }

      id = R.id.brand_label_scroll;
      HorizontalScrollView brandLabelScroll = ViewBindings.findChildViewById(rootView, id);
      if (brandLabelScroll == null) {
        break missingId;
      }

      id = R.id.brand_main_pic;
      RoundedImageView brandMainPic = ViewBindings.findChildViewById(rootView, id);
      if (brandMainPic == null) {
        break missingId;
      }

      id = R.id.brand_name_tv;
      TextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTv == null) {
        break missingId;
      }

      id = R.id.brand_venue_text;
      TextView brandVenueText = ViewBindings.findChildViewById(rootView, id);
      if (brandVenueText == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_parallax;
      ConstraintLayout clParallax = ViewBindings.findChildViewById(rootView, id);
      if (clParallax == null) {
        break missingId;
      }

      // The id container is looked up under the root like any other view, so it must not be the
      // root element itself, which findChildViewById does not match.
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupons_rc;
      RecyclerView couponsRc = ViewBindings.findChildViewById(rootView, id);
      if (couponsRc == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_parallax_back;
      ImageView ivParallaxBack = ViewBindings.findChildViewById(rootView, id);
      if (ivParallaxBack == null) {
        break missingId;
      }

      id = R.id.iv_place_background;
      ImageView ivPlaceBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceBackground == null) {
        break missingId;
      }

      id = R.id.iv_place_bg;
      ImageView ivPlaceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceBg == null) {
        break missingId;
      }

      id = R.id.kill_con;
      ConstraintLayout killCon = ViewBindings.findChildViewById(rootView, id);
      if (killCon == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      // recycler_view and coupons_rc are separate lookups, so both RecyclerViews must be present
      // for the binding to be built.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_pin;
      Toolbar tlPin = ViewBindings.findChildViewById(rootView, id);
      if (tlPin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the twenty-three checks broke out; the cast requires the
      // layout's top-level element to be a ConstraintLayout.
      return new FragmentMplaceBinding((ConstraintLayout) rootView, ablPlaceHeader, brandDescTv,
          brandHomeVenueItemAvatar, brandHomeVenueItemCountdownCt, brandLabelScroll, brandMainPic,
          brandNameTv, brandVenueText, clContent, clParallax, container, couponsRc, ctl, ivBack,
          ivParallaxBack, ivPlaceBackground, ivPlaceBg, killCon, llTag, recyclerView, refreshLayout,
          tlPin, tvTitle);
    }
    // The resource name is the package:type/entry form of the id; for example, if only tl_pin were
    // absent, twenty-one earlier checks would pass, and the message would end with tl_pin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
