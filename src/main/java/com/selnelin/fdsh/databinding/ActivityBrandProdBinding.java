/*
 * Turns the layout resource activity_brand_prod into a set of typed, final view references, so
 * callers can reach its views without their own id lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind searches beneath that root for each required id in a
 * fixed order. If an id is absent, it throws and names that id; otherwise it hands every found
 * view to the private constructor. The binding holds no other state, and getRoot returns the same
 * top-level FrameLayout that bind was given.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView2;
import com.selnelin.fdsh.widget.CountDownDayTextView;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.selnelin.fdsh.widget.ProdCountDownAlarmClock;
import com.selnelin.fdsh.widget.SmoothScrollview;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

/**
 * Instances never change after construction: every field is final and set once in the constructor.
 * A binding therefore always points at the tree it was built from, and binding a fresh tree means
 * calling inflate or bind again.
 */
public final class ActivityBrandProdBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind obtains it by casting the view it
   * receives, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the view bind found under the matching R.id. Because bind throws
   * instead of passing null, no field of a constructed binding is null.
   */
  @NonNull
  public final TextView addInCarTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final StackAvatarView2 brandHomeVenueAvatar;

  @NonNull
  public final CountDownDayTextView brandHomeVenueCountdownCt;

  @NonNull
  public final TextView brandHomeVenueEntranceTv;

  @NonNull
  public final RoundedImageView brandHomeVenueItempicIv;

  @NonNull
  public final RecyclerView brandHomeVenueLabelRv;

  /**
   * Typed as plain View, so any view class placed under this id satisfies bind, and callers get
   * only View methods unless they cast themselves.
   */
  @NonNull
  public final View brandHomeVenueLine;

  @NonNull
  public final RecyclerView brandHomeVenueListRv;

  @NonNull
  public final TextView brandHomeVenueNameTv;

  @NonNull
  public final TextView brandHomeVenueText;

  @NonNull
  public final ImageView brandProdOne;

  @NonNull
  public final RoundedImageView brandVenueBg;

  @NonNull
  public final ProdCountDownAlarmClock countDown;

  @NonNull
  public final TextView discountPriceTipsTv;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final ImageView labelIv;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final TextView limitTimeBuyTv;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView proCarTv;

  @NonNull
  public final TextView proPlaceTv;

  @NonNull
  public final TextView proShareTv;

  @NonNull
  public final ConstraintLayout prodBrandCtl;

  @NonNull
  public final TextView prodBuyTv;

  @NonNull
  public final ConstraintLayout prodClBottom;

  @NonNull
  public final ConstraintLayout prodClDetailTip;

  @NonNull
  public final ConstraintLayout prodClMediaTop;

  @NonNull
  public final ConstraintLayout prodClTitle;

  @NonNull
  public final ConstraintLayout prodClTopBar;

  /**
   * The same object as rootView, because bind builds both from one cast of its argument rather
   * than looking this one up by id.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout prodFlDetail;

  @NonNull
  public final FrameLayout prodFlMedia;

  @NonNull
  public final ConstraintLayout prodInfoCtl;

  @NonNull
  public final ImageView prodIvBack;

  @NonNull
  public final ImageView prodIvMediaBack;

  @NonNull
  public final ImageView prodIvMediaMore;

  @NonNull
  public final ConstraintLayout prodPriceCtl;

  @NonNull
  public final ConstraintLayout prodSkuCtl;

  @NonNull
  public final SmoothScrollview prodSmoothSv;

  @NonNull
  public final SlidingTabLayout prodStl;

  @NonNull
  public final ConstraintLayout prodTitleCtl;

  @NonNull
  public final TextView prodTitleTvDetail;

  @NonNull
  public final TextView prodTitleTvProduct;

  @NonNull
  public final View prodTitleViewDetail;

  @NonNull
  public final View prodTitleViewProduct;

  @NonNull
  public final LinearLayout prodTopLlIndicator;

  @NonNull
  public final TextView prodTopTvImageIndicator;

  @NonNull
  public final DrawableLeftTextView prodTopTvVideoIndicator;

  @NonNull
  public final ImageView prodTvDetailTip;

  @NonNull
  public final TextView prodTvTitle;

  @NonNull
  public final ViewPagerFixed prodVp;

  @NonNull
  public final TextView profitTv;

  @NonNull
  public final RecyclerView skuSortRc;

  @NonNull
  public final TextView skuTitleTv;

  @NonNull
  public final View skuView;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView fullScreenBtn;

  @NonNull
  public final View titleDivider;

  /**
   * Private, so bind is the only way a binding is created. It does no checking of its own and
   * relies on bind to supply non-null views in exactly this parameter order.
   */
  private ActivityBrandProdBinding(@NonNull FrameLayout rootView, @NonNull TextView addInCarTv,
      @NonNull TextView backTv, @NonNull StackAvatarView2 brandHomeVenueAvatar,
      @NonNull CountDownDayTextView brandHomeVenueCountdownCt,
      @NonNull TextView brandHomeVenueEntranceTv, @NonNull RoundedImageView brandHomeVenueItempicIv,
      @NonNull RecyclerView brandHomeVenueLabelRv, @NonNull View brandHomeVenueLine,
      @NonNull RecyclerView brandHomeVenueListRv, @NonNull TextView brandHomeVenueNameTv,
      @NonNull TextView brandHomeVenueText, @NonNull ImageView brandProdOne,
      @NonNull RoundedImageView brandVenueBg, @NonNull ProdCountDownAlarmClock countDown,
      @NonNull TextView discountPriceTipsTv, @NonNull TextView discountPriceTv,
      @NonNull TextView discountTv, @NonNull ConstraintLayout emptyLayout,
      @NonNull ImageView labelIv, @NonNull RecyclerView labelRv,
      @NonNull TextView limitTimeBuyTv, @NonNull TextView oldPriceTv, @NonNull TextView proCarTv,
      @NonNull TextView proPlaceTv, @NonNull TextView proShareTv,
      @NonNull ConstraintLayout prodBrandCtl, @NonNull TextView prodBuyTv,
      @NonNull ConstraintLayout prodClBottom, @NonNull ConstraintLayout prodClDetailTip,
      @NonNull ConstraintLayout prodClMediaTop, @NonNull ConstraintLayout prodClTitle,
      @NonNull ConstraintLayout prodClTopBar, @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout prodFlDetail, @NonNull FrameLayout prodFlMedia,
      @NonNull ConstraintLayout prodInfoCtl, @NonNull ImageView prodIvBack,
      @NonNull ImageView prodIvMediaBack, @NonNull ImageView prodIvMediaMore,
      @NonNull ConstraintLayout prodPriceCtl, @NonNull ConstraintLayout prodSkuCtl,
      @NonNull SmoothScrollview prodSmoothSv, @NonNull SlidingTabLayout prodStl,
      @NonNull ConstraintLayout prodTitleCtl, @NonNull TextView prodTitleTvDetail,
      @NonNull TextView prodTitleTvProduct, @NonNull View prodTitleViewDetail,
      @NonNull View prodTitleViewProduct, @NonNull LinearLayout prodTopLlIndicator,
      @NonNull TextView prodTopTvImageIndicator,
      @NonNull DrawableLeftTextView prodTopTvVideoIndicator, @NonNull ImageView prodTvDetailTip,
      @NonNull TextView prodTvTitle, @NonNull ViewPagerFixed prodVp, @NonNull TextView profitTv,
      @NonNull RecyclerView skuSortRc, @NonNull TextView skuTitleTv, @NonNull View skuView,
      @NonNull TextView tipsTv, @NonNull TextView titleTv, @NonNull TextView tv, @NonNull FrameLayout contentLayout, @NonNull ImageView fullScreenBtn, @NonNull View titleDivider) {
    // Many parameters share a type, for example the dozens of TextViews. A swapped argument at the
    // call in bind would still compile but would attach the wrong view to a field, so the field
    // list, this parameter list and that call must be edited together.
    this.rootView = rootView;
    this.addInCarTv = addInCarTv;
    this.backTv = backTv;
    this.brandHomeVenueAvatar = brandHomeVenueAvatar;
    this.brandHomeVenueCountdownCt = brandHomeVenueCountdownCt;
    this.brandHomeVenueEntranceTv = brandHomeVenueEntranceTv;
    this.brandHomeVenueItempicIv = brandHomeVenueItempicIv;
    this.brandHomeVenueLabelRv = brandHomeVenueLabelRv;
    this.brandHomeVenueLine = brandHomeVenueLine;
    this.brandHomeVenueListRv = brandHomeVenueListRv;
    this.brandHomeVenueNameTv = brandHomeVenueNameTv;
    this.brandHomeVenueText = brandHomeVenueText;
    this.brandProdOne = brandProdOne;
    this.brandVenueBg = brandVenueBg;
    this.countDown = countDown;
    this.discountPriceTipsTv = discountPriceTipsTv;
    this.discountPriceTv = discountPriceTv;
    this.discountTv = discountTv;
    this.emptyLayout = emptyLayout;
    this.labelIv = labelIv;
    this.labelRv = labelRv;
    this.limitTimeBuyTv = limitTimeBuyTv;
    this.oldPriceTv = oldPriceTv;
    this.proCarTv = proCarTv;
    this.proPlaceTv = proPlaceTv;
    this.proShareTv = proShareTv;
    this.prodBrandCtl = prodBrandCtl;
    this.prodBuyTv = prodBuyTv;
    this.prodClBottom = prodClBottom;
    this.prodClDetailTip = prodClDetailTip;
    this.prodClMediaTop = prodClMediaTop;
    this.prodClTitle = prodClTitle;
    this.prodClTopBar = prodClTopBar;
    this.rootFrame = rootFrame;
    this.prodFlDetail = prodFlDetail;
    this.prodFlMedia = prodFlMedia;
    this.prodInfoCtl = prodInfoCtl;
    this.prodIvBack = prodIvBack;
    this.prodIvMediaBack = prodIvMediaBack;
    this.prodIvMediaMore = prodIvMediaMore;
    this.prodPriceCtl = prodPriceCtl;
    this.prodSkuCtl = prodSkuCtl;
    this.prodSmoothSv = prodSmoothSv;
    this.prodStl = prodStl;
    this.prodTitleCtl = prodTitleCtl;
    this.prodTitleTvDetail = prodTitleTvDetail;
    this.prodTitleTvProduct = prodTitleTvProduct;
    this.prodTitleViewDetail = prodTitleViewDetail;
    this.prodTitleViewProduct = prodTitleViewProduct;
    this.prodTopLlIndicator = prodTopLlIndicator;
    this.prodTopTvImageIndicator = prodTopTvImageIndicator;
    this.prodTopTvVideoIndicator = prodTopTvVideoIndicator;
    this.prodTvDetailTip = prodTvDetailTip;
    this.prodTvTitle = prodTvTitle;
    this.prodVp = prodVp;
    this.profitTv = profitTv;
    this.skuSortRc = skuSortRc;
    this.skuTitleTv = skuTitleTv;
    this.skuView = skuView;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
    this.tv = tv;
    this.contentLayout = contentLayout;
    this.fullScreenBtn = fullScreenBtn;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the covariant FrameLayout type allowed by ViewBinding, so callers can use
    // FrameLayout methods on the root without casting.
    return rootView;
  }

  /**
   * Inflates with no parent. Without a container, the inflater builds no layout params for the
   * root, so the root's layout_ attributes in the XML take no effect until something adds it to a
   * parent.
   */
  @NonNull
  public static ActivityBrandProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind needs the root. Passing parent still lets the inflater
    // build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_brand_prod, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout. Each required id is searched for among the views under
   * rootView, and the root itself must be a FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityBrandProdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled break leaves this block at once from any failed check. The block can only end
    // through its return, so the code after it runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id just searched
      // for. For example, if add_in_car_tv is found but back_tv is not, id equals R.id.back_tv
      // when control leaves the block.
      id = R.id.add_in_car_tv;
      // findChildViewById is generic, so the declared local type sets the cast. A view found under
      // this id but of another class raises ClassCastException at this assignment instead of
      // yielding null.
      TextView addInCarTv = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root carries this id. Later ids are not searched, so
      // only the first absent view in this order is reported, even if several are missing.
      if (addInCarTv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_avatar;
      // The custom widget type is enforced the same way: the XML must declare this id on
      // StackAvatarView2 or a subclass, or the assignment fails with ClassCastException.
      StackAvatarView2 brandHomeVenueAvatar = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueAvatar == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_countdown_ct;
      CountDownDayTextView brandHomeVenueCountdownCt = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueCountdownCt == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_entrance_tv;
      TextView brandHomeVenueEntranceTv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueEntranceTv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_itempic_iv;
      RoundedImageView brandHomeVenueItempicIv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueItempicIv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_label_rv;
      RecyclerView brandHomeVenueLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueLabelRv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_line;
      // Declared as View, so this lookup checks only presence; no class mismatch can make it fail.
      View brandHomeVenueLine = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueLine == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_list_rv;
      RecyclerView brandHomeVenueListRv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueListRv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_name_tv;
      TextView brandHomeVenueNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueNameTv == null) {
        break missingId;
      }

      id = R.id.brand_home_venue_text;
      TextView brandHomeVenueText = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeVenueText == null) {
        break missingId;
      }

      id = R.id.brand_prod_one;
      ImageView brandProdOne = ViewBindings.findChildViewById(rootView, id);
      if (brandProdOne == null) {
        break missingId;
      }

      id = R.id.brand_venue_bg;
      RoundedImageView brandVenueBg = ViewBindings.findChildViewById(rootView, id);
      if (brandVenueBg == null) {
        break missingId;
      }

      id = R.id.count_down;
      ProdCountDownAlarmClock countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.discount_price_tips_tv;
      TextView discountPriceTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTipsTv == null) {
        break missingId;
      }

      id = R.id.discount_price_tv;
      TextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.label_iv;
      ImageView labelIv = ViewBindings.findChildViewById(rootView, id);
      if (labelIv == null) {
        break missingId;
      }

      id = R.id.label_rv;
      RecyclerView labelRv = ViewBindings.findChildViewById(rootView, id);
      if (labelRv == null) {
        break missingId;
      }

      id = R.id.limit_time_buy_tv;
      TextView limitTimeBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTimeBuyTv == null) {
        break missingId;
      }

      id = R.id.old_price_tv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.pro_car_tv;
      TextView proCarTv = ViewBindings.findChildViewById(rootView, id);
      if (proCarTv == null) {
        break missingId;
      }

      id = R.id.pro_place_tv;
      TextView proPlaceTv = ViewBindings.findChildViewById(rootView, id);
      if (proPlaceTv == null) {
        break missingId;
      }

      id = R.id.pro_share_tv;
      TextView proShareTv = ViewBindings.findChildViewById(rootView, id);
      if (proShareTv == null) {
        break missingId;
      }

      id = R.id.prod_brand_ctl;
      ConstraintLayout prodBrandCtl = ViewBindings.findChildViewById(rootView, id);
      if (prodBrandCtl == null) {
        break missingId;
      }

      id = R.id.prod_buy_tv;
      TextView prodBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (prodBuyTv == null) {
        break missingId;
      }

      id = R.id.prod_cl_bottom;
      ConstraintLayout prodClBottom = ViewBindings.findChildViewById(rootView, id);
      if (prodClBottom == null) {
        break missingId;
      }

      id = R.id.prod_cl_detail_tip;
      ConstraintLayout prodClDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (prodClDetailTip == null) {
        break missingId;
      }

      id = R.id.prod_cl_media_top;
      ConstraintLayout prodClMediaTop = ViewBindings.findChildViewById(rootView, id);
      if (prodClMediaTop == null) {
        break missingId;
      }

      id = R.id.prod_cl_title;
      ConstraintLayout prodClTitle = ViewBindings.findChildViewById(rootView, id);
      if (prodClTitle == null) {
        break missingId;
      }

      id = R.id.prod_cl_top_bar;
      ConstraintLayout prodClTopBar = ViewBindings.findChildViewById(rootView, id);
      if (prodClTopBar == null) {
        break missingId;
      }

      // The root is taken by a cast, with no id lookup and no null check. If it is not a
      // FrameLayout, ClassCastException is thrown here, and only after every lookup above has
      // succeeded. A root of the wrong class with a missing view earlier in the list reports the
      // missing view instead.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.prod_fl_detail;
      FrameLayout prodFlDetail = ViewBindings.findChildViewById(rootView, id);
      if (prodFlDetail == null) {
        break missingId;
      }

      id = R.id.prod_fl_media;
      FrameLayout prodFlMedia = ViewBindings.findChildViewById(rootView, id);
      if (prodFlMedia == null) {
        break missingId;
      }

      id = R.id.prod_info_ctl;
      ConstraintLayout prodInfoCtl = ViewBindings.findChildViewById(rootView, id);
      if (prodInfoCtl == null) {
        break missingId;
      }

      id = R.id.prod_iv_back;
      ImageView prodIvBack = ViewBindings.findChildViewById(rootView, id);
      if (prodIvBack == null) {
        break missingId;
      }

      id = R.id.prod_iv_media_back;
      ImageView prodIvMediaBack = ViewBindings.findChildViewById(rootView, id);
      if (prodIvMediaBack == null) {
        break missingId;
      }

      id = R.id.prod_iv_media_more;
      ImageView prodIvMediaMore = ViewBindings.findChildViewById(rootView, id);
      if (prodIvMediaMore == null) {
        break missingId;
      }

      id = R.id.prod_price_ctl;
      ConstraintLayout prodPriceCtl = ViewBindings.findChildViewById(rootView, id);
      if (prodPriceCtl == null) {
        break missingId;
      }

      id = R.id.prod_sku_ctl;
      ConstraintLayout prodSkuCtl = ViewBindings.findChildViewById(rootView, id);
      if (prodSkuCtl == null) {
        break missingId;
      }

      id = R.id.prod_smooth_sv;
      SmoothScrollview prodSmoothSv = ViewBindings.findChildViewById(rootView, id);
      if (prodSmoothSv == null) {
        break missingId;
      }

      id = R.id.prod_stl;
      // The tab strip's class comes from an external library, so the layout must use that exact
      // class or a subclass under prod_stl.
      SlidingTabLayout prodStl = ViewBindings.findChildViewById(rootView, id);
      if (prodStl == null) {
        break missingId;
      }

      id = R.id.prod_title_ctl;
      ConstraintLayout prodTitleCtl = ViewBindings.findChildViewById(rootView, id);
      if (prodTitleCtl == null) {
        break missingId;
      }

      id = R.id.prod_title_tv_detail;
      TextView prodTitleTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (prodTitleTvDetail == null) {
        break missingId;
      }

      id = R.id.prod_title_tv_product;
      TextView prodTitleTvProduct = ViewBindings.findChildViewById(rootView, id);
      if (prodTitleTvProduct == null) {
        break missingId;
      }

      id = R.id.prod_title_view_detail;
      View prodTitleViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (prodTitleViewDetail == null) {
        break missingId;
      }

      id = R.id.prod_title_view_product;
      View prodTitleViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (prodTitleViewProduct == null) {
        break missingId;
      }

      id = R.id.prod_top_ll_indicator;
      LinearLayout prodTopLlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (prodTopLlIndicator == null) {
        break missingId;
      }

      id = R.id.prod_top_tv_image_indicator;
      TextView prodTopTvImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (prodTopTvImageIndicator == null) {
        break missingId;
      }

      id = R.id.prod_top_tv_video_indicator;
      DrawableLeftTextView prodTopTvVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (prodTopTvVideoIndicator == null) {
        break missingId;
      }

      id = R.id.prod_tv_detail_tip;
      ImageView prodTvDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (prodTvDetailTip == null) {
        break missingId;
      }

      id = R.id.prod_tv_title;
      TextView prodTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (prodTvTitle == null) {
        break missingId;
      }

      id = R.id.prod_vp;
      // Like every typed lookup, this one also fails on a view of the wrong class under prod_vp,
      // not only on its absence.
      ViewPagerFixed prodVp = ViewBindings.findChildViewById(rootView, id);
      if (prodVp == null) {
        break missingId;
      }

      id = R.id.profit_tv;
      TextView profitTv = ViewBindings.findChildViewById(rootView, id);
      if (profitTv == null) {
        break missingId;
      }

      id = R.id.sku_sort_rc;
      RecyclerView skuSortRc = ViewBindings.findChildViewById(rootView, id);
      if (skuSortRc == null) {
        break missingId;
      }

      id = R.id.sku_title_tv;
      TextView skuTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (skuTitleTv == null) {
        break missingId;
      }

      id = R.id.sku_view;
      View skuView = ViewBindings.findChildViewById(rootView, id);
      if (skuView == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.full_screen_btn;
      ImageView fullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenBtn == null) {
        break missingId;
      }

      // Last required view. A view newly made required needs its own lookup in this block, a
      // field, a constructor parameter and a matching argument in the return below.
      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every argument is non-null. The root is cast
      // again here, the same cast that produced rootFrame, so rootView and rootFrame refer to one
      // object.
      return new ActivityBrandProdBinding((FrameLayout) rootView, addInCarTv, backTv,
          brandHomeVenueAvatar, brandHomeVenueCountdownCt, brandHomeVenueEntranceTv,
          brandHomeVenueItempicIv, brandHomeVenueLabelRv, brandHomeVenueLine,
          brandHomeVenueListRv, brandHomeVenueNameTv, brandHomeVenueText, brandProdOne,
          brandVenueBg, countDown, discountPriceTipsTv, discountPriceTv, discountTv, emptyLayout,
          labelIv, labelRv, limitTimeBuyTv, oldPriceTv, proCarTv, proPlaceTv, proShareTv,
          prodBrandCtl, prodBuyTv, prodClBottom, prodClDetailTip, prodClMediaTop, prodClTitle,
          prodClTopBar, rootFrame, prodFlDetail, prodFlMedia, prodInfoCtl, prodIvBack,
          prodIvMediaBack, prodIvMediaMore, prodPriceCtl, prodSkuCtl, prodSmoothSv, prodStl,
          prodTitleCtl, prodTitleTvDetail, prodTitleTvProduct, prodTitleViewDetail,
          prodTitleViewProduct, prodTopLlIndicator, prodTopTvImageIndicator,
          prodTopTvVideoIndicator, prodTvDetailTip, prodTvTitle, prodVp, profitTv, skuSortRc,
          skuTitleTv, skuView, tipsTv, titleTv, tv, contentLayout, fullScreenBtn, titleDivider);
    }
    // Runs only after a break. getResourceName turns the stored id into its full
    // package:type/entry name, for example com.selnelin.fdsh:id/back_tv when back_tv was the first
    // view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try/catch. bind
    // never returns null: it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
