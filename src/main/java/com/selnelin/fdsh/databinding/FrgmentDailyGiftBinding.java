/*
 * Binds the layout R.layout.frgment_daily_gift to typed references so that callers can reach its
 * views without calling findViewById themselves. Either inflate method builds the view tree and
 * then hands the root to bind. bind looks up every required child by id, one after another, and
 * wraps the included goods view in its own HolderHomeNewcomerGoodsBinding. If any lookup fails,
 * the call stops at that id and throws an unchecked exception that names it. Otherwise every
 * reference is passed to the private constructor, so a binding never exists with a null view
 * field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.SmoothScrollview;
import com.selnelin.fdsh.widget.imageview.NiceImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * One object holds the root plus one final reference per required child view, filled once at
 * construction and never reassigned, so a caller can keep it for as long as it keeps the view
 * tree.
 */
public final class FrgmentDailyGiftBinding implements ViewBinding {
  /**
   * The inflated root itself; it is private and exposed only through getRoot, and bind casts to
   * FrameLayout to fill it, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View because the lookup in bind asks for no narrower class; callers that need a
   * subclass must cast themselves.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final RecyclerView dailyActivityRv;

  @NonNull
  public final Banner dailyAdverBanner;

  @NonNull
  public final SmartRefreshLayout dailyGiftSrl;

  /**
   * Unlike its neighbours this field holds a nested binding rather than a View, built in bind from
   * the view with id daily_goods_cl, so the children of that included view are reached through
   * this object.
   */
  @NonNull
  public final HolderHomeNewcomerGoodsBinding dailyGoods;

  @NonNull
  public final ConstraintLayout dailyGoodsParentCl;

  @NonNull
  public final ConstraintLayout dailyShopRewardCl;

  @NonNull
  public final ImageView dailyShopRewardIv;

  /**
   * A plain View, found by id daily_shop_reward_line; nothing narrower is requested for it.
   */
  @NonNull
  public final View dailyShopRewardLine;

  @NonNull
  public final RecyclerView dailyShopRewardRv;

  @NonNull
  public final TextView dailyShopRewardSubtitleTv;

  @NonNull
  public final TextView dailyShopRewardTitleTv;

  @NonNull
  public final TextView dailyShopRewardTv;

  @NonNull
  public final ConstraintLayout dailyTaskCl;

  @NonNull
  public final RecyclerView dailyTaskRv;

  @NonNull
  public final TextView dailyTaskSubtipsTv;

  @NonNull
  public final TextView dailyTaskTipsTv;

  /**
   * Declared with the app's own SmoothScrollview type; the lookup in bind returns it under that
   * type, so a layout that uses a different class for gift_center_nsl would fail at runtime rather
   * than at compile time.
   */
  @NonNull
  public final SmoothScrollview giftCenterNsl;

  @NonNull
  public final ConstraintLayout growthTaskCl;

  @NonNull
  public final RecyclerView growthTaskRv;

  @NonNull
  public final TextView growthTaskTipsTv;

  @NonNull
  public final ImageView icDailyShopRewardIv;

  @NonNull
  public final ConstraintLayout noviceTaskCl;

  @NonNull
  public final RecyclerView noviceTaskRv;

  @NonNull
  public final TextView noviceTaskTipsTv;

  @NonNull
  public final ConstraintLayout signContainer;

  @NonNull
  public final ConstraintLayout signInClHeader;

  /**
   * Like coverView and dailyShopRewardLine, kept only as a generic View.
   */
  @NonNull
  public final View signInDollPoint;

  @NonNull
  public final FrameLayout signInFlExpand;

  @NonNull
  public final ImageView signInFudaiBubbleForground;

  @NonNull
  public final ImageView signInFudaiDoll;

  /**
   * Uses the NiceImageView type from the app's widget package instead of the framework ImageView
   * used by the other image fields.
   */
  @NonNull
  public final NiceImageView signInIvAvatar;

  @NonNull
  public final ImageView signInIvCloud1;

  @NonNull
  public final ImageView signInIvCloud2;

  @NonNull
  public final ImageView signInIvExpand;

  @NonNull
  public final ImageView signInIvHeaderBg;

  @NonNull
  public final ImageView signInIvRecord;

  @NonNull
  public final ImageView signInIvRule;

  @NonNull
  public final ImageView signInIvScoreBubble;

  @NonNull
  public final ImageView signInIvSign;

  @NonNull
  public final LinearLayout signInLlDate;

