/*
 * Builds typed references to the views of the activity_prod2 layout so screen code can reach them
 * without its own findViewById calls. A caller either uses one of the two inflate methods, which
 * create the view tree and hand its root to bind, or calls bind on a tree that already exists.
 * bind searches the root for each required id in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names it. When every search succeeds, bind passes the views
 * to the private constructor, which only stores them. The root must be a FrameLayout, and the
 * gallery frame field is that same root.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;
import com.selnelin.fdsh.widget.SmoothScrollview;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * All fields are final, so an instance keeps pointing at the views of one inflated tree for its
 * whole life, and a new tree needs a new binding.
 */
public final class ActivityProd2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it holds the same object as prodFlGallery, since
   * bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under prod2_activity_cl, not activity_cl; several fields here have ids with a prod2_
   * prefix or a different word, so search the layout by the id used in bind, not by the field
   * name.
   */
  @NonNull
  public final ConstraintLayout activityCl;

  /**
   * A ConstraintLayout Guideline, which only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline activityClLine;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final LinearLayout activityLlTime;

  @NonNull
  public final TextView activityTvTime1;

  @NonNull
  public final TextView activityTvTime2;

  @NonNull
  public final TextView activityTvTime3;

  @NonNull
  public final TextView activityTvTime4;

  @NonNull
  public final TextView activityTvM;

  @NonNull
  public final TextView activityTvTime5;

  @NonNull
  public final TextView activityTvTime6;

  @NonNull
  public final TextView activityTvTime7;

  @NonNull
  public final TextView activityTvTime8;

  @NonNull
  public final TextView activityTvTime9;

  @NonNull
  public final TextView activityTvTag3;

  @NonNull
  public final TextView activityTvTime10;

  @NonNull
  public final View activityV1;

  @NonNull
  public final CheckBox checkBoxFavorite;

  @NonNull
  public final ImageView prodBottomIvCollect;

  @NonNull
  public final ImageView prodBottomIvHome;

  @NonNull
  public final LinearLayout prodBottomLlCollect;

  @NonNull
  public final LinearLayout prodBottomLlData1;

  @NonNull
  public final LinearLayout prodBottomLlData2;

  @NonNull
  public final ImageView prodBottomLlImg;

  @NonNull
  public final TextView prodBottomLlName1;

  @NonNull
  public final TextView prodBottomLlName2;

  @NonNull
  public final TextView prodBottomTvCollect;

  @NonNull
  public final TextView prodBottomTvHome;

  @NonNull
  public final TextView prodBottomTvPrice;

  @NonNull
  public final TextView prodBottomTvPriceAll;

  @NonNull
  public final View prodBottomV1;

  @NonNull
  public final ConstraintLayout prodClCarGallery;

  @NonNull
  public final ConstraintLayout prodClParams;

  @NonNull
  public final ConstraintLayout prodClParams2;

  @NonNull
  public final ConstraintLayout prodClServiceInsurance;

  @NonNull
  public final ConstraintLayout prodClYearCost;

  @NonNull
  public final ConstraintLayout prodClVideoPlay;

  /**
   * Bound from the id prod_cl_360, not prod_cl_view360.
   */
  @NonNull
  public final ConstraintLayout prodClView360;

  /**
   * Not found by id: bind assigns the root FrameLayout here, so this field and getRoot() return
   * the same view, and changing one's visibility or padding changes the other's.
   */
  @NonNull
  public final FrameLayout prodFlGallery;

  @NonNull
  public final FrameLayout prodFlListViewMask;

  @NonNull
  public final FrameLayout prodFlPhoto360;

  /**
   * Bound from prod_gallery_iv_90.
   */
  @NonNull
  public final ImageView prodIv90;

  /**
   * Bound from prod_gallery_iv_img.
   */
  @NonNull
  public final ImageView prodIvGallery;

  /**
   * Bound from prod2_iv_media_more, not from an id containing "enlarge".
   */
  @NonNull
  public final ImageView prodIvGalleryEnlarge;

  @NonNull
  public final ImageView prodIvGalleryExpand;

  @NonNull
  public final ImageView prodIvGalleryTurn;

  @NonNull
  public final ImageView prodIvGalleryVr;

  /**
   * Declared as a ConstraintLayout, unlike prodLlEarn just below, which is a LinearLayout; code
   * that casts or adds layout params to it must use ConstraintLayout types.
   */
  @NonNull
  public final ConstraintLayout prodLlActivity;

  @NonNull
  public final ImageView prodLlActivityIvBg;

  @NonNull
  public final TextView prodLlActivityTvTag1;

  @NonNull
  public final LinearLayout prodLlEarn;

  @NonNull
  public final LinearLayout prodLlEarnData1;

  @NonNull
  public final LinearLayout prodLlEarnData2;

  @NonNull
  public final LinearLayout prodLlEarnData3;

  @NonNull
  public final LinearLayout prodLlEarnData4;

  /**
   * A ConstraintLayout Group applies visibility and elevation to all views it references at once,
   * so setting a referenced view's visibility on its own can be overridden by the Group on the
   * next layout pass.
   */
  @NonNull
  public final Group prodLlEarnGroup;

  @NonNull
  public final ImageView prodLlEarnIvCoupon;

  @NonNull
  public final ImageView prodNormalIvBgEarn;

  @NonNull
  public final ImageView prodNormalIvEarnIndicator;

  @NonNull
  public final TextView prodNormalTvEarnCount;

  @NonNull
  public final TextView prodNormalTvEarnCountAll;

  @NonNull
  public final TextView prodNormalTvEarnDate;

  @NonNull
  public final TextView prodNormalTvEarnTitle;

  @NonNull
  public final RecyclerView prodRecyclerView;

  @NonNull
  public final RecyclerViewScrollBar recyclerViewScrollBar;

  /**
   * The field type is the app's own widget class, so the layout must declare that class for this
   * id; a plain ScrollView there would fail the cast during bind.
   */
  @NonNull
  public final SmoothScrollview prodSvContent;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final ConstraintLayout prodTopQuick;

  @NonNull
  public final LinearLayout prodTopQuickC;

  @NonNull
  public final ImageView prodTopQuickIvCircle;

  @NonNull
  public final TextView prodTopQuickTextView;

  /**
   * Bound from prod2_top_quick_tprod2_activity_v1, whose name does not follow the field's.
   */
  @NonNull
  public final TextView prodTopQuickTv;

  @NonNull
  public final TextView prodTopQuickTv2;

  @NonNull
  public final TextView prodTopQuickVin;

  /**
   * Typed as the app's DrawableLeftTextView, so the layout element for tv_app_price must be that
   * class or a subclass.
   */
  @NonNull
  public final DrawableLeftTextView tvAppPrice;

  @NonNull
  public final TextView tvCarRetailPrice;

  @NonNull
  public final TextView tvCarWholesalePrice;

  @NonNull
  public final TextView tvServicePriceNew;

  /**
   * Bound from prod2_tv_end_price_tip, not tv_service_price_tip.
   */
  @NonNull
  public final TextView tvServicePriceTip;

  @NonNull
  public final TextView tvSwimmersNum;

  @NonNull
  public final TextView tvSwimmersNum2;

  @NonNull
  public final TextView tvSwimmersNum3;

  @NonNull
  public final TextView tvSwimmersNum4;

  @NonNull
  public final TextView tvSwimmersNum5;

  @NonNull
  public final TextView tvSwimmersTv;

  @NonNull
  public final TextView tvSwimmersTv2;

  @NonNull
  public final TextView tvSwimmersTv3;

  @NonNull
  public final TextView tvSwimmersTv4;

  @NonNull
  public final TextView tvSwimmersTv5;

  @NonNull
  public final TextView tvSwimmersTv6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from prod2_view_detail_diprod2_activity_v1; viewDetailDiv2 below uses
   * prod2_view_detail_div2.
   */
  @NonNull
  public final View viewDetailDiv1;

  @NonNull
  public final View viewDetailDiv2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores its arguments; it checks nothing, so the non-null promise of every field rests on
   * bind having tested each lookup first. Many parameters share a type, so the order here must
   * match the argument list in bind exactly.
   */
  private ActivityProd2Binding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout activityCl,
      @NonNull Guideline activityClLine, @NonNull ImageView activityIcon,
      @NonNull LinearLayout activityLlTime, @NonNull TextView activityTvTime1,
      @NonNull TextView activityTvTime2, @NonNull TextView activityTvTime3,
      @NonNull TextView activityTvTime4, @NonNull TextView activityTvM,
      @NonNull TextView activityTvTime5, @NonNull TextView activityTvTime6,
      @NonNull TextView activityTvTime7, @NonNull TextView activityTvTime8,
      @NonNull TextView activityTvTime9, @NonNull TextView activityTvTag3,
      @NonNull TextView activityTvTime10, @NonNull View activityV1, @NonNull CheckBox checkBoxFavorite,
      @NonNull ImageView prodBottomIvCollect, @NonNull ImageView prodBottomIvHome,
      @NonNull LinearLayout prodBottomLlCollect, @NonNull LinearLayout prodBottomLlData1,
      @NonNull LinearLayout prodBottomLlData2, @NonNull ImageView prodBottomLlImg,
      @NonNull TextView prodBottomLlName1, @NonNull TextView prodBottomLlName2,
      @NonNull TextView prodBottomTvCollect, @NonNull TextView prodBottomTvHome,
      @NonNull TextView prodBottomTvPrice, @NonNull TextView prodBottomTvPriceAll,
      @NonNull View prodBottomV1, @NonNull ConstraintLayout prodClCarGallery,
      @NonNull ConstraintLayout prodClParams, @NonNull ConstraintLayout prodClParams2,
      @NonNull ConstraintLayout prodClServiceInsurance, @NonNull ConstraintLayout prodClYearCost,
      @NonNull ConstraintLayout prodClVideoPlay, @NonNull ConstraintLayout prodClView360,
      @NonNull FrameLayout prodFlGallery, @NonNull FrameLayout prodFlListViewMask,
      @NonNull FrameLayout prodFlPhoto360, @NonNull ImageView prodIv90,
      @NonNull ImageView prodIvGallery, @NonNull ImageView prodIvGalleryEnlarge,
      @NonNull ImageView prodIvGalleryExpand, @NonNull ImageView prodIvGalleryTurn,
      @NonNull ImageView prodIvGalleryVr, @NonNull ConstraintLayout prodLlActivity,
      @NonNull ImageView prodLlActivityIvBg, @NonNull TextView prodLlActivityTvTag1,
      @NonNull LinearLayout prodLlEarn, @NonNull LinearLayout prodLlEarnData1,
      @NonNull LinearLayout prodLlEarnData2, @NonNull LinearLayout prodLlEarnData3,
      @NonNull LinearLayout prodLlEarnData4, @NonNull Group prodLlEarnGroup,
      @NonNull ImageView prodLlEarnIvCoupon, @NonNull ImageView prodNormalIvBgEarn,
      @NonNull ImageView prodNormalIvEarnIndicator, @NonNull TextView prodNormalTvEarnCount,
      @NonNull TextView prodNormalTvEarnCountAll, @NonNull TextView prodNormalTvEarnDate,
      @NonNull TextView prodNormalTvEarnTitle, @NonNull RecyclerView prodRecyclerView,
      @NonNull RecyclerViewScrollBar recyclerViewScrollBar,
      @NonNull SmoothScrollview prodSvContent, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView titleLeft, @NonNull TextView titleRight, @NonNull View view11,
      @NonNull View view12, @NonNull ConstraintLayout prodTopQuick,
      @NonNull LinearLayout prodTopQuickC, @NonNull ImageView prodTopQuickIvCircle,
      @NonNull TextView prodTopQuickTextView, @NonNull TextView prodTopQuickTv,
      @NonNull TextView prodTopQuickTv2, @NonNull TextView prodTopQuickVin,
      @NonNull DrawableLeftTextView tvAppPrice, @NonNull TextView tvCarRetailPrice,
      @NonNull TextView tvCarWholesalePrice, @NonNull TextView tvServicePriceNew,
      @NonNull TextView tvServicePriceTip, @NonNull TextView tvSwimmersNum,
      @NonNull TextView tvSwimmersNum2, @NonNull TextView tvSwimmersNum3,
      @NonNull TextView tvSwimmersNum4, @NonNull TextView tvSwimmersNum5,
      @NonNull TextView tvSwimmersTv, @NonNull TextView tvSwimmersTv2,
      @NonNull TextView tvSwimmersTv3, @NonNull TextView tvSwimmersTv4,
      @NonNull TextView tvSwimmersTv5, @NonNull TextView tvSwimmersTv6,
      @NonNull TextView tvTitle, @NonNull View viewDetailDiv1, @NonNull View viewDetailDiv2,
      @NonNull ViewPager viewPager) {
    // Each assignment copies a reference to a live view in the tree, not a snapshot of it, so
    // later changes through a field show on screen.
    this.rootView = rootView;
    this.activityCl = activityCl;
    this.activityClLine = activityClLine;
    this.activityIcon = activityIcon;
    this.activityLlTime = activityLlTime;
    this.activityTvTime1 = activityTvTime1;
    this.activityTvTime2 = activityTvTime2;
    this.activityTvTime3 = activityTvTime3;
    this.activityTvTime4 = activityTvTime4;
    this.activityTvM = activityTvM;
    this.activityTvTime5 = activityTvTime5;
    this.activityTvTime6 = activityTvTime6;
    this.activityTvTime7 = activityTvTime7;
    this.activityTvTime8 = activityTvTime8;
    this.activityTvTime9 = activityTvTime9;
    this.activityTvTag3 = activityTvTag3;
    this.activityTvTime10 = activityTvTime10;
    this.activityV1 = activityV1;
    this.checkBoxFavorite = checkBoxFavorite;
    this.prodBottomIvCollect = prodBottomIvCollect;
    this.prodBottomIvHome = prodBottomIvHome;
    this.prodBottomLlCollect = prodBottomLlCollect;
    this.prodBottomLlData1 = prodBottomLlData1;
    this.prodBottomLlData2 = prodBottomLlData2;
    this.prodBottomLlImg = prodBottomLlImg;
    this.prodBottomLlName1 = prodBottomLlName1;
    this.prodBottomLlName2 = prodBottomLlName2;
    this.prodBottomTvCollect = prodBottomTvCollect;
    this.prodBottomTvHome = prodBottomTvHome;
    this.prodBottomTvPrice = prodBottomTvPrice;
    this.prodBottomTvPriceAll = prodBottomTvPriceAll;
    this.prodBottomV1 = prodBottomV1;
    this.prodClCarGallery = prodClCarGallery;
    this.prodClParams = prodClParams;
    this.prodClParams2 = prodClParams2;
    this.prodClServiceInsurance = prodClServiceInsurance;
    this.prodClYearCost = prodClYearCost;
    this.prodClVideoPlay = prodClVideoPlay;
    this.prodClView360 = prodClView360;
    this.prodFlGallery = prodFlGallery;
    this.prodFlListViewMask = prodFlListViewMask;
    this.prodFlPhoto360 = prodFlPhoto360;
    this.prodIv90 = prodIv90;
    this.prodIvGallery = prodIvGallery;
    this.prodIvGalleryEnlarge = prodIvGalleryEnlarge;
    this.prodIvGalleryExpand = prodIvGalleryExpand;
    this.prodIvGalleryTurn = prodIvGalleryTurn;
    this.prodIvGalleryVr = prodIvGalleryVr;
    this.prodLlActivity = prodLlActivity;
    this.prodLlActivityIvBg = prodLlActivityIvBg;
    this.prodLlActivityTvTag1 = prodLlActivityTvTag1;
    this.prodLlEarn = prodLlEarn;
    this.prodLlEarnData1 = prodLlEarnData1;
    this.prodLlEarnData2 = prodLlEarnData2;
    this.prodLlEarnData3 = prodLlEarnData3;
    this.prodLlEarnData4 = prodLlEarnData4;
    this.prodLlEarnGroup = prodLlEarnGroup;
    this.prodLlEarnIvCoupon = prodLlEarnIvCoupon;
    this.prodNormalIvBgEarn = prodNormalIvBgEarn;
    this.prodNormalIvEarnIndicator = prodNormalIvEarnIndicator;
    this.prodNormalTvEarnCount = prodNormalTvEarnCount;
    this.prodNormalTvEarnCountAll = prodNormalTvEarnCountAll;
    this.prodNormalTvEarnDate = prodNormalTvEarnDate;
    this.prodNormalTvEarnTitle = prodNormalTvEarnTitle;
    this.prodRecyclerView = prodRecyclerView;
    this.recyclerViewScrollBar = recyclerViewScrollBar;
    this.prodSvContent = prodSvContent;
    this.tabLayout = tabLayout;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.view11 = view11;
    this.view12 = view12;
    this.prodTopQuick = prodTopQuick;
    this.prodTopQuickC = prodTopQuickC;
    this.prodTopQuickIvCircle = prodTopQuickIvCircle;
    this.prodTopQuickTextView = prodTopQuickTextView;
    this.prodTopQuickTv = prodTopQuickTv;
    this.prodTopQuickTv2 = prodTopQuickTv2;
    this.prodTopQuickVin = prodTopQuickVin;
    this.tvAppPrice = tvAppPrice;
    this.tvCarRetailPrice = tvCarRetailPrice;
    this.tvCarWholesalePrice = tvCarWholesalePrice;
    this.tvServicePriceNew = tvServicePriceNew;
    this.tvServicePriceTip = tvServicePriceTip;
    this.tvSwimmersNum = tvSwimmersNum;
    this.tvSwimmersNum2 = tvSwimmersNum2;
    this.tvSwimmersNum3 = tvSwimmersNum3;
    this.tvSwimmersNum4 = tvSwimmersNum4;
    this.tvSwimmersNum5 = tvSwimmersNum5;
    this.tvSwimmersTv = tvSwimmersTv;
    this.tvSwimmersTv2 = tvSwimmersTv2;
    this.tvSwimmersTv3 = tvSwimmersTv3;
    this.tvSwimmersTv4 = tvSwimmersTv4;
    this.tvSwimmersTv5 = tvSwimmersTv5;
    this.tvSwimmersTv6 = tvSwimmersTv6;
    this.tvTitle = tvTitle;
    this.viewDetailDiv1 = viewDetailDiv1;
    this.viewDetailDiv2 = viewDetailDiv2;
    this.viewPager = viewPager;
  }

  /**
   * Returns FrameLayout rather than the View declared by ViewBinding, so callers get the concrete
   * root type without a cast; typically this is passed to setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
   * until something adds the root to a parent; suits activity use, where setContentView supplies
   * the parent.
   */
  @NonNull
  public static ActivityProd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the addView branch in the other overload is never
    // reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_prod2 and binds it; the parent, when given, lets the root's layout_*
   * attributes be resolved against it even if the root is not attached. If attachToParent is true,
   * parent must be non-null, since it is then dereferenced for addView.
   */
  @NonNull
  public static ActivityProd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, then adding the root by hand, makes inflate return the layout root
    // itself; with true, LayoutInflater would return the parent, and bind would then search the
    // wrong view as root.
    View root = inflater.inflate(R.layout.activity_prod2, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the root stays added
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional addView does not change the result, because bind only searches
    // below the root it is given.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout holding every required id, whether it came from
   * inflate or from elsewhere. For example, with prod_cl_params absent, every lookup from
   * prod2_activity_cl through prod_cl_car_gallery succeeds, the prod_cl_params lookup returns
   * null, the break skips all later lookups and the constructor, and id still holds
   * R.id.prod_cl_params for the error message.
   */
  @NonNull
  public static ActivityProd2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // failed lookup, which the code after the block reads.
    int id;
    // A labelled block used as a jump target: any break leaves it at once and lands on the error
    // path below, while full success leaves it only through the return at its end.
    missingId: {
      // Each step first stores the id, then searches for it; the order matters because the stored
      // id must be the one that failed when the break runs.
      id = R.id.prod2_activity_cl;
      // findViewById searches the root itself and then its descendants, and its generic result is
      // cast to the local's type, so a view with this id but another class throws
      // ClassCastException here instead of reaching the null check. If two views share an id, only
      // the one found first is bound.
      ConstraintLayout activityCl = rootView.findViewById(id);
      // Null means no view in this tree carries the id; lookups after this one never run, so only
      // the first absent id is reported even when several are missing.
      if (activityCl == null) {
        break missingId;
      }

      id = R.id.prod2_activity_cl_line;
      Guideline activityClLine = rootView.findViewById(id);
      if (activityClLine == null) {
        break missingId;
      }

      id = R.id.activity_icon;
      ImageView activityIcon = rootView.findViewById(id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.prod2_activity_ll_time;
      LinearLayout activityLlTime = rootView.findViewById(id);
      if (activityLlTime == null) {
        break missingId;
      }

      id = R.id.activity_tv_time1;
      TextView activityTvTime1 = rootView.findViewById(id);
      if (activityTvTime1 == null) {
        break missingId;
      }

      id = R.id.activity_tv_time2;
      TextView activityTvTime2 = rootView.findViewById(id);
      if (activityTvTime2 == null) {
        break missingId;
      }

      id = R.id.activity_tv_time3;
      TextView activityTvTime3 = rootView.findViewById(id);
      if (activityTvTime3 == null) {
        break missingId;
      }

      id = R.id.activity_tv_time4;
      TextView activityTvTime4 = rootView.findViewById(id);
      if (activityTvTime4 == null) {
        break missingId;
      }

      id = R.id.prod2_activity_tv_m;
      TextView activityTvM = rootView.findViewById(id);
      if (activityTvM == null) {
        break missingId;
      }

      id = R.id.activity_tv_time5;
      TextView activityTvTime5 = rootView.findViewById(id);
      if (activityTvTime5 == null) {
        break missingId;
      }

      id = R.id.activity_tv_time6;
      TextView activityTvTime6 = rootView.findViewById(id);
      if (activityTvTime6 == null) {
        break missingId;
      }

      id = R.id.activity_tv_time7;
      TextView activityTvTime7 = rootView.findViewById(id);
      if (activityTvTime7 == null) {
        break missingId;
      }

      id = R.id.activity_tv_time8;
      TextView activityTvTime8 = rootView.findViewById(id);
      if (activityTvTime8 == null) {
        break missingId;
      }

      id = R.id.activity_tv_time9;
      TextView activityTvTime9 = rootView.findViewById(id);
      if (activityTvTime9 == null) {
        break missingId;
      }

      id = R.id.prod2_activity_tv_tag3;
      TextView activityTvTag3 = rootView.findViewById(id);
      if (activityTvTag3 == null) {
        break missingId;
      }

      id = R.id.activity_tv_time10;
      TextView activityTvTime10 = rootView.findViewById(id);
      if (activityTvTime10 == null) {
        break missingId;
      }

      id = R.id.prod2_activity_v1;
      View activityV1 = rootView.findViewById(id);
      if (activityV1 == null) {
        break missingId;
      }

      id = R.id.checkBox_favorite;
      CheckBox checkBoxFavorite = rootView.findViewById(id);
      if (checkBoxFavorite == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_iv_collect;
      ImageView prodBottomIvCollect = rootView.findViewById(id);
      if (prodBottomIvCollect == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_iv_home;
      ImageView prodBottomIvHome = rootView.findViewById(id);
      if (prodBottomIvHome == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_ll_collect;
      LinearLayout prodBottomLlCollect = rootView.findViewById(id);
      if (prodBottomLlCollect == null) {
        break missingId;
      }

      id = R.id.prod_bottom_ll_data1;
      LinearLayout prodBottomLlData1 = rootView.findViewById(id);
      if (prodBottomLlData1 == null) {
        break missingId;
      }

      id = R.id.prod_bottom_ll_data2;
      LinearLayout prodBottomLlData2 = rootView.findViewById(id);
      if (prodBottomLlData2 == null) {
        break missingId;
      }

      id = R.id.prod_bottom_ll_img;
      ImageView prodBottomLlImg = rootView.findViewById(id);
      if (prodBottomLlImg == null) {
        break missingId;
      }

      id = R.id.prod_bottom_ll_name1;
      TextView prodBottomLlName1 = rootView.findViewById(id);
      if (prodBottomLlName1 == null) {
        break missingId;
      }

      id = R.id.prod_bottom_ll_name2;
      TextView prodBottomLlName2 = rootView.findViewById(id);
      if (prodBottomLlName2 == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_tv_collect;
      TextView prodBottomTvCollect = rootView.findViewById(id);
      if (prodBottomTvCollect == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_tv_home;
      TextView prodBottomTvHome = rootView.findViewById(id);
      if (prodBottomTvHome == null) {
        break missingId;
      }

      id = R.id.prod_bottom_tv_price;
      TextView prodBottomTvPrice = rootView.findViewById(id);
      if (prodBottomTvPrice == null) {
        break missingId;
      }

      id = R.id.prod_bottom_tv_price_all;
      TextView prodBottomTvPriceAll = rootView.findViewById(id);
      if (prodBottomTvPriceAll == null) {
        break missingId;
      }

      id = R.id.prod_bottom_v1;
      View prodBottomV1 = rootView.findViewById(id);
      if (prodBottomV1 == null) {
        break missingId;
      }

      id = R.id.prod_cl_car_gallery;
      ConstraintLayout prodClCarGallery = rootView.findViewById(id);
      if (prodClCarGallery == null) {
        break missingId;
      }

      id = R.id.prod_cl_params;
      ConstraintLayout prodClParams = rootView.findViewById(id);
      if (prodClParams == null) {
        break missingId;
      }

      id = R.id.prod_cl_params_2;
      ConstraintLayout prodClParams2 = rootView.findViewById(id);
      if (prodClParams2 == null) {
        break missingId;
      }

      id = R.id.prod_cl_service_insurance;
      ConstraintLayout prodClServiceInsurance = rootView.findViewById(id);
      if (prodClServiceInsurance == null) {
        break missingId;
      }

      id = R.id.prod_cl_year_cost;
      ConstraintLayout prodClYearCost = rootView.findViewById(id);
      if (prodClYearCost == null) {
        break missingId;
      }

      id = R.id.prod_cl_video_play;
      ConstraintLayout prodClVideoPlay = rootView.findViewById(id);
      if (prodClVideoPlay == null) {
        break missingId;
      }

      id = R.id.prod_cl_360;
      ConstraintLayout prodClView360 = rootView.findViewById(id);
      if (prodClView360 == null) {
        break missingId;
      }

      // The root layout itself is exposed as the gallery frame.
      FrameLayout prodFlGallery = (FrameLayout) rootView;

      // The cast to FrameLayout just above runs after every lookup before it has succeeded, so a
      // root of another type fails with ClassCastException only once those views are all present.
      id = R.id.prod_fl_listview_mask;
      FrameLayout prodFlListViewMask = rootView.findViewById(id);
      if (prodFlListViewMask == null) {
        break missingId;
      }

      id = R.id.prod_fl_photo_360;
      FrameLayout prodFlPhoto360 = rootView.findViewById(id);
      if (prodFlPhoto360 == null) {
        break missingId;
      }

      id = R.id.prod_gallery_iv_90;
      ImageView prodIv90 = rootView.findViewById(id);
      if (prodIv90 == null) {
        break missingId;
      }

      id = R.id.prod_gallery_iv_img;
      ImageView prodIvGallery = rootView.findViewById(id);
      if (prodIvGallery == null) {
        break missingId;
      }

      // Uses prod2_iv_media_more; renaming the field or the layout id requires changing this line
      // and the field together.
      id = R.id.prod2_iv_media_more;
      ImageView prodIvGalleryEnlarge = rootView.findViewById(id);
      if (prodIvGalleryEnlarge == null) {
        break missingId;
      }

      id = R.id.prod_iv_gallery_expand;
      ImageView prodIvGalleryExpand = rootView.findViewById(id);
      if (prodIvGalleryExpand == null) {
        break missingId;
      }

      id = R.id.prod_iv_gallery_turn;
      ImageView prodIvGalleryTurn = rootView.findViewById(id);
      if (prodIvGalleryTurn == null) {
        break missingId;
      }

      id = R.id.prod_iv_gallery_vr;
      ImageView prodIvGalleryVr = rootView.findViewById(id);
      if (prodIvGalleryVr == null) {
        break missingId;
      }

      id = R.id.prod_ll_activity;
      ConstraintLayout prodLlActivity = rootView.findViewById(id);
      if (prodLlActivity == null) {
        break missingId;
      }

      id = R.id.prod2_ll_activity_iv_bg;
      ImageView prodLlActivityIvBg = rootView.findViewById(id);
      if (prodLlActivityIvBg == null) {
        break missingId;
      }

      id = R.id.prod2_ll_activity_tv_tag1;
      TextView prodLlActivityTvTag1 = rootView.findViewById(id);
      if (prodLlActivityTvTag1 == null) {
        break missingId;
      }

      id = R.id.prod_ll_earn;
      LinearLayout prodLlEarn = rootView.findViewById(id);
      if (prodLlEarn == null) {
        break missingId;
      }

      id = R.id.prod_ll_earn_data1;
      LinearLayout prodLlEarnData1 = rootView.findViewById(id);
      if (prodLlEarnData1 == null) {
        break missingId;
      }

      id = R.id.prod_ll_earn_data2;
      LinearLayout prodLlEarnData2 = rootView.findViewById(id);
      if (prodLlEarnData2 == null) {
        break missingId;
      }

      id = R.id.prod_ll_earn_data3;
      LinearLayout prodLlEarnData3 = rootView.findViewById(id);
      if (prodLlEarnData3 == null) {
        break missingId;
      }

      id = R.id.prod_ll_earn_data4;
      LinearLayout prodLlEarnData4 = rootView.findViewById(id);
      if (prodLlEarnData4 == null) {
        break missingId;
      }

      // The Group is searched like any view, so it must carry this id in the layout even though it
      // draws nothing.
      id = R.id.prod_ll_earn_group;
      Group prodLlEarnGroup = rootView.findViewById(id);
      if (prodLlEarnGroup == null) {
        break missingId;
      }

      id = R.id.prod_ll_earn_iv_coupon;
      ImageView prodLlEarnIvCoupon = rootView.findViewById(id);
      if (prodLlEarnIvCoupon == null) {
        break missingId;
      }

      id = R.id.prod2_normal_iv_bg_earn;
      ImageView prodNormalIvBgEarn = rootView.findViewById(id);
      if (prodNormalIvBgEarn == null) {
        break missingId;
      }

      id = R.id.prod2_normal_iv_earn_indicator;
      ImageView prodNormalIvEarnIndicator = rootView.findViewById(id);
      if (prodNormalIvEarnIndicator == null) {
        break missingId;
      }

      id = R.id.prod_normal_tv_earn_count;
      TextView prodNormalTvEarnCount = rootView.findViewById(id);
      if (prodNormalTvEarnCount == null) {
        break missingId;
      }

      id = R.id.prod_normal_tv_earn_count_all;
      TextView prodNormalTvEarnCountAll = rootView.findViewById(id);
      if (prodNormalTvEarnCountAll == null) {
        break missingId;
      }

      id = R.id.prod_normal_tv_earn_date;
      TextView prodNormalTvEarnDate = rootView.findViewById(id);
      if (prodNormalTvEarnDate == null) {
        break missingId;
      }

      id = R.id.prod_normal_tv_earn_title;
      TextView prodNormalTvEarnTitle = rootView.findViewById(id);
      if (prodNormalTvEarnTitle == null) {
        break missingId;
      }

      id = R.id.prod_recycler_view;
      RecyclerView prodRecyclerView = rootView.findViewById(id);
      if (prodRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_scroll_bar;
      RecyclerViewScrollBar recyclerViewScrollBar = rootView.findViewById(id);
      if (recyclerViewScrollBar == null) {
        break missingId;
      }

      // The app's custom scroll view type is checked by the assignment cast here, before the null
      // check.
      id = R.id.prod_sv_content;
      SmoothScrollview prodSvContent = rootView.findViewById(id);
      if (prodSvContent == null) {
        break missingId;
      }

      // SlidingTabLayout comes from the FlycoTabLayout library; the layout element must be that
      // class for this cast to hold.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.prod_top_quick;
      ConstraintLayout prodTopQuick = rootView.findViewById(id);
      if (prodTopQuick == null) {
        break missingId;
      }

      id = R.id.prod_top_quick_c;
      LinearLayout prodTopQuickC = rootView.findViewById(id);
      if (prodTopQuickC == null) {
        break missingId;
      }

      id = R.id.prod2_top_quick_iv_circle;
      ImageView prodTopQuickIvCircle = rootView.findViewById(id);
      if (prodTopQuickIvCircle == null) {
        break missingId;
      }

      id = R.id.prod_top_quick_textView;
      TextView prodTopQuickTextView = rootView.findViewById(id);
      if (prodTopQuickTextView == null) {
        break missingId;
      }

      // Searches for prod2_top_quick_tprod2_activity_v1 and stores the result as prodTopQuickTv.
      id = R.id.prod2_top_quick_tprod2_activity_v1;
      TextView prodTopQuickTv = rootView.findViewById(id);
      if (prodTopQuickTv == null) {
        break missingId;
      }

      id = R.id.prod2_top_quick_tv2;
      TextView prodTopQuickTv2 = rootView.findViewById(id);
      if (prodTopQuickTv2 == null) {
        break missingId;
      }

      id = R.id.prod_top_quick_vin;
      TextView prodTopQuickVin = rootView.findViewById(id);
      if (prodTopQuickVin == null) {
        break missingId;
      }

      // A tv_app_price view declared as a plain TextView in the layout fails the cast here, since
      // the local requires DrawableLeftTextView.
      id = R.id.tv_app_price;
      DrawableLeftTextView tvAppPrice = rootView.findViewById(id);
      if (tvAppPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_retail_price;
      TextView tvCarRetailPrice = rootView.findViewById(id);
      if (tvCarRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_wholesale_price;
      TextView tvCarWholesalePrice = rootView.findViewById(id);
      if (tvCarWholesalePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_price_new;
      TextView tvServicePriceNew = rootView.findViewById(id);
      if (tvServicePriceNew == null) {
        break missingId;
      }

      // Stores the view from prod2_tv_end_price_tip as tvServicePriceTip.
      id = R.id.prod2_tv_end_price_tip;
      TextView tvServicePriceTip = rootView.findViewById(id);
      if (tvServicePriceTip == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_num;
      TextView tvSwimmersNum = rootView.findViewById(id);
      if (tvSwimmersNum == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_num2;
      TextView tvSwimmersNum2 = rootView.findViewById(id);
      if (tvSwimmersNum2 == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_num3;
      TextView tvSwimmersNum3 = rootView.findViewById(id);
      if (tvSwimmersNum3 == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_num4;
      TextView tvSwimmersNum4 = rootView.findViewById(id);
      if (tvSwimmersNum4 == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_num5;
      TextView tvSwimmersNum5 = rootView.findViewById(id);
      if (tvSwimmersNum5 == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_tv;
      TextView tvSwimmersTv = rootView.findViewById(id);
      if (tvSwimmersTv == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_tv2;
      TextView tvSwimmersTv2 = rootView.findViewById(id);
      if (tvSwimmersTv2 == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_tv3;
      TextView tvSwimmersTv3 = rootView.findViewById(id);
      if (tvSwimmersTv3 == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_tv4;
      TextView tvSwimmersTv4 = rootView.findViewById(id);
      if (tvSwimmersTv4 == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_tv5;
      TextView tvSwimmersTv5 = rootView.findViewById(id);
      if (tvSwimmersTv5 == null) {
        break missingId;
      }

      id = R.id.tv_swimmers_tv6;
      TextView tvSwimmersTv6 = rootView.findViewById(id);
      if (tvSwimmersTv6 == null) {
        break missingId;
      }

      // Looked up under prod2_tv_title, while the field is plain tvTitle.
      id = R.id.prod2_tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Uses prod2_view_detail_diprod2_activity_v1 for the field viewDetailDiv1.
      id = R.id.prod2_view_detail_diprod2_activity_v1;
      View viewDetailDiv1 = rootView.findViewById(id);
      if (viewDetailDiv1 == null) {
        break missingId;
      }

      id = R.id.prod2_view_detail_div2;
      View viewDetailDiv2 = rootView.findViewById(id);
      if (viewDetailDiv2 == null) {
        break missingId;
      }

      // The last lookup; once it succeeds no break can follow, and control reaches the return.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Many arguments share a type, such as the many TextViews, so swapping two of them here
      // would still compile and silently bind the wrong views; keep this list aligned with the
      // constructor parameters. The FrameLayout cast here cannot fail, because the same cast
      // already succeeded for prodFlGallery.
      return new ActivityProd2Binding((FrameLayout) rootView, activityCl, activityClLine,
          activityIcon, activityLlTime, activityTvTime1, activityTvTime2, activityTvTime3,
          activityTvTime4, activityTvM, activityTvTime5, activityTvTime6, activityTvTime7,
          activityTvTime8, activityTvTime9, activityTvTag3, activityTvTime10, activityV1,
          checkBoxFavorite, prodBottomIvCollect, prodBottomIvHome, prodBottomLlCollect,
          prodBottomLlData1, prodBottomLlData2, prodBottomLlImg, prodBottomLlName1,
          prodBottomLlName2, prodBottomTvCollect, prodBottomTvHome, prodBottomTvPrice,
          prodBottomTvPriceAll, prodBottomV1, prodClCarGallery, prodClParams, prodClParams2,
          prodClServiceInsurance, prodClYearCost, prodClVideoPlay, prodClView360, prodFlGallery,
          prodFlListViewMask, prodFlPhoto360, prodIv90, prodIvGallery, prodIvGalleryEnlarge,
          prodIvGalleryExpand, prodIvGalleryTurn, prodIvGalleryVr, prodLlActivity,
          prodLlActivityIvBg, prodLlActivityTvTag1, prodLlEarn, prodLlEarnData1, prodLlEarnData2,
          prodLlEarnData3, prodLlEarnData4, prodLlEarnGroup, prodLlEarnIvCoupon,
          prodNormalIvBgEarn, prodNormalIvEarnIndicator, prodNormalTvEarnCount,
          prodNormalTvEarnCountAll, prodNormalTvEarnDate, prodNormalTvEarnTitle, prodRecyclerView,
          recyclerViewScrollBar, prodSvContent, tabLayout, titleLeft, titleRight, view11, view12,
          prodTopQuick, prodTopQuickC, prodTopQuickIvCircle, prodTopQuickTextView, prodTopQuickTv,
          prodTopQuickTv2, prodTopQuickVin, tvAppPrice, tvCarRetailPrice, tvCarWholesalePrice,
          tvServicePriceNew, tvServicePriceTip, tvSwimmersNum, tvSwimmersNum2, tvSwimmersNum3,
          tvSwimmersNum4, tvSwimmersNum5, tvSwimmersTv, tvSwimmersTv2, tvSwimmersTv3,
          tvSwimmersTv4, tvSwimmersTv5, tvSwimmersTv6, tvTitle, viewDetailDiv1, viewDetailDiv2,
          viewPager);
    }
    // Reached only through a break in the block above, with id still holding the failed lookup.
    // getResourceName returns the full name, e.g. a missing prod_cl_params gives the message
    // "Missing required view with ID: com.selnelin.fdsh:id/prod_cl_params".
    String missingId = rootView.getResources().getResourceName(id);
    // Java keeps labels apart from variables, so this String can share the name missingId with the
    // block label. A missing view is reported by throwing, never by returning null, so a binding
    // that exists always holds every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
