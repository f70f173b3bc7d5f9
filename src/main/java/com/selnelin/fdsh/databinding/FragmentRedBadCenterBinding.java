/*
 * Binds the views of the fragment_red_bad_center layout, which has a ConstraintLayout root. The
 * layout holds 27 children: text and image views, two RecyclerViews, a Banner, two
 * CountDownDayTextViews, a LockableNestedScrollView, a SmartRefreshLayout, a MultipleStatusView
 * and several container layouts. inflate produces the view tree and passes it to bind. bind looks
 * up every child by ID in a fixed order, aborting at the first gap with a NullPointerException
 * that names the gap. When all are found, it forwards them positionally to the private
 * constructor. The resulting binding is a read-only set of view references, with no behaviour of
 * its own beyond getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CountDownDayTextView;
import com.selnelin.fdsh.widget.LockableNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentRedBadCenterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next two are typed as plain View, so bind accepts any view class at their
   * IDs. Callers, however, get only View methods unless they cast.
   */
  @NonNull
  public final View emptyGuideView;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View guideView2;

  @NonNull
  public final ImageView icRedBadExchangeIconIv;

  @NonNull
  public final RecyclerView icRedBadExchangeRv;

  @NonNull
  public final ConstraintLayout luckyCl;

  @NonNull
  public final TextView luckyTitleTv;

  @NonNull
  public final TextView luckyTv;

  @NonNull
  public final Banner redBadAdverBanner;

  @NonNull
  public final TextView redBadCoinTv;

  /**
   * A custom view type. bind requires the view at red_bad_count_down_tv to be an instance of this
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CountDownDayTextView redBadCountDownTv;

  @NonNull
  public final TextView redBadDetailsTv;

  @NonNull
  public final ImageView redBadExchangeHedaderIv;

  /**
   * Typed as the custom scroll view, so callers can use its own methods without casting. The view
   * inflated at red_bad_nsl must really be this class.
   */
  @NonNull
  public final LockableNestedScrollView redBadNsl;

  @NonNull
  public final TextView redBadPriceTv;

  @NonNull
  public final SmartRefreshLayout redBadSrl;

  @NonNull
  public final TextView redBadTipsTv;

  @NonNull
  public final TextView redBadUnconvertedPriceEndTv;

  @NonNull
  public final TextView redBadUnconvertedPriceHeaderTv;

  @NonNull
  public final TextView redBadUnconvertedPriceTv;

  @NonNull
  public final CountDownDayTextView todaySeckillCountDownTv;

  /**
   * The MultipleStatusView comes from a third-party library and is bound like any other view. Its
   * presence at today_seckill_goods_msv is mandatory, like that of every other field.
   */
  @NonNull
  public final MultipleStatusView todaySeckillGoodsMsv;

  @NonNull
  public final RecyclerView todaySeckillGoodsRv;

  @NonNull
  public final TextView todaySeckillMoreRv;

  @NonNull
  public final ConstraintLayout todaySeckillTipsCl;

  @NonNull
  public final TextView todaySeckillTipsTv;

  @NonNull
  public final LinearLayout v;

  /**
   * All arguments are positional and many share a type, TextView especially. Swapping two of them
   * in bind would still compile but would attach views to the wrong fields, so the argument order
   * must track the field order exactly.
   */
  private FragmentRedBadCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyGuideView, @NonNull View emptyView, @NonNull View guideView2,
      @NonNull ImageView icRedBadExchangeIconIv, @NonNull RecyclerView icRedBadExchangeRv,
      @NonNull ConstraintLayout luckyCl, @NonNull TextView luckyTitleTv, @NonNull TextView luckyTv,
      @NonNull Banner redBadAdverBanner, @NonNull TextView redBadCoinTv,
      @NonNull CountDownDayTextView redBadCountDownTv, @NonNull TextView redBadDetailsTv,
      @NonNull ImageView redBadExchangeHedaderIv, @NonNull LockableNestedScrollView redBadNsl,
      @NonNull TextView redBadPriceTv, @NonNull SmartRefreshLayout redBadSrl,
      @NonNull TextView redBadTipsTv, @NonNull TextView redBadUnconvertedPriceEndTv,
      @NonNull TextView redBadUnconvertedPriceHeaderTv, @NonNull TextView redBadUnconvertedPriceTv,
      @NonNull CountDownDayTextView todaySeckillCountDownTv,
      @NonNull MultipleStatusView todaySeckillGoodsMsv, @NonNull RecyclerView todaySeckillGoodsRv,
      @NonNull TextView todaySeckillMoreRv, @NonNull ConstraintLayout todaySeckillTipsCl,
      @NonNull TextView todaySeckillTipsTv, @NonNull LinearLayout v) {
    // Each field is assigned exactly once here and is final, so a binding always refers to the
    // views it was built with. Rebinding a new tree needs a new instance.
    this.rootView = rootView;
    this.emptyGuideView = emptyGuideView;
    this.emptyView = emptyView;
    this.guideView2 = guideView2;
    this.icRedBadExchangeIconIv = icRedBadExchangeIconIv;
    this.icRedBadExchangeRv = icRedBadExchangeRv;
    this.luckyCl = luckyCl;
    this.luckyTitleTv = luckyTitleTv;
    this.luckyTv = luckyTv;
    this.redBadAdverBanner = redBadAdverBanner;
    this.redBadCoinTv = redBadCoinTv;
    this.redBadCountDownTv = redBadCountDownTv;
    this.redBadDetailsTv = redBadDetailsTv;
    this.redBadExchangeHedaderIv = redBadExchangeHedaderIv;
    this.redBadNsl = redBadNsl;
    this.redBadPriceTv = redBadPriceTv;
    this.redBadSrl = redBadSrl;
    this.redBadTipsTv = redBadTipsTv;
    this.redBadUnconvertedPriceEndTv = redBadUnconvertedPriceEndTv;
    this.redBadUnconvertedPriceHeaderTv = redBadUnconvertedPriceHeaderTv;
    this.redBadUnconvertedPriceTv = redBadUnconvertedPriceTv;
    this.todaySeckillCountDownTv = todaySeckillCountDownTv;
    this.todaySeckillGoodsMsv = todaySeckillGoodsMsv;
    this.todaySeckillGoodsRv = todaySeckillGoodsRv;
    this.todaySeckillMoreRv = todaySeckillMoreRv;
    this.todaySeckillTipsCl = todaySeckillTipsCl;
    this.todaySeckillTipsTv = todaySeckillTipsTv;
    this.v = v;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attach. The root then lacks container-derived
   * layout params until it is added somewhere.
   */
  @NonNull
  public static FragmentRedBadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedBadCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach. Attaching, when requested, is done by addView, so
    // the inflated root is what bind receives in both cases.
    View root = inflater.inflate(R.layout.fragment_red_bad_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 27 children in the order below. Each failing check jumps out of the labelled
   * block with id left on the failing lookup, and the code after the block turns that id into the
   * error.
   */
  @NonNull
  public static FragmentRedBadCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants. If a view with this
      // ID is the root itself, it is not found.
      id = R.id.empty_guide_view;
      View emptyGuideView = ViewBindings.findChildViewById(rootView, id);
      if (emptyGuideView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guide_view2;
      View guideView2 = ViewBindings.findChildViewById(rootView, id);
      if (guideView2 == null) {
        break missingId;
      }

      id = R.id.ic_red_bad_exchange_icon_iv;
      ImageView icRedBadExchangeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (icRedBadExchangeIconIv == null) {
        break missingId;
      }

      id = R.id.ic_red_bad_exchange_rv;
      RecyclerView icRedBadExchangeRv = ViewBindings.findChildViewById(rootView, id);
      if (icRedBadExchangeRv == null) {
        break missingId;
      }

      id = R.id.lucky_cl;
      ConstraintLayout luckyCl = ViewBindings.findChildViewById(rootView, id);
      if (luckyCl == null) {
        break missingId;
      }

      id = R.id.lucky_title_tv;
      TextView luckyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyTitleTv == null) {
        break missingId;
      }

      id = R.id.lucky_tv;
      TextView luckyTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyTv == null) {
        break missingId;
      }

      // The generic lookup is cast at this assignment to Banner, a third-party type. A different
      // view class at red_bad_adver_banner throws ClassCastException here, not the missing-ID
      // error.
      id = R.id.red_bad_adver_banner;
      Banner redBadAdverBanner = ViewBindings.findChildViewById(rootView, id);
      if (redBadAdverBanner == null) {
        break missingId;
      }

      id = R.id.red_bad_coin_tv;
      TextView redBadCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (redBadCoinTv == null) {
        break missingId;
      }

      id = R.id.red_bad_count_down_tv;
      CountDownDayTextView redBadCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (redBadCountDownTv == null) {
        break missingId;
      }

      id = R.id.red_bad_details_tv;
      TextView redBadDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (redBadDetailsTv == null) {
        break missingId;
      }

      id = R.id.red_bad_exchange_hedader_iv;
      ImageView redBadExchangeHedaderIv = ViewBindings.findChildViewById(rootView, id);
      if (redBadExchangeHedaderIv == null) {
        break missingId;
      }

      // A lookup succeeds for a view at any depth. A view nested inside this scroll view is still
      // found directly from rootView.
      id = R.id.red_bad_nsl;
      LockableNestedScrollView redBadNsl = ViewBindings.findChildViewById(rootView, id);
      if (redBadNsl == null) {
        break missingId;
      }

      id = R.id.red_bad_price_tv;
      TextView redBadPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (redBadPriceTv == null) {
        break missingId;
      }

      // As with every step, a null here skips all later lookups. A layout missing both red_bad_srl
      // and red_bad_tips_tv reports only red_bad_srl.
      id = R.id.red_bad_srl;
      SmartRefreshLayout redBadSrl = ViewBindings.findChildViewById(rootView, id);
      if (redBadSrl == null) {
        break missingId;
      }

      id = R.id.red_bad_tips_tv;
      TextView redBadTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (redBadTipsTv == null) {
        break missingId;
      }

      id = R.id.red_bad_unconverted_price_end_tv;
      TextView redBadUnconvertedPriceEndTv = ViewBindings.findChildViewById(rootView, id);
      if (redBadUnconvertedPriceEndTv == null) {
        break missingId;
      }

      id = R.id.red_bad_unconverted_price_header_tv;
      TextView redBadUnconvertedPriceHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (redBadUnconvertedPriceHeaderTv == null) {
        break missingId;
      }

      id = R.id.red_bad_unconverted_price_tv;
      TextView redBadUnconvertedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (redBadUnconvertedPriceTv == null) {
        break missingId;
      }

      id = R.id.today_seckill_count_down_tv;
      CountDownDayTextView todaySeckillCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (todaySeckillCountDownTv == null) {
        break missingId;
      }

      // Lookups cost a tree walk each, so bind performs 27 searches per call. It is meant to run
      // once per inflated tree, not on every update.
      id = R.id.today_seckill_goods_msv;
      MultipleStatusView todaySeckillGoodsMsv = ViewBindings.findChildViewById(rootView, id);
      if (todaySeckillGoodsMsv == null) {
        break missingId;
      }

      id = R.id.today_seckill_goods_rv;
      RecyclerView todaySeckillGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (todaySeckillGoodsRv == null) {
        break missingId;
      }

      id = R.id.today_seckill_more_rv;
      TextView todaySeckillMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (todaySeckillMoreRv == null) {
        break missingId;
      }

      id = R.id.today_seckill_tips_cl;
      ConstraintLayout todaySeckillTipsCl = ViewBindings.findChildViewById(rootView, id);
      if (todaySeckillTipsCl == null) {
        break missingId;
      }

      id = R.id.today_seckill_tips_tv;
      TextView todaySeckillTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (todaySeckillTipsTv == null) {
        break missingId;
      }

      id = R.id.v;
      LinearLayout v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this point.
      return new FragmentRedBadCenterBinding((ConstraintLayout) rootView, emptyGuideView, emptyView,
          guideView2, icRedBadExchangeIconIv, icRedBadExchangeRv, luckyCl, luckyTitleTv, luckyTv,
          redBadAdverBanner, redBadCoinTv, redBadCountDownTv, redBadDetailsTv,
          redBadExchangeHedaderIv, redBadNsl, redBadPriceTv, redBadSrl, redBadTipsTv,
          redBadUnconvertedPriceEndTv, redBadUnconvertedPriceHeaderTv, redBadUnconvertedPriceTv,
          todaySeckillCountDownTv, todaySeckillGoodsMsv, todaySeckillGoodsRv, todaySeckillMoreRv,
          todaySeckillTipsCl, todaySeckillTipsTv, v);
    }
    // The message carries the qualified resource name of the failed ID. For example, a missing
    // lucky_tv yields that entry's full name, and the exception is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