  @NonNull
  public final RecyclerView signInRvDate;

  @NonNull
  public final RecyclerView signInRvWeek;

  /**
   * The framework android.widget.Switch, not a compat or material variant; the layout entry for
   * sign_in_switch must be assignable to it.
   */
  @NonNull
  public final Switch signInSwitch;

  @NonNull
  public final TextView signInTvAddScore;

  @NonNull
  public final TextView signInTvDate;

  @NonNull
  public final TextView signInTvNotify;

  @NonNull
  public final TextView signInTvScore;

  @NonNull
  public final TextView signInTvSignDate;

  @NonNull
  public final TextView signInTvTip;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that end in
   * bind; the long argument list must stay in the same order as the call in bind, because many
   * neighbouring parameters share a type and a swap would compile without error.
   */
  private FrgmentDailyGiftBinding(@NonNull FrameLayout rootView, @NonNull View coverView,
      @NonNull RecyclerView dailyActivityRv, @NonNull Banner dailyAdverBanner,
      @NonNull SmartRefreshLayout dailyGiftSrl, @NonNull HolderHomeNewcomerGoodsBinding dailyGoods,
      @NonNull ConstraintLayout dailyGoodsParentCl,
      @NonNull ConstraintLayout dailyShopRewardCl, @NonNull ImageView dailyShopRewardIv,
      @NonNull View dailyShopRewardLine, @NonNull RecyclerView dailyShopRewardRv,
      @NonNull TextView dailyShopRewardSubtitleTv, @NonNull TextView dailyShopRewardTitleTv,
      @NonNull TextView dailyShopRewardTv, @NonNull ConstraintLayout dailyTaskCl,
      @NonNull RecyclerView dailyTaskRv, @NonNull TextView dailyTaskSubtipsTv,
      @NonNull TextView dailyTaskTipsTv, @NonNull SmoothScrollview giftCenterNsl,
      @NonNull ConstraintLayout growthTaskCl, @NonNull RecyclerView growthTaskRv,
      @NonNull TextView growthTaskTipsTv, @NonNull ImageView icDailyShopRewardIv,
      @NonNull ConstraintLayout noviceTaskCl, @NonNull RecyclerView noviceTaskRv,
      @NonNull TextView noviceTaskTipsTv, @NonNull ConstraintLayout signContainer,
      @NonNull ConstraintLayout signInClHeader, @NonNull View signInDollPoint,
      @NonNull FrameLayout signInFlExpand, @NonNull ImageView signInFudaiBubbleForground,
      @NonNull ImageView signInFudaiDoll, @NonNull NiceImageView signInIvAvatar,
      @NonNull ImageView signInIvCloud1, @NonNull ImageView signInIvCloud2,
      @NonNull ImageView signInIvExpand, @NonNull ImageView signInIvHeaderBg,
      @NonNull ImageView signInIvRecord, @NonNull ImageView signInIvRule,
      @NonNull ImageView signInIvScoreBubble, @NonNull ImageView signInIvSign,
      @NonNull LinearLayout signInLlDate, @NonNull RecyclerView signInRvDate,
      @NonNull RecyclerView signInRvWeek, @NonNull Switch signInSwitch,
      @NonNull TextView signInTvAddScore, @NonNull TextView signInTvDate,
      @NonNull TextView signInTvNotify, @NonNull TextView signInTvScore,
      @NonNull TextView signInTvSignDate, @NonNull TextView signInTvTip) {
    // Each parameter is stored unchanged; no checks happen here because bind has already rejected
    // every null before calling.
    this.rootView = rootView;
    this.coverView = coverView;
    this.dailyActivityRv = dailyActivityRv;
    this.dailyAdverBanner = dailyAdverBanner;
    this.dailyGiftSrl = dailyGiftSrl;
    this.dailyGoods = dailyGoods;
    this.dailyGoodsParentCl = dailyGoodsParentCl;
    this.dailyShopRewardCl = dailyShopRewardCl;
    this.dailyShopRewardIv = dailyShopRewardIv;
    this.dailyShopRewardLine = dailyShopRewardLine;
    this.dailyShopRewardRv = dailyShopRewardRv;
    this.dailyShopRewardSubtitleTv = dailyShopRewardSubtitleTv;
    this.dailyShopRewardTitleTv = dailyShopRewardTitleTv;
    this.dailyShopRewardTv = dailyShopRewardTv;
    this.dailyTaskCl = dailyTaskCl;
    this.dailyTaskRv = dailyTaskRv;
    this.dailyTaskSubtipsTv = dailyTaskSubtipsTv;
    this.dailyTaskTipsTv = dailyTaskTipsTv;
    this.giftCenterNsl = giftCenterNsl;
    this.growthTaskCl = growthTaskCl;
    this.growthTaskRv = growthTaskRv;
    this.growthTaskTipsTv = growthTaskTipsTv;
    this.icDailyShopRewardIv = icDailyShopRewardIv;
    this.noviceTaskCl = noviceTaskCl;
    this.noviceTaskRv = noviceTaskRv;
    this.noviceTaskTipsTv = noviceTaskTipsTv;
    this.signContainer = signContainer;
    this.signInClHeader = signInClHeader;
    this.signInDollPoint = signInDollPoint;
    this.signInFlExpand = signInFlExpand;
    this.signInFudaiBubbleForground = signInFudaiBubbleForground;
    this.signInFudaiDoll = signInFudaiDoll;
    this.signInIvAvatar = signInIvAvatar;
    this.signInIvCloud1 = signInIvCloud1;
    this.signInIvCloud2 = signInIvCloud2;
    this.signInIvExpand = signInIvExpand;
    this.signInIvHeaderBg = signInIvHeaderBg;
    this.signInIvRecord = signInIvRecord;
    this.signInIvRule = signInIvRule;
    this.signInIvScoreBubble = signInIvScoreBubble;
    this.signInIvSign = signInIvSign;
    this.signInLlDate = signInLlDate;
    this.signInRvDate = signInRvDate;
    this.signInRvWeek = signInRvWeek;
    this.signInSwitch = signInSwitch;
    this.signInTvAddScore = signInTvAddScore;
    this.signInTvDate = signInTvDate;
    this.signInTvNotify = signInTvNotify;
    this.signInTvScore = signInTvScore;
    this.signInTvSignDate = signInTvSignDate;
    this.signInTvTip = signInTvTip;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is inflated without a parent to
   * size it against; under LayoutInflater's normal rules the root's own layout attributes from the
   * XML are then not turned into layout params.
   */
  @NonNull
  public static FrgmentDailyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; when attachToParent is true the parent must not be null,
   * because the later addView call is made on it directly.
   */
  @NonNull
  public static FrgmentDailyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it; the parent is
    // passed only so the root can get layout params that fit it, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.frgment_daily_gift, parent, false);
    // Attaching here, after inflation and before bind, means the returned binding's root is
    // already inside parent whenever attachToParent is true; with true and a null parent this line
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups happen in bind, so a layout missing a required id makes inflate throw after
    // the tree has been built and, in the attach case, already added to parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and stops at the first one that is missing, so only
   * that id is reported; for example, if both sign_in_switch and sign_in_tv_tip were absent, the
   * message would name sign_in_switch because it is looked up first.
   */
  @NonNull
  public static FrgmentDailyGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block lets every failed lookup jump to the shared error code after it with a
    // single break, while a full success leaves through the return inside and never reaches that
    // code.
    missingId: {
      // id is assigned before each lookup rather than after, so at any break it still holds the id
      // that was just searched for and not found.
      id = R.id.cover_view;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is what triggers the break; the result is typed by the variable it is assigned to.
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.daily_activity_rv;
      RecyclerView dailyActivityRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyActivityRv == null) {
        break missingId;
      }

      id = R.id.daily_adver_banner;
      Banner dailyAdverBanner = ViewBindings.findChildViewById(rootView, id);
      if (dailyAdverBanner == null) {
        break missingId;
      }

      id = R.id.daily_gift_srl;
      SmartRefreshLayout dailyGiftSrl = ViewBindings.findChildViewById(rootView, id);
      if (dailyGiftSrl == null) {
        break missingId;
      }

      // This id belongs to the included goods view; the name on the Java side is dailyGoods while
      // the resource id is daily_goods_cl, so renaming one does not rename the other.
      id = R.id.daily_goods_cl;
      View dailyGoods = ViewBindings.findChildViewById(rootView, id);
      if (dailyGoods == null) {
        break missingId;
      }
      // The found view is passed on to HolderHomeNewcomerGoodsBinding.bind, and only the binding
      // it returns is kept; the raw View is not stored in any field of this class.
      HolderHomeNewcomerGoodsBinding binding_dailyGoods = HolderHomeNewcomerGoodsBinding.bind(dailyGoods);

      // The lookups resume after the nested bind, so any check inside that call runs before the
      // ids from daily_goods_parent_cl onwards are searched.
      id = R.id.daily_goods_parent_cl;
      ConstraintLayout dailyGoodsParentCl = ViewBindings.findChildViewById(rootView, id);
      if (dailyGoodsParentCl == null) {
        break missingId;
      }

      id = R.id.daily_shop_reward_cl;
      ConstraintLayout dailyShopRewardCl = ViewBindings.findChildViewById(rootView, id);
      if (dailyShopRewardCl == null) {
        break missingId;
      }

      id = R.id.daily_shop_reward_iv;
      ImageView dailyShopRewardIv = ViewBindings.findChildViewById(rootView, id);
      if (dailyShopRewardIv == null) {
        break missingId;
      }

      id = R.id.daily_shop_reward_line;
      View dailyShopRewardLine = ViewBindings.findChildViewById(rootView, id);
      if (dailyShopRewardLine == null) {
        break missingId;
      }

      id = R.id.daily_shop_reward_rv;
      RecyclerView dailyShopRewardRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyShopRewardRv == null) {
        break missingId;
      }

