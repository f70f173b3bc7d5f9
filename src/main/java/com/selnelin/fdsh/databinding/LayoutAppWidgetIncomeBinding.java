/*
 * Inflates or wraps the income widget layout and keeps typed references to its FrameLayout root
 * and twenty descendant views. Six of those views are TextView and LinearLayout pairs whose ids
 * differ only by an _ll suffix. Either inflate overload hands the new root to bind, and bind is
 * the only code that builds an instance. bind looks up the twenty ids one after another and stops
 * with an exception at the first absent one, so a built binding has every field set and none null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutAppWidgetIncomeBinding implements ViewBinding {
  /**
   * The root that bind received, cast to FrameLayout; it is held privately and exposed through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llMoneyNew;

  /**
   * The only ImageView; the other fields are LinearLayout or TextView.
   */
  @NonNull
  public final ImageView mineItemMoneyBg;

  @NonNull
  public final TextView mineItemMoneyTodayEstTips;

  @NonNull
  public final TextView mineItemMoneyTotalTips;

  @NonNull
  public final TextView tvMoneyNew;

  /**
   * This TextView and widgetMoneyLastMonthEstLl below come from ids that differ only by the _ll
   * suffix, the same pattern followed by the month, today, total and yesterday fields.
   */
  @NonNull
  public final TextView widgetMoneyLastMonthEst;

  @NonNull
  public final LinearLayout widgetMoneyLastMonthEstLl;

  @NonNull
  public final TextView widgetMoneyLastMonthSettlement;

  @NonNull
  public final LinearLayout widgetMoneyLastMonthSettlementLl;

  @NonNull
  public final TextView widgetMoneyMonthEst;

  @NonNull
  public final LinearLayout widgetMoneyMonthEstLl;

  @NonNull
  public final TextView widgetMoneyTodayEst;

  @NonNull
  public final LinearLayout widgetMoneyTodayEstLl;

  @NonNull
  public final TextView widgetMoneyTotal;

  @NonNull
  public final LinearLayout widgetMoneyTotalLl;

  @NonNull
  public final TextView widgetMoneyYesterdayEst;

  @NonNull
  public final LinearLayout widgetMoneyYesterdayEstLl;

  @NonNull
  public final TextView widgetTvRefresh;

  @NonNull
  public final TextView widgetTvTime;

  /**
   * Takes all twenty-one views in the same order as the fields. It is private, so bind is its only
   * caller, after it has found each view.
   */
  private LayoutAppWidgetIncomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull LinearLayout llMoneyNew,
      @NonNull ImageView mineItemMoneyBg, @NonNull TextView mineItemMoneyTodayEstTips,
      @NonNull TextView mineItemMoneyTotalTips, @NonNull TextView tvMoneyNew,
      @NonNull TextView widgetMoneyLastMonthEst,
      @NonNull LinearLayout widgetMoneyLastMonthEstLl,
      @NonNull TextView widgetMoneyLastMonthSettlement,
      @NonNull LinearLayout widgetMoneyLastMonthSettlementLl,
      @NonNull TextView widgetMoneyMonthEst, @NonNull LinearLayout widgetMoneyMonthEstLl,
      @NonNull TextView widgetMoneyTodayEst, @NonNull LinearLayout widgetMoneyTodayEstLl,
      @NonNull TextView widgetMoneyTotal, @NonNull LinearLayout widgetMoneyTotalLl,
      @NonNull TextView widgetMoneyYesterdayEst,
      @NonNull LinearLayout widgetMoneyYesterdayEstLl, @NonNull TextView widgetTvRefresh,
      @NonNull TextView widgetTvTime) {
    this.rootView = rootView;
    this.container = container;
    this.llMoneyNew = llMoneyNew;
    this.mineItemMoneyBg = mineItemMoneyBg;
    this.mineItemMoneyTodayEstTips = mineItemMoneyTodayEstTips;
    this.mineItemMoneyTotalTips = mineItemMoneyTotalTips;
    this.tvMoneyNew = tvMoneyNew;
    this.widgetMoneyLastMonthEst = widgetMoneyLastMonthEst;
    this.widgetMoneyLastMonthEstLl = widgetMoneyLastMonthEstLl;
    this.widgetMoneyLastMonthSettlement = widgetMoneyLastMonthSettlement;
    this.widgetMoneyLastMonthSettlementLl = widgetMoneyLastMonthSettlementLl;
    this.widgetMoneyMonthEst = widgetMoneyMonthEst;
    this.widgetMoneyMonthEstLl = widgetMoneyMonthEstLl;
    this.widgetMoneyTodayEst = widgetMoneyTodayEst;
    this.widgetMoneyTodayEstLl = widgetMoneyTodayEstLl;
    this.widgetMoneyTotal = widgetMoneyTotal;
    this.widgetMoneyTotalLl = widgetMoneyTotalLl;
    this.widgetMoneyYesterdayEst = widgetMoneyYesterdayEst;
    this.widgetMoneyYesterdayEstLl = widgetMoneyYesterdayEstLl;
    this.widgetTvRefresh = widgetTvRefresh;
    this.widgetTvTime = widgetTvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppWidgetIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppWidgetIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs to cast to FrameLayout. A non-null parent still lends its layout params.
    View root = inflater.inflate(R.layout.layout_app_widget_income, parent, false);
    // Attaching happens here only on request; parent must then be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAppWidgetIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    // Every lookup first writes its id, so a break leaves id equal to the id that was not found.
    // Lookups run in field order, so only the first missing view is reported even if several are
    // absent.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_money_new;
      LinearLayout llMoneyNew = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyNew == null) {
        break missingId;
      }

      id = R.id.mine_item_money_bg;
      ImageView mineItemMoneyBg = ViewBindings.findChildViewById(rootView, id);
      if (mineItemMoneyBg == null) {
        break missingId;
      }

      id = R.id.mine_item_money_today_est_tips;
      TextView mineItemMoneyTodayEstTips = ViewBindings.findChildViewById(rootView, id);
      if (mineItemMoneyTodayEstTips == null) {
        break missingId;
      }

      id = R.id.mine_item_money_total_tips;
      TextView mineItemMoneyTotalTips = ViewBindings.findChildViewById(rootView, id);
      if (mineItemMoneyTotalTips == null) {
        break missingId;
      }

      id = R.id.tv_money_new;
      TextView tvMoneyNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNew == null) {
        break missingId;
      }

      id = R.id.widget_money_last_month_est;
      TextView widgetMoneyLastMonthEst = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyLastMonthEst == null) {
        break missingId;
      }

      id = R.id.widget_money_last_month_est_ll;
      LinearLayout widgetMoneyLastMonthEstLl = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyLastMonthEstLl == null) {
        break missingId;
      }

      id = R.id.widget_money_last_month_settlement;
      TextView widgetMoneyLastMonthSettlement = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyLastMonthSettlement == null) {
        break missingId;
      }

      id = R.id.widget_money_last_month_settlement_ll;
      LinearLayout widgetMoneyLastMonthSettlementLl = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyLastMonthSettlementLl == null) {
        break missingId;
      }

      id = R.id.widget_money_month_est;
      TextView widgetMoneyMonthEst = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyMonthEst == null) {
        break missingId;
      }

      id = R.id.widget_money_month_est_ll;
      LinearLayout widgetMoneyMonthEstLl = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyMonthEstLl == null) {
        break missingId;
      }

      id = R.id.widget_money_today_est;
      TextView widgetMoneyTodayEst = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyTodayEst == null) {
        break missingId;
      }

      id = R.id.widget_money_today_est_ll;
      LinearLayout widgetMoneyTodayEstLl = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyTodayEstLl == null) {
        break missingId;
      }

      id = R.id.widget_money_total;
      TextView widgetMoneyTotal = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyTotal == null) {
        break missingId;
      }

      id = R.id.widget_money_total_ll;
      LinearLayout widgetMoneyTotalLl = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyTotalLl == null) {
        break missingId;
      }

      id = R.id.widget_money_yesterday_est;
      TextView widgetMoneyYesterdayEst = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyYesterdayEst == null) {
        break missingId;
      }

      id = R.id.widget_money_yesterday_est_ll;
      LinearLayout widgetMoneyYesterdayEstLl = ViewBindings.findChildViewById(rootView, id);
      if (widgetMoneyYesterdayEstLl == null) {
        break missingId;
      }

      // These are the last two lookups; getting past them means all twenty views were found.
      id = R.id.widget_tv_refresh;
      TextView widgetTvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvRefresh == null) {
        break missingId;
      }

      id = R.id.widget_tv_time;
      TextView widgetTvTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTime == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, throwing ClassCastException for any other root type, and
      // passes the twenty found views in constructor order.
      return new LayoutAppWidgetIncomeBinding((FrameLayout) rootView, container, llMoneyNew,
          mineItemMoneyBg, mineItemMoneyTodayEstTips, mineItemMoneyTotalTips, tvMoneyNew,
          widgetMoneyLastMonthEst, widgetMoneyLastMonthEstLl, widgetMoneyLastMonthSettlement,
          widgetMoneyLastMonthSettlementLl, widgetMoneyMonthEst, widgetMoneyMonthEstLl,
          widgetMoneyTodayEst, widgetMoneyTodayEstLl, widgetMoneyTotal, widgetMoneyTotalLl,
          widgetMoneyYesterdayEst, widgetMoneyYesterdayEstLl, widgetTvRefresh, widgetTvTime);
    }
    // For example, if only widget_tv_time is absent, the first nineteen lookups succeed, id ends
    // as R.id.widget_tv_time, and getResourceName gives its full package:id/widget_tv_time name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
