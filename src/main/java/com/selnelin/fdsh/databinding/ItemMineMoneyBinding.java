/*
 * Binds the item_mine_money layout: a FrameLayout root holding twelve required children, eight
 * text views for totals, estimates and tips plus two images, a LinearLayout container and a plain
 * divider view. inflate creates the tree and bind resolves every child by id in a fixed order,
 * stopping at the first absent one and throwing with its resource name. Callers set text and
 * images directly through the public final fields.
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

public final class ItemMineMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView lastMonthEst;

  @NonNull
  public final TextView lastMonthSettlement;

  @NonNull
  public final TextView monthEst;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final TextView todayEst;

  @NonNull
  public final TextView todayEstTips;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalTips;

  @NonNull
  public final TextView yesterdayEst;

  @NonNull
  public final View divider;

  /**
   * Private, so every instance comes from bind with each of the twelve children already checked
   * for null.
   */
  private ItemMineMoneyBinding(@NonNull FrameLayout root, @NonNull LinearLayout container,
      @NonNull ImageView background, @NonNull TextView lastMonthEst,
      @NonNull TextView lastMonthSettlement, @NonNull TextView monthEst,
      @NonNull ImageView questionIcon, @NonNull TextView todayEst,
      @NonNull TextView todayEstTips, @NonNull TextView total, @NonNull TextView totalTips,
      @NonNull TextView yesterdayEst, @NonNull View divider) {
    this.root = root;
    this.container = container;
    this.background = background;
    this.lastMonthEst = lastMonthEst;
    this.lastMonthSettlement = lastMonthSettlement;
    this.monthEst = monthEst;
    this.questionIcon = questionIcon;
    this.todayEst = todayEst;
    this.todayEstTips = todayEstTips;
    this.total = total;
    this.totalTips = totalTips;
    this.yesterdayEst = yesterdayEst;
    this.divider = divider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMineMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, its layout params apply to the root even when attachToParent is false;
    // a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_mine_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMoneyBinding bind(@NonNull View rootView) {
    // Unlike the LinearLayout-rooted bindings, the root is not cast until every lookup has passed,
    // so a missing child is reported even when the root type is also wrong.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first missing id is reported; if both
      // background and total are absent, the message names only mine_item_money_bg.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mine_item_money_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.mine_item_money_last_month_est;
      TextView lastMonthEst = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthEst == null) {
        break missingId;
      }

      id = R.id.mine_item_money_last_month_settlement;
      TextView lastMonthSettlement = ViewBindings.findChildViewById(rootView, id);
      if (lastMonthSettlement == null) {
        break missingId;
      }

      id = R.id.mine_item_money_month_est;
      TextView monthEst = ViewBindings.findChildViewById(rootView, id);
      if (monthEst == null) {
        break missingId;
      }

      id = R.id.mine_item_money_question_icon;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.mine_item_money_today_est;
      TextView todayEst = ViewBindings.findChildViewById(rootView, id);
      if (todayEst == null) {
        break missingId;
      }

      id = R.id.mine_item_money_today_est_tips;
      TextView todayEstTips = ViewBindings.findChildViewById(rootView, id);
      if (todayEstTips == null) {
        break missingId;
      }

      id = R.id.mine_item_money_total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.mine_item_money_total_tips;
      TextView totalTips = ViewBindings.findChildViewById(rootView, id);
      if (totalTips == null) {
        break missingId;
      }

      id = R.id.mine_item_money_yesterday_est;
      TextView yesterdayEst = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayEst == null) {
        break missingId;
      }

      // The view with id v is bound to the divider field and typed as plain View, so any widget
      // class carrying that id passes the lookup.
      id = R.id.v;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The FrameLayout cast comes last and throws ClassCastException if the layout's root is some
      // other type.
      return new ItemMineMoneyBinding((FrameLayout) rootView, container, background,
          lastMonthEst, lastMonthSettlement, monthEst, questionIcon, todayEst, todayEstTips,
          total, totalTips, yesterdayEst, divider);
    }
    // For a missing divider, id still equals R.id.v, so the message ends in the resource name for
    // v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
