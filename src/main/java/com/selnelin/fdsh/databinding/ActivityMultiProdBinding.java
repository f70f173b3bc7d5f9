/*
 * Binds the views of the activity_multi_prod layout to typed, final fields, so callers reach each
 * child without their own findViewById calls. Callers either use one of the two inflate overloads,
 * both of which end in bind, or pass an existing root straight to bind. bind looks up every id in
 * a fixed sequence and stops at the first one that is absent. That failure throws, so an instance
 * exists only when every listed view was found with the expected type. The private constructor
 * sets the fields once and they never change, and getRoot returns the FrameLayout at the top of
 * the hierarchy.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CountDownDayTextView;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.selnelin.fdsh.widget.SmoothScrollview;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

/**
 * Implements ViewBinding, whose single method is getRoot. Every other member here either holds a
 * view or helps bind find the views, and the class keeps no state that changes after construction.
 */
public final class ActivityMultiProdBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. When built by bind, it
   * is the same cast rootView that is also stored in the public rootFrame field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Each public view field is final and non-null, because bind refuses to build an instance while
   * any one of them is missing. Callers therefore need no null checks before use, but the layout
   * must always contain every one of these ids.
   */
  @NonNull
  public final LinearLayout explainLl;

  @NonNull
  public final ImageView ivExplain;

  /**
   * Like every field, this one is required. The class has no optional or nullable view, so
   * removing the matching id from the layout makes every bind call throw, not just code that uses
   * this field.
   */
  @NonNull
  public final ImageView ivProdMaterialImg;

  /**
   * The pre-sell views are bound like all the others, so the layout must include them even where
   * they stay hidden. bind never skips a view based on its visibility.
   */
  @NonNull
  public final ConstraintLayout multiProd2PreSellContainer;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing and only serves as an anchor for
   * the constraints of other children. Moving it through its layout params shifts those children.
   */
  @NonNull
  public final Guideline preSellGuide;

  @NonNull
  public final View preSellLine;

  @NonNull
  public final LinearLayout preSellTopContainer;

  /**
   * 立即购买
   */
  @NonNull
  public final TextView prod2BottomBuyNow;

  @NonNull
  public final ImageView prod2BottomIvCollect;

  @NonNull
  public final ImageView prod2BottomIvCopyCode;

  @NonNull
  public final ImageView prod2BottomIvHome;

  /**
   * Bound only as a view. Nothing here attaches an adapter or layout manager, and a RecyclerView
   * without a layout manager lays out no items, so the owner must set both.
   */
  @NonNull
  public final RecyclerView prod2BottomList;

  /**
   * The container, its icon and its label (prod2BottomIvCollect, prod2BottomTvCollect) are
   * separate fields, each found by its own id. bind searches the whole tree under the root and
   * does not check that one sits inside another.
   */
  @NonNull
  public final LinearLayout prod2BottomLlCollect;

  @NonNull
  public final LinearLayout prod2BottomLlCopyCode;

  @NonNull
  public final LinearLayout prod2BottomLlHome;

  @NonNull
  public final TextView prod2BottomTvBuy;

  @NonNull
  public final TextView prod2BottomTvCollect;

  @NonNull
  public final TextView prod2BottomTvCopyCode;

  @NonNull
  public final TextView prod2BottomTvHome;

  @NonNull
  public final TextView prod2BottomTvShare;

  @NonNull
  public final View prod2CenterDiv;

  /**
   * The bottom bar containers, like the other ConstraintLayout fields, are exposed as
   * ConstraintLayout. Callers can therefore apply a ConstraintSet to them without a cast.
   */
  @NonNull
  public final ConstraintLayout prod2ClBottom;

  @NonNull
  public final ConstraintLayout prod2ClMediaTop;

  @NonNull
  public final ConstraintLayout prod2ClNormal;

  @NonNull
  public final ConstraintLayout prod2ClShop;

  @NonNull
  public final ConstraintLayout prod2ClTitle;

  @NonNull
  public final ConstraintLayout prod2ClTopBar;

  /**
   * 猜你喜欢标题
   */
  @NonNull
  public final ConstraintLayout prod2CpsGuessLikeTitle;

  @NonNull
  public final ConstraintLayout prod2DetailExpand;

  /**
   * The same object as the private rootLayout. bind fills it by casting rootView, not by an id
   * lookup, so it is the whole layout and not a child container.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout prod2FlDetail;

  @NonNull
  public final FrameLayout prod2FlMedia;

  @NonNull
  public final ImageView prod2IvBack;

  @NonNull
  public final ImageView prod2IvMediaBack;

  @NonNull
  public final ImageView prod2IvMediaMore;

  @NonNull
  public final ImageView prod2IvMore;

  @NonNull
  public final ImageView prod2IvShopImage;

  /**
   * Typed as RelativeLayout even though its name says Ll. The declared type, not the name, decides
   * which methods and LayoutParams callers may use on it.
   */
  @NonNull
  public final RelativeLayout prod2LlEditor;

  @NonNull
  public final LinearLayout prod2LlShopScore1;

  @NonNull
  public final LinearLayout prod2LlShopScore2;

  @NonNull
  public final LinearLayout prod2LlShopScore3;

  @NonNull
  public final TextView prod2MoreCouponTv;

  @NonNull
  public final ImageView prod2NormalIvBgCoupon;

  /**
   * A LinearLayout, not an ImageView, whatever the name suggests. Code that treats it as an image
   * will not compile against this field.
   */
  @NonNull
  public final LinearLayout prod2NormalIvBgEarn;

  @NonNull
  public final TextView prod2NormalTvCoupon;

  /**
   * Uses CountDownDayTextView from the app's widget package. bind accepts the view with this id
   * only if it is that class or a subclass; otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CountDownDayTextView prod2NormalTvCouponTime;

  @NonNull
  public final TextView prod2NormalTvEarn;

  @NonNull
  public final TextView prod2NormalTvEarnTag;

  @NonNull
  public final TextView prod2NormalTvEarnUpdate;

  @NonNull
  public final LinearLayout prod2RankListLl;

  /**
   * A second RecyclerView. Like prod2BottomList, it gets no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView prod2RvLabels;

  @NonNull
  public final ConstraintLayout prod2ShareMoment;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility to the views it references.
   * Hiding this one hides all its members together, even though only the Group itself is bound
   * here.
   */
  @NonNull
  public final Group prod2ShopCpsGroup;

  @NonNull
  public final ImageView prod2ShopType;

  /**
   * Uses SmoothScrollview from the app's widget package, and must have that exact type or a
   * subtype to pass the cast in bind.
   */
  @NonNull
  public final SmoothScrollview prod2SmoothSv;

  /**
   * Uses SlidingTabLayout from the com.flyco.tablayout library. It is bound here without a
   * ViewPager or titles, so that wiring is left to the owner.
   */
  @NonNull
  public final SlidingTabLayout prod2Stl;

  @NonNull
  public final TextView prod2TitleTvDetail;

  @NonNull
  public final TextView prod2TitleTvProduct;

  @NonNull
  public final TextView prod2TitleTvRecommend;

  /**
   * These title markers are typed as plain View. Without a cast, callers can change only
   * View-level properties on them, such as visibility or background.
   */
  @NonNull
  public final View prod2TitleViewDetail;

  @NonNull
  public final View prod2TitleViewProduct;

  @NonNull
  public final View prod2TitleViewRecommend;

  @NonNull
  public final LinearLayout prod2TopLlIndicator;

  @NonNull
  public final TextView prod2TopTvImageIndicator;

  /**
   * Uses DrawableLeftTextView from the app's widget package. The layout must declare that class
   * for this id, or bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableLeftTextView prod2TopTvVideoIndicator;

  /**
   * An ImageView despite the Tv in its name. Calling text methods on it will not compile.
   */
  @NonNull
  public final ImageView prod2TvDetailArrow;

  @NonNull
  public final TextView prod2TvEditor;

  @NonNull
  public final TextView prod2TvEndPrice;

  @NonNull
  public final TextView prod2TvEndPriceTip;

  /**
   * The only field typed AppCompatTextView. Because that is a TextView subclass, code written
   * against TextView still accepts it.
   */
  @NonNull
  public final AppCompatTextView prod2TvGoodsTitle;

  @NonNull
  public final TextView prod2TvIntoShop;

  @NonNull
  public final TextView prod2TvMaybeEarn;

  @NonNull
  public final TextView prod2TvOldGuestEarn;

  @NonNull
  public final TextView prod2TvOldPrice;

  @NonNull
  public final TextView prod2TvPreSellLabel;

  @NonNull
  public final TextView prod2TvSale;

  @NonNull
  public final TextView prod2TvShopName;

  /**
   * Each of the six score text fields (suffixes 1, 11, 2, 22, 3, 33) is looked up by its own id.
   * None is derived from another, so renaming one in the layout breaks only its own lookup.
   */
  @NonNull
  public final TextView prod2TvShopScore1;

  @NonNull
  public final TextView prod2TvShopScore11;

  @NonNull
  public final TextView prod2TvShopScore2;

  @NonNull
  public final TextView prod2TvShopScore22;

  @NonNull
  public final TextView prod2TvShopScore3;

  @NonNull
  public final TextView prod2TvShopScore33;

  @NonNull
  public final TextView prod2TvSubTitle;

  @NonNull
  public final TextView prod2TvTitle;

  /**
   * Uses ViewPagerFixed from the app's widget package. No adapter is set here, so the pager shows
   * no pages until the owner provides one.
   */
  @NonNull
  public final ViewPagerFixed prod2Vp;

  @NonNull
  public final FrameLayout prodDetailContainer;

  @NonNull
  public final LinearLayout shopDyContainer;

  @NonNull
  public final View shopDyGoodsScoreLine;

  /**
   * A RatingBar bound as is. Rating, star count and step keep whatever the layout declares until
   * the owner changes them.
   */
  @NonNull
  public final RatingBar shopDyGoodsScoreRb;

  @NonNull
  public final TextView shopDyGoodsScoreTv;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvPreSellEnd;

  @NonNull
  public final TextView tvPreSellEndTime;

  @NonNull
  public final TextView tvPreSellStart;

  @NonNull
  public final TextView tvPreSellStartTime;

  @NonNull
  public final TextView tvPreSellTime;

  @NonNull
  public final TextView tvProd2ExposedDetail;

  @NonNull
  public final TextView tvProdEditor;

  @NonNull
  public final TextView tvProdEditorCopy;

  @NonNull
  public final TextView tvProdMaterialCount;

  @NonNull
  public final TextView tvProdMaterialDesc;

  @NonNull
  public final TextView tvProdMoreMaterial;

  @NonNull
  public final TextView tvProdRankCount;

  @NonNull
  public final TextView tvProdShareMaterial;

  /**
   * Holds the stub object itself. Inflating a ViewStub removes it from its parent, so this field
   * keeps pointing at the detached stub afterward, not at the inflated content.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private, so instances come only from bind. The parameters follow the field declaration order
   * and are stored without checks, because bind has already rejected any missing view before it
   * calls here.
   */
  private ActivityMultiProdBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout explainLl, @NonNull ImageView ivExplain,
      @NonNull ImageView ivProdMaterialImg,
      @NonNull ConstraintLayout multiProd2PreSellContainer, @NonNull Guideline preSellGuide,
      @NonNull View preSellLine, @NonNull LinearLayout preSellTopContainer,
      @NonNull TextView prod2BottomBuyNow, @NonNull ImageView prod2BottomIvCollect,
      @NonNull ImageView prod2BottomIvCopyCode, @NonNull ImageView prod2BottomIvHome,
      @NonNull RecyclerView prod2BottomList, @NonNull LinearLayout prod2BottomLlCollect,
      @NonNull LinearLayout prod2BottomLlCopyCode, @NonNull LinearLayout prod2BottomLlHome,
      @NonNull TextView prod2BottomTvBuy, @NonNull TextView prod2BottomTvCollect,
      @NonNull TextView prod2BottomTvCopyCode, @NonNull TextView prod2BottomTvHome,
      @NonNull TextView prod2BottomTvShare, @NonNull View prod2CenterDiv,
      @NonNull ConstraintLayout prod2ClBottom, @NonNull ConstraintLayout prod2ClMediaTop,
      @NonNull ConstraintLayout prod2ClNormal, @NonNull ConstraintLayout prod2ClShop,
      @NonNull ConstraintLayout prod2ClTitle, @NonNull ConstraintLayout prod2ClTopBar,
      @NonNull ConstraintLayout prod2CpsGuessLikeTitle,
      @NonNull ConstraintLayout prod2DetailExpand, @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout prod2FlDetail, @NonNull FrameLayout prod2FlMedia,
      @NonNull ImageView prod2IvBack, @NonNull ImageView prod2IvMediaBack,
      @NonNull ImageView prod2IvMediaMore, @NonNull ImageView prod2IvMore,
      @NonNull ImageView prod2IvShopImage, @NonNull RelativeLayout prod2LlEditor,
      @NonNull LinearLayout prod2LlShopScore1, @NonNull LinearLayout prod2LlShopScore2,
      @NonNull LinearLayout prod2LlShopScore3, @NonNull TextView prod2MoreCouponTv,
      @NonNull ImageView prod2NormalIvBgCoupon, @NonNull LinearLayout prod2NormalIvBgEarn,
      @NonNull TextView prod2NormalTvCoupon,
      @NonNull CountDownDayTextView prod2NormalTvCouponTime, @NonNull TextView prod2NormalTvEarn,
      @NonNull TextView prod2NormalTvEarnTag, @NonNull TextView prod2NormalTvEarnUpdate,
      @NonNull LinearLayout prod2RankListLl, @NonNull RecyclerView prod2RvLabels,
      @NonNull ConstraintLayout prod2ShareMoment, @NonNull Group prod2ShopCpsGroup,
      @NonNull ImageView prod2ShopType, @NonNull SmoothScrollview prod2SmoothSv,
      @NonNull SlidingTabLayout prod2Stl, @NonNull TextView prod2TitleTvDetail,
      @NonNull TextView prod2TitleTvProduct, @NonNull TextView prod2TitleTvRecommend,
      @NonNull View prod2TitleViewDetail, @NonNull View prod2TitleViewProduct,
      @NonNull View prod2TitleViewRecommend, @NonNull LinearLayout prod2TopLlIndicator,
      @NonNull TextView prod2TopTvImageIndicator,
      @NonNull DrawableLeftTextView prod2TopTvVideoIndicator, @NonNull ImageView prod2TvDetailArrow,
      @NonNull TextView prod2TvEditor, @NonNull TextView prod2TvEndPrice,
      @NonNull TextView prod2TvEndPriceTip, @NonNull AppCompatTextView prod2TvGoodsTitle,
      @NonNull TextView prod2TvIntoShop, @NonNull TextView prod2TvMaybeEarn,
      @NonNull TextView prod2TvOldGuestEarn, @NonNull TextView prod2TvOldPrice,
      @NonNull TextView prod2TvPreSellLabel, @NonNull TextView prod2TvSale,
      @NonNull TextView prod2TvShopName, @NonNull TextView prod2TvShopScore1,
      @NonNull TextView prod2TvShopScore11, @NonNull TextView prod2TvShopScore2,
      @NonNull TextView prod2TvShopScore22, @NonNull TextView prod2TvShopScore3,
      @NonNull TextView prod2TvShopScore33, @NonNull TextView prod2TvSubTitle,
      @NonNull TextView prod2TvTitle, @NonNull ViewPagerFixed prod2Vp,
      @NonNull FrameLayout prodDetailContainer, @NonNull LinearLayout shopDyContainer,
      @NonNull View shopDyGoodsScoreLine, @NonNull RatingBar shopDyGoodsScoreRb,
      @NonNull TextView shopDyGoodsScoreTv, @NonNull TextView t1, @NonNull TextView tvExplain,
      @NonNull TextView tvPreSellEnd, @NonNull TextView tvPreSellEndTime,
      @NonNull TextView tvPreSellStart, @NonNull TextView tvPreSellStartTime,
      @NonNull TextView tvPreSellTime, @NonNull TextView tvProd2ExposedDetail,
      @NonNull TextView tvProdEditor, @NonNull TextView tvProdEditorCopy,
      @NonNull TextView tvProdMaterialCount, @NonNull TextView tvProdMaterialDesc,
      @NonNull TextView tvProdMoreMaterial, @NonNull TextView tvProdRankCount,
      @NonNull TextView tvProdShareMaterial, @NonNull ViewStub viewStub) {
    // When called from bind, rootLayout and rootFrame (assigned further down) get the same
    // FrameLayout, so either one reaches the whole tree.
    this.rootLayout = rootLayout;
    this.explainLl = explainLl;
    this.ivExplain = ivExplain;
    this.ivProdMaterialImg = ivProdMaterialImg;
    this.multiProd2PreSellContainer = multiProd2PreSellContainer;
    this.preSellGuide = preSellGuide;
    this.preSellLine = preSellLine;
    this.preSellTopContainer = preSellTopContainer;
    this.prod2BottomBuyNow = prod2BottomBuyNow;
    this.prod2BottomIvCollect = prod2BottomIvCollect;
    this.prod2BottomIvCopyCode = prod2BottomIvCopyCode;
    this.prod2BottomIvHome = prod2BottomIvHome;
    this.prod2BottomList = prod2BottomList;
    this.prod2BottomLlCollect = prod2BottomLlCollect;
    this.prod2BottomLlCopyCode = prod2BottomLlCopyCode;
    this.prod2BottomLlHome = prod2BottomLlHome;
    this.prod2BottomTvBuy = prod2BottomTvBuy;
    this.prod2BottomTvCollect = prod2BottomTvCollect;
    this.prod2BottomTvCopyCode = prod2BottomTvCopyCode;
    this.prod2BottomTvHome = prod2BottomTvHome;
    this.prod2BottomTvShare = prod2BottomTvShare;
    this.prod2CenterDiv = prod2CenterDiv;
    this.prod2ClBottom = prod2ClBottom;
    this.prod2ClMediaTop = prod2ClMediaTop;
    this.prod2ClNormal = prod2ClNormal;
    this.prod2ClShop = prod2ClShop;
    this.prod2ClTitle = prod2ClTitle;
    this.prod2ClTopBar = prod2ClTopBar;
    this.prod2CpsGuessLikeTitle = prod2CpsGuessLikeTitle;
    this.prod2DetailExpand = prod2DetailExpand;
    this.rootFrame = rootFrame;
    this.prod2FlDetail = prod2FlDetail;
    this.prod2FlMedia = prod2FlMedia;
    this.prod2IvBack = prod2IvBack;
    this.prod2IvMediaBack = prod2IvMediaBack;
    this.prod2IvMediaMore = prod2IvMediaMore;
    this.prod2IvMore = prod2IvMore;
    this.prod2IvShopImage = prod2IvShopImage;
    this.prod2LlEditor = prod2LlEditor;
    this.prod2LlShopScore1 = prod2LlShopScore1;
    this.prod2LlShopScore2 = prod2LlShopScore2;
    this.prod2LlShopScore3 = prod2LlShopScore3;
    this.prod2MoreCouponTv = prod2MoreCouponTv;
    this.prod2NormalIvBgCoupon = prod2NormalIvBgCoupon;
    this.prod2NormalIvBgEarn = prod2NormalIvBgEarn;
    this.prod2NormalTvCoupon = prod2NormalTvCoupon;
    this.prod2NormalTvCouponTime = prod2NormalTvCouponTime;
    this.prod2NormalTvEarn = prod2NormalTvEarn;
    this.prod2NormalTvEarnTag = prod2NormalTvEarnTag;
    this.prod2NormalTvEarnUpdate = prod2NormalTvEarnUpdate;
    this.prod2RankListLl = prod2RankListLl;
    this.prod2RvLabels = prod2RvLabels;
    this.prod2ShareMoment = prod2ShareMoment;
    this.prod2ShopCpsGroup = prod2ShopCpsGroup;
    this.prod2ShopType = prod2ShopType;
    this.prod2SmoothSv = prod2SmoothSv;
    this.prod2Stl = prod2Stl;
    this.prod2TitleTvDetail = prod2TitleTvDetail;
    this.prod2TitleTvProduct = prod2TitleTvProduct;
    this.prod2TitleTvRecommend = prod2TitleTvRecommend;
    this.prod2TitleViewDetail = prod2TitleViewDetail;
    this.prod2TitleViewProduct = prod2TitleViewProduct;
    this.prod2TitleViewRecommend = prod2TitleViewRecommend;
    this.prod2TopLlIndicator = prod2TopLlIndicator;
    this.prod2TopTvImageIndicator = prod2TopTvImageIndicator;
    this.prod2TopTvVideoIndicator = prod2TopTvVideoIndicator;
    this.prod2TvDetailArrow = prod2TvDetailArrow;
    this.prod2TvEditor = prod2TvEditor;
    this.prod2TvEndPrice = prod2TvEndPrice;
    this.prod2TvEndPriceTip = prod2TvEndPriceTip;
    this.prod2TvGoodsTitle = prod2TvGoodsTitle;
    this.prod2TvIntoShop = prod2TvIntoShop;
    this.prod2TvMaybeEarn = prod2TvMaybeEarn;
    this.prod2TvOldGuestEarn = prod2TvOldGuestEarn;
    this.prod2TvOldPrice = prod2TvOldPrice;
    this.prod2TvPreSellLabel = prod2TvPreSellLabel;
    this.prod2TvSale = prod2TvSale;
    this.prod2TvShopName = prod2TvShopName;
    this.prod2TvShopScore1 = prod2TvShopScore1;
    this.prod2TvShopScore11 = prod2TvShopScore11;
    this.prod2TvShopScore2 = prod2TvShopScore2;
    this.prod2TvShopScore22 = prod2TvShopScore22;
    this.prod2TvShopScore3 = prod2TvShopScore3;
    this.prod2TvShopScore33 = prod2TvShopScore33;
    this.prod2TvSubTitle = prod2TvSubTitle;
    this.prod2TvTitle = prod2TvTitle;
    this.prod2Vp = prod2Vp;
    this.prodDetailContainer = prodDetailContainer;
    this.shopDyContainer = shopDyContainer;
    this.shopDyGoodsScoreLine = shopDyGoodsScoreLine;
    this.shopDyGoodsScoreRb = shopDyGoodsScoreRb;
    this.shopDyGoodsScoreTv = shopDyGoodsScoreTv;
    this.t1 = t1;
    this.tvExplain = tvExplain;
    this.tvPreSellEnd = tvPreSellEnd;
    this.tvPreSellEndTime = tvPreSellEndTime;
    this.tvPreSellStart = tvPreSellStart;
    this.tvPreSellStartTime = tvPreSellStartTime;
    this.tvPreSellTime = tvPreSellTime;
    this.tvProd2ExposedDetail = tvProd2ExposedDetail;
    this.tvProdEditor = tvProdEditor;
    this.tvProdEditorCopy = tvProdEditorCopy;
    this.tvProdMaterialCount = tvProdMaterialCount;
    this.tvProdMaterialDesc = tvProdMaterialDesc;
    this.tvProdMoreMaterial = tvProdMoreMaterial;
    this.tvProdRankCount = tvProdRankCount;
    this.tvProdShareMaterial = tvProdShareMaterial;
    this.viewStub = viewStub;
  }

  /**
   * Declares FrameLayout rather than View as its return type. Callers get the concrete root type
   * without a cast, and the value is the same object as rootFrame.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent. With a null parent, LayoutInflater ignores the layout_* attributes
   * on the layout's root element, and the root gets no LayoutParams until something attaches it.
   */
  @NonNull
  public static ActivityMultiProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller choose a parent and whether to attach to it. The view is always built detached
   * first and bound only after the optional addView.
   */
  @NonNull
  public static ActivityMultiProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when the caller wants attachment. parent is still
    // given so the inflater can build LayoutParams of the parent's type from the root's layout_*
    // attributes. addView below then attaches the view with those params.
    View root = inflater.inflate(R.layout.activity_multi_prod, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly. When it is false, parent may be null and serves only to build LayoutParams.
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root that is a FrameLayout holding every required id, whether it came from
   * inflate above or from elsewhere. Otherwise it throws, and it never returns null.
   */
  @NonNull
  public static ActivityMultiProdBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if it is missing.
    int id;
    // A labeled block acts as the single failure exit. Every failed lookup breaks to the code
    // after the block, which reports the id still held in id. Full success returns from inside the
    // block.
    missingId: {
      // id is set before each lookup, never after, so on a break it names the view that was not
      // found. For example, if explain_ll is absent, the block exits here with id equal to
      // R.id.explain_ll.
      id = R.id.explain_ll;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is cast by this assignment, so a view of a different type with this id throws
      // ClassCastException here instead of a missing-view error.
      LinearLayout explainLl = ViewBindings.findChildViewById(rootView, id);
      // This null test and every one like it has the same effect: break at once, skipping all
      // later lookups. Only the first missing view in this order is ever reported, even if several
      // are absent.
      if (explainLl == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.iv_prod_material_img;
      ImageView ivProdMaterialImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProdMaterialImg == null) {
        break missingId;
      }

      id = R.id.multi_prod2_pre_sell_container;
      ConstraintLayout multiProd2PreSellContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiProd2PreSellContainer == null) {
        break missingId;
      }

      // The Guideline is found like any child view because it is a View with its own id. That also
      // means it must carry that id in the layout.
      id = R.id.pre_sell_guide;
      Guideline preSellGuide = ViewBindings.findChildViewById(rootView, id);
      if (preSellGuide == null) {
        break missingId;
      }

      id = R.id.pre_sell_line;
      View preSellLine = ViewBindings.findChildViewById(rootView, id);
      if (preSellLine == null) {
        break missingId;
      }

      id = R.id.pre_sell_top_container;
      LinearLayout preSellTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (preSellTopContainer == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_buy_now;
      TextView prod2BottomBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomBuyNow == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_iv_collect;
      ImageView prod2BottomIvCollect = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomIvCollect == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_iv_copy_code;
      ImageView prod2BottomIvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomIvCopyCode == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_iv_home;
      ImageView prod2BottomIvHome = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomIvHome == null) {
        break missingId;
      }

      // The first RecyclerView lookup. Its result type comes from the declared variable, so a
      // plain ViewGroup with this id would fail the cast.
      id = R.id.prod2_bottom_list;
      RecyclerView prod2BottomList = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomList == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_ll_collect;
      LinearLayout prod2BottomLlCollect = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomLlCollect == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_ll_copy_code;
      LinearLayout prod2BottomLlCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomLlCopyCode == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_ll_home;
      LinearLayout prod2BottomLlHome = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomLlHome == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_tv_buy;
      TextView prod2BottomTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomTvBuy == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_tv_collect;
      TextView prod2BottomTvCollect = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomTvCollect == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_tv_copy_code;
      TextView prod2BottomTvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomTvCopyCode == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_tv_home;
      TextView prod2BottomTvHome = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomTvHome == null) {
        break missingId;
      }

      id = R.id.prod2_bottom_tv_share;
      TextView prod2BottomTvShare = ViewBindings.findChildViewById(rootView, id);
      if (prod2BottomTvShare == null) {
        break missingId;
      }

      id = R.id.prod2_center_div;
      View prod2CenterDiv = ViewBindings.findChildViewById(rootView, id);
      if (prod2CenterDiv == null) {
        break missingId;
      }

      id = R.id.prod2_cl_bottom;
      ConstraintLayout prod2ClBottom = ViewBindings.findChildViewById(rootView, id);
      if (prod2ClBottom == null) {
        break missingId;
      }

      id = R.id.prod2_cl_media_top;
      ConstraintLayout prod2ClMediaTop = ViewBindings.findChildViewById(rootView, id);
      if (prod2ClMediaTop == null) {
        break missingId;
      }

      id = R.id.prod2_cl_normal;
      ConstraintLayout prod2ClNormal = ViewBindings.findChildViewById(rootView, id);
      if (prod2ClNormal == null) {
        break missingId;
      }

      id = R.id.prod2_cl_shop;
      ConstraintLayout prod2ClShop = ViewBindings.findChildViewById(rootView, id);
      if (prod2ClShop == null) {
        break missingId;
      }

      id = R.id.prod2_cl_title;
      ConstraintLayout prod2ClTitle = ViewBindings.findChildViewById(rootView, id);
      if (prod2ClTitle == null) {
        break missingId;
      }

      id = R.id.prod2_cl_top_bar;
      ConstraintLayout prod2ClTopBar = ViewBindings.findChildViewById(rootView, id);
      if (prod2ClTopBar == null) {
        break missingId;
      }

      id = R.id.prod2_cps_guess_like_title;
      ConstraintLayout prod2CpsGuessLikeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prod2CpsGuessLikeTitle == null) {
        break missingId;
      }

      id = R.id.prod2_detail_expand;
      ConstraintLayout prod2DetailExpand = ViewBindings.findChildViewById(rootView, id);
      if (prod2DetailExpand == null) {
        break missingId;
      }

      // The root itself is cast here, not looked up. A root that is not a FrameLayout throws
      // ClassCastException, but only after the earlier lookups pass, so a missing earlier view is
      // reported first. The cast leaves id unchanged.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // id is reassigned right after the cast, so each lookup that follows reports its own id if
      // it fails.
      id = R.id.prod2_fl_detail;
      FrameLayout prod2FlDetail = ViewBindings.findChildViewById(rootView, id);
      if (prod2FlDetail == null) {
        break missingId;
      }

      id = R.id.prod2_fl_media;
      FrameLayout prod2FlMedia = ViewBindings.findChildViewById(rootView, id);
      if (prod2FlMedia == null) {
        break missingId;
      }

      id = R.id.prod2_iv_back;
      ImageView prod2IvBack = ViewBindings.findChildViewById(rootView, id);
      if (prod2IvBack == null) {
        break missingId;
      }

      id = R.id.prod2_iv_media_back;
      ImageView prod2IvMediaBack = ViewBindings.findChildViewById(rootView, id);
      if (prod2IvMediaBack == null) {
        break missingId;
      }

      id = R.id.prod2_iv_media_more;
      ImageView prod2IvMediaMore = ViewBindings.findChildViewById(rootView, id);
      if (prod2IvMediaMore == null) {
        break missingId;
      }

      id = R.id.prod2_iv_more;
      ImageView prod2IvMore = ViewBindings.findChildViewById(rootView, id);
      if (prod2IvMore == null) {
        break missingId;
      }

      id = R.id.prod2_iv_shop_image;
      ImageView prod2IvShopImage = ViewBindings.findChildViewById(rootView, id);
      if (prod2IvShopImage == null) {
        break missingId;
      }

      id = R.id.prod2_ll_editor;
      RelativeLayout prod2LlEditor = ViewBindings.findChildViewById(rootView, id);
      if (prod2LlEditor == null) {
        break missingId;
      }

      id = R.id.prod2_ll_shop_score1;
      LinearLayout prod2LlShopScore1 = ViewBindings.findChildViewById(rootView, id);
      if (prod2LlShopScore1 == null) {
        break missingId;
      }

      id = R.id.prod2_ll_shop_score2;
      LinearLayout prod2LlShopScore2 = ViewBindings.findChildViewById(rootView, id);
      if (prod2LlShopScore2 == null) {
        break missingId;
      }

      id = R.id.prod2_ll_shop_score3;
      LinearLayout prod2LlShopScore3 = ViewBindings.findChildViewById(rootView, id);
      if (prod2LlShopScore3 == null) {
        break missingId;
      }

      id = R.id.prod2_more_coupon_tv;
      TextView prod2MoreCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (prod2MoreCouponTv == null) {
        break missingId;
      }

      id = R.id.prod2_normal_iv_bg_coupon;
      ImageView prod2NormalIvBgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (prod2NormalIvBgCoupon == null) {
        break missingId;
      }

      // This lookup declares LinearLayout, matching the field. If the layout places an ImageView
      // under this id, bind throws ClassCastException here.
      id = R.id.prod2_normal_iv_bg_earn;
      LinearLayout prod2NormalIvBgEarn = ViewBindings.findChildViewById(rootView, id);
      if (prod2NormalIvBgEarn == null) {
        break missingId;
      }

      id = R.id.prod2_normal_tv_coupon;
      TextView prod2NormalTvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (prod2NormalTvCoupon == null) {
        break missingId;
      }

      // The custom CountDownDayTextView type is enforced at this assignment. A plain TextView with
      // this id would fail the cast even though it would satisfy a TextView field.
      id = R.id.prod2_normal_tv_coupon_time;
      CountDownDayTextView prod2NormalTvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (prod2NormalTvCouponTime == null) {
        break missingId;
      }

      id = R.id.prod2_normal_tv_earn;
      TextView prod2NormalTvEarn = ViewBindings.findChildViewById(rootView, id);
      if (prod2NormalTvEarn == null) {
        break missingId;
      }

      id = R.id.prod2_normal_tv_earn_tag;
      TextView prod2NormalTvEarnTag = ViewBindings.findChildViewById(rootView, id);
      if (prod2NormalTvEarnTag == null) {
        break missingId;
      }

      id = R.id.prod2_normal_tv_earn_update;
      TextView prod2NormalTvEarnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (prod2NormalTvEarnUpdate == null) {
        break missingId;
      }

      id = R.id.prod2_rank_list_ll;
      LinearLayout prod2RankListLl = ViewBindings.findChildViewById(rootView, id);
      if (prod2RankListLl == null) {
        break missingId;
      }

      id = R.id.prod2_rv_labels;
      RecyclerView prod2RvLabels = ViewBindings.findChildViewById(rootView, id);
      if (prod2RvLabels == null) {
        break missingId;
      }

      id = R.id.prod2_share_moment;
      ConstraintLayout prod2ShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (prod2ShareMoment == null) {
        break missingId;
      }

      // A Group is itself a View with an id, so this lookup finds it the same way as any other
      // child. The views it references are not checked here.
      id = R.id.prod2_shop_cps_group;
      Group prod2ShopCpsGroup = ViewBindings.findChildViewById(rootView, id);
      if (prod2ShopCpsGroup == null) {
        break missingId;
      }

      id = R.id.prod2_shop_type;
      ImageView prod2ShopType = ViewBindings.findChildViewById(rootView, id);
      if (prod2ShopType == null) {
        break missingId;
      }

      // The custom scroll view type is checked here. Replacing it in the layout with a standard
      // ScrollView would make this line throw ClassCastException.
      id = R.id.prod2_smooth_sv;
      SmoothScrollview prod2SmoothSv = ViewBindings.findChildViewById(rootView, id);
      if (prod2SmoothSv == null) {
        break missingId;
      }

      // The library tab layout is matched by type at this assignment, so the layout must declare
      // exactly this class or a subclass for the id.
      id = R.id.prod2_stl;
      SlidingTabLayout prod2Stl = ViewBindings.findChildViewById(rootView, id);
      if (prod2Stl == null) {
        break missingId;
      }

      id = R.id.prod2_title_tv_detail;
      TextView prod2TitleTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (prod2TitleTvDetail == null) {
        break missingId;
      }

      id = R.id.prod2_title_tv_product;
      TextView prod2TitleTvProduct = ViewBindings.findChildViewById(rootView, id);
      if (prod2TitleTvProduct == null) {
        break missingId;
      }

      id = R.id.prod2_title_tv_recommend;
      TextView prod2TitleTvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (prod2TitleTvRecommend == null) {
        break missingId;
      }

      id = R.id.prod2_title_view_detail;
      View prod2TitleViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (prod2TitleViewDetail == null) {
        break missingId;
      }

      id = R.id.prod2_title_view_product;
      View prod2TitleViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (prod2TitleViewProduct == null) {
        break missingId;
      }

      id = R.id.prod2_title_view_recommend;
      View prod2TitleViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (prod2TitleViewRecommend == null) {
        break missingId;
      }

      id = R.id.prod2_top_ll_indicator;
      LinearLayout prod2TopLlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (prod2TopLlIndicator == null) {
        break missingId;
      }

      id = R.id.prod2_top_tv_image_indicator;
      TextView prod2TopTvImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (prod2TopTvImageIndicator == null) {
        break missingId;
      }

      id = R.id.prod2_top_tv_video_indicator;
      DrawableLeftTextView prod2TopTvVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (prod2TopTvVideoIndicator == null) {
        break missingId;
      }

      // Declared as ImageView to match the field, so the layout view for this id must be an image
      // view regardless of the id's wording.
      id = R.id.prod2_tv_detail_arrow;
      ImageView prod2TvDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvDetailArrow == null) {
        break missingId;
      }

      id = R.id.prod2_tv_editor;
      TextView prod2TvEditor = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvEditor == null) {
        break missingId;
      }

      id = R.id.prod2_tv_end_price;
      TextView prod2TvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvEndPrice == null) {
        break missingId;
      }

      id = R.id.prod2_tv_end_price_tip;
      TextView prod2TvEndPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvEndPriceTip == null) {
        break missingId;
      }

      // Requires an AppCompatTextView. Whether a TextView tag in the layout becomes one depends on
      // the inflater used, so a plain TextView here fails the cast.
      id = R.id.prod2_tv_goods_title;
      AppCompatTextView prod2TvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.prod2_tv_into_shop;
      TextView prod2TvIntoShop = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvIntoShop == null) {
        break missingId;
      }

      id = R.id.prod2_tv_maybe_earn;
      TextView prod2TvMaybeEarn = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvMaybeEarn == null) {
        break missingId;
      }

      id = R.id.prod2_tv_old_guest_earn;
      TextView prod2TvOldGuestEarn = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvOldGuestEarn == null) {
        break missingId;
      }

      id = R.id.prod2_tv_old_price;
      TextView prod2TvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvOldPrice == null) {
        break missingId;
      }

      id = R.id.prod2_tv_pre_sell_label;
      TextView prod2TvPreSellLabel = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvPreSellLabel == null) {
        break missingId;
      }

      id = R.id.prod2_tv_sale;
      TextView prod2TvSale = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvSale == null) {
        break missingId;
      }

      id = R.id.prod2_tv_shop_name;
      TextView prod2TvShopName = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvShopName == null) {
        break missingId;
      }

      // The three score pairs are looked up one after another in the order 1, 11, 2, 22, 3, 33.
      // The first of them that is missing is the one named in the error.
      id = R.id.prod2_tv_shop_score1;
      TextView prod2TvShopScore1 = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvShopScore1 == null) {
        break missingId;
      }

      id = R.id.prod2_tv_shop_score11;
      TextView prod2TvShopScore11 = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvShopScore11 == null) {
        break missingId;
      }

      id = R.id.prod2_tv_shop_score2;
      TextView prod2TvShopScore2 = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvShopScore2 == null) {
        break missingId;
      }

      id = R.id.prod2_tv_shop_score22;
      TextView prod2TvShopScore22 = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvShopScore22 == null) {
        break missingId;
      }

      id = R.id.prod2_tv_shop_score3;
      TextView prod2TvShopScore3 = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvShopScore3 == null) {
        break missingId;
      }

      id = R.id.prod2_tv_shop_score33;
      TextView prod2TvShopScore33 = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvShopScore33 == null) {
        break missingId;
      }

      id = R.id.prod2_tv_sub_title;
      TextView prod2TvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvSubTitle == null) {
        break missingId;
      }

      id = R.id.prod2_tv_title;
      TextView prod2TvTitle = ViewBindings.findChildViewById(rootView, id);
      if (prod2TvTitle == null) {
        break missingId;
      }

      // The custom pager type is checked at this assignment. A view of a different pager class
      // with this id throws ClassCastException.
      id = R.id.prod2_vp;
      ViewPagerFixed prod2Vp = ViewBindings.findChildViewById(rootView, id);
      if (prod2Vp == null) {
        break missingId;
      }

      id = R.id.prod_detail_container;
      FrameLayout prodDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (prodDetailContainer == null) {
        break missingId;
      }

      id = R.id.shop_dy_container;
      LinearLayout shopDyContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopDyContainer == null) {
        break missingId;
      }

      id = R.id.shop_dy_goods_score_line;
      View shopDyGoodsScoreLine = ViewBindings.findChildViewById(rootView, id);
      if (shopDyGoodsScoreLine == null) {
        break missingId;
      }

      id = R.id.shop_dy_goods_score_rb;
      RatingBar shopDyGoodsScoreRb = ViewBindings.findChildViewById(rootView, id);
      if (shopDyGoodsScoreRb == null) {
        break missingId;
      }

      id = R.id.shop_dy_goods_score_tv;
      TextView shopDyGoodsScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (shopDyGoodsScoreTv == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_pre_sell_end;
      TextView tvPreSellEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSellEnd == null) {
        break missingId;
      }

      id = R.id.tv_pre_sell_end_time;
      TextView tvPreSellEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSellEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pre_sell_start;
      TextView tvPreSellStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSellStart == null) {
        break missingId;
      }

      id = R.id.tv_pre_sell_start_time;
      TextView tvPreSellStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSellStartTime == null) {
        break missingId;
      }

      id = R.id.tv_pre_sell_time;
      TextView tvPreSellTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSellTime == null) {
        break missingId;
      }

      id = R.id.tv_prod2_exposed_detail;
      TextView tvProd2ExposedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProd2ExposedDetail == null) {
        break missingId;
      }

      id = R.id.tv_prod_editor;
      TextView tvProdEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvProdEditor == null) {
        break missingId;
      }

      id = R.id.tv_prod_editor_copy;
      TextView tvProdEditorCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvProdEditorCopy == null) {
        break missingId;
      }

      id = R.id.tv_prod_material_count;
      TextView tvProdMaterialCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProdMaterialCount == null) {
        break missingId;
      }

      id = R.id.tv_prod_material_desc;
      TextView tvProdMaterialDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProdMaterialDesc == null) {
        break missingId;
      }

      id = R.id.tv_prod_more_material;
      TextView tvProdMoreMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvProdMoreMaterial == null) {
        break missingId;
      }

      id = R.id.tv_prod_rank_count;
      TextView tvProdRankCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProdRankCount == null) {
        break missingId;
      }

      id = R.id.tv_prod_share_material;
      TextView tvProdShareMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvProdShareMaterial == null) {
        break missingId;
      }

      // The stub must still be in the tree as a ViewStub. After inflation it has removed itself
      // from its parent, so binding at that point fails this lookup or its cast.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      // The last required lookup. Passing it means every check above succeeded and the instance
      // can be built.
      if (viewStub == null) {
        break missingId;
      }

      // The arguments are positional and many share a type, so they must follow the constructor's
      // parameter order exactly. Swapping two TextViews would still compile but bind each field to
      // the other's view. rootView is cast again here and is the same object as rootFrame.
      return new ActivityMultiProdBinding((FrameLayout) rootView, explainLl, ivExplain,
          ivProdMaterialImg, multiProd2PreSellContainer, preSellGuide, preSellLine,
          preSellTopContainer, prod2BottomBuyNow, prod2BottomIvCollect, prod2BottomIvCopyCode,
          prod2BottomIvHome, prod2BottomList, prod2BottomLlCollect, prod2BottomLlCopyCode,
          prod2BottomLlHome, prod2BottomTvBuy, prod2BottomTvCollect, prod2BottomTvCopyCode,
          prod2BottomTvHome, prod2BottomTvShare, prod2CenterDiv, prod2ClBottom, prod2ClMediaTop,
          prod2ClNormal, prod2ClShop, prod2ClTitle, prod2ClTopBar, prod2CpsGuessLikeTitle,
          prod2DetailExpand, rootFrame, prod2FlDetail, prod2FlMedia, prod2IvBack, prod2IvMediaBack,
          prod2IvMediaMore, prod2IvMore, prod2IvShopImage, prod2LlEditor, prod2LlShopScore1,
          prod2LlShopScore2, prod2LlShopScore3, prod2MoreCouponTv, prod2NormalIvBgCoupon,
          prod2NormalIvBgEarn, prod2NormalTvCoupon, prod2NormalTvCouponTime, prod2NormalTvEarn,
          prod2NormalTvEarnTag, prod2NormalTvEarnUpdate, prod2RankListLl, prod2RvLabels,
          prod2ShareMoment, prod2ShopCpsGroup, prod2ShopType, prod2SmoothSv, prod2Stl,
          prod2TitleTvDetail, prod2TitleTvProduct, prod2TitleTvRecommend, prod2TitleViewDetail,
          prod2TitleViewProduct, prod2TitleViewRecommend, prod2TopLlIndicator, prod2TopTvImageIndicator,
          prod2TopTvVideoIndicator, prod2TvDetailArrow, prod2TvEditor, prod2TvEndPrice,
          prod2TvEndPriceTip, prod2TvGoodsTitle, prod2TvIntoShop, prod2TvMaybeEarn,
          prod2TvOldGuestEarn, prod2TvOldPrice, prod2TvPreSellLabel, prod2TvSale, prod2TvShopName,
          prod2TvShopScore1, prod2TvShopScore11, prod2TvShopScore2, prod2TvShopScore22,
          prod2TvShopScore3, prod2TvShopScore33, prod2TvSubTitle, prod2TvTitle, prod2Vp,
          prodDetailContainer, shopDyContainer, shopDyGoodsScoreLine, shopDyGoodsScoreRb,
          shopDyGoodsScoreTv, t1, tvExplain, tvPreSellEnd, tvPreSellEndTime, tvPreSellStart,
          tvPreSellStartTime, tvPreSellTime, tvProd2ExposedDetail, tvProdEditor, tvProdEditorCopy,
          tvProdMaterialCount, tvProdMaterialDesc, tvProdMoreMaterial, tvProdRankCount,
          tvProdShareMaterial, viewStub);
    }
    // Reached only through a break, with id naming the first missing view. getResourceName turns
    // that number into a package:type/entry name, so a missing explain_ll gives a name ending in
    // id/explain_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException carrying that name, for example "Missing
    // required view with ID: " followed by the package and id/explain_ll. No binding is built, so
    // no partly filled instance ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