      id = R.id.daily_shop_reward_subtitle_tv;
      TextView dailyShopRewardSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyShopRewardSubtitleTv == null) {
        break missingId;
      }

      id = R.id.daily_shop_reward_title_tv;
      TextView dailyShopRewardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyShopRewardTitleTv == null) {
        break missingId;
      }

      id = R.id.daily_shop_reward_tv;
      TextView dailyShopRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyShopRewardTv == null) {
        break missingId;
      }

      id = R.id.daily_task_cl;
      ConstraintLayout dailyTaskCl = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskCl == null) {
        break missingId;
      }

      id = R.id.daily_task_rv;
      RecyclerView dailyTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskRv == null) {
        break missingId;
      }

      id = R.id.daily_task_subtips_tv;
      TextView dailyTaskSubtipsTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskSubtipsTv == null) {
        break missingId;
      }

      id = R.id.daily_task_tips_tv;
      TextView dailyTaskTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTaskTipsTv == null) {
        break missingId;
      }

      // This lookup and the one for the avatar below are the two places where the request is for
      // an app widget type rather than a framework type.
      id = R.id.gift_center_nsl;
      SmoothScrollview giftCenterNsl = ViewBindings.findChildViewById(rootView, id);
      if (giftCenterNsl == null) {
        break missingId;
      }

      id = R.id.growth_task_cl;
      ConstraintLayout growthTaskCl = ViewBindings.findChildViewById(rootView, id);
      if (growthTaskCl == null) {
        break missingId;
      }

      id = R.id.growth_task_rv;
      RecyclerView growthTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (growthTaskRv == null) {
        break missingId;
      }

      id = R.id.growth_task_tips_tv;
      TextView growthTaskTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (growthTaskTipsTv == null) {
        break missingId;
      }

      id = R.id.ic_daily_shop_reward_iv;
      ImageView icDailyShopRewardIv = ViewBindings.findChildViewById(rootView, id);
      if (icDailyShopRewardIv == null) {
        break missingId;
      }

      id = R.id.novice_task_cl;
      ConstraintLayout noviceTaskCl = ViewBindings.findChildViewById(rootView, id);
      if (noviceTaskCl == null) {
        break missingId;
      }

      id = R.id.novice_task_rv;
      RecyclerView noviceTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (noviceTaskRv == null) {
        break missingId;
      }

      id = R.id.novice_task_tips_tv;
      TextView noviceTaskTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (noviceTaskTipsTv == null) {
        break missingId;
      }

      id = R.id.sign_container;
      ConstraintLayout signContainer = ViewBindings.findChildViewById(rootView, id);
      if (signContainer == null) {
        break missingId;
      }

      id = R.id.sign_in_cl_header;
      ConstraintLayout signInClHeader = ViewBindings.findChildViewById(rootView, id);
      if (signInClHeader == null) {
        break missingId;
      }

      id = R.id.sign_in_doll_point;
      View signInDollPoint = ViewBindings.findChildViewById(rootView, id);
      if (signInDollPoint == null) {
        break missingId;
      }

      id = R.id.sign_in_fl_expand;
      FrameLayout signInFlExpand = ViewBindings.findChildViewById(rootView, id);
      if (signInFlExpand == null) {
        break missingId;
      }

      id = R.id.sign_in_fudai_bubble_forground;
      ImageView signInFudaiBubbleForground = ViewBindings.findChildViewById(rootView, id);
      if (signInFudaiBubbleForground == null) {
        break missingId;
      }

      id = R.id.sign_in_fudai_doll;
      ImageView signInFudaiDoll = ViewBindings.findChildViewById(rootView, id);
      if (signInFudaiDoll == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_avatar;
      NiceImageView signInIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (signInIvAvatar == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_cloud1;
      ImageView signInIvCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (signInIvCloud1 == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_cloud2;
      ImageView signInIvCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (signInIvCloud2 == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_expand;
      ImageView signInIvExpand = ViewBindings.findChildViewById(rootView, id);
      if (signInIvExpand == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_header_bg;
      ImageView signInIvHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (signInIvHeaderBg == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_record;
      ImageView signInIvRecord = ViewBindings.findChildViewById(rootView, id);
      if (signInIvRecord == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_rule;
      ImageView signInIvRule = ViewBindings.findChildViewById(rootView, id);
      if (signInIvRule == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_score_bubble;
      ImageView signInIvScoreBubble = ViewBindings.findChildViewById(rootView, id);
      if (signInIvScoreBubble == null) {
        break missingId;
      }

      id = R.id.sign_in_iv_sign;
      ImageView signInIvSign = ViewBindings.findChildViewById(rootView, id);
      if (signInIvSign == null) {
        break missingId;
      }

      id = R.id.sign_in_ll_date;
      LinearLayout signInLlDate = ViewBindings.findChildViewById(rootView, id);
      if (signInLlDate == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_date;
      RecyclerView signInRvDate = ViewBindings.findChildViewById(rootView, id);
      if (signInRvDate == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_week;
      RecyclerView signInRvWeek = ViewBindings.findChildViewById(rootView, id);
      if (signInRvWeek == null) {
        break missingId;
      }

      // The result is assigned to a Switch variable, so a view with this id of another class would
      // not be returned as null; it would fail when the value is converted to that type.
      id = R.id.sign_in_switch;
      Switch signInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (signInSwitch == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_add_score;
      TextView signInTvAddScore = ViewBindings.findChildViewById(rootView, id);
      if (signInTvAddScore == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_date;
      TextView signInTvDate = ViewBindings.findChildViewById(rootView, id);
      if (signInTvDate == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_notify;
      TextView signInTvNotify = ViewBindings.findChildViewById(rootView, id);
      if (signInTvNotify == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_score;
      TextView signInTvScore = ViewBindings.findChildViewById(rootView, id);
      if (signInTvScore == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_sign_date;
      TextView signInTvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (signInTvSignDate == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_tip;
      TextView signInTvTip = ViewBindings.findChildViewById(rootView, id);
      if (signInTvTip == null) {
        break missingId;
      }

      // Reached only if every lookup above succeeded; the cast of rootView to FrameLayout comes
      // last, so a root of another class gets past all the id checks and then fails here with a
      // ClassCastException.
      return new FrgmentDailyGiftBinding((FrameLayout) rootView, coverView, dailyActivityRv,
          dailyAdverBanner, dailyGiftSrl, binding_dailyGoods, dailyGoodsParentCl, dailyShopRewardCl,
          dailyShopRewardIv, dailyShopRewardLine, dailyShopRewardRv, dailyShopRewardSubtitleTv,
          dailyShopRewardTitleTv, dailyShopRewardTv, dailyTaskCl, dailyTaskRv, dailyTaskSubtipsTv,
          dailyTaskTipsTv, giftCenterNsl, growthTaskCl, growthTaskRv, growthTaskTipsTv,
          icDailyShopRewardIv, noviceTaskCl, noviceTaskRv, noviceTaskTipsTv, signContainer,
          signInClHeader, signInDollPoint, signInFlExpand, signInFudaiBubbleForground,
          signInFudaiDoll, signInIvAvatar, signInIvCloud1, signInIvCloud2, signInIvExpand,
          signInIvHeaderBg, signInIvRecord, signInIvRule, signInIvScoreBubble, signInIvSign,
          signInLlDate, signInRvDate, signInRvWeek, signInSwitch, signInTvAddScore, signInTvDate,
          signInTvNotify, signInTvScore, signInTvSignDate, signInTvTip);
    }
    // The id is turned back into its full resource name for the error, for example
    // "com.selnelin.fdsh:id/cover_view" when the cover view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers of bind and inflate
    // are not forced to catch it, and its message joins the fixed prefix with the resource name of
    // the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
