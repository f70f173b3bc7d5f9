/*
 * Holds typed references to the views of the activity_red_bag_cash layout so callers need not look
 * each one up by id. Callers get an instance from inflate, which builds the layout and passes its
 * root to bind, or from bind directly on a view tree that already exists. bind resolves all
 * twenty-one child views before it calls the private constructor, so an instance exists only when
 * every view was found. Every public field is final and set once. A missing view stops binding
 * with a NullPointerException that names the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

public final class ActivityRedBagCashBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * bind fills this from the view with id g1, not from an id that matches this field's name.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * bind fills this from the view with id ic1.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final RecyclerView redBadExchangeRv;

  @NonNull
  public final RecyclerView redBadMoneyRv;

  /**
   * bind fills this from the view with id title_container.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvExchangeTitle1;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvRedBagDetail;

  @NonNull
  public final TextView tvRedBagDetail1;

  @NonNull
  public final TextView tvRedBagMoney;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSaveFu;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUseRedenvelope;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs.
   */
  private ActivityRedBagCashBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull Guideline guideline1, @NonNull ImageView icon1, @NonNull ImageView icBack,
      @NonNull RecyclerView redBadExchangeRv, @NonNull RecyclerView redBadMoneyRv,
      @NonNull ConstraintLayout rlTitle, @NonNull TextView tvCoin,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvExchangeTitle1,
      @NonNull TextView tvLeft, @NonNull TextView tvMoney, @NonNull TextView tvMyCoin,
      @NonNull TextView tvRedBagDetail, @NonNull TextView tvRedBagDetail1,
      @NonNull TextView tvRedBagMoney, @NonNull TextView tvRight, @NonNull TextView tvSaveFu,
      @NonNull TextView tvSettle, @NonNull TextView tvTips, @NonNull TextView tvUseRedenvelope) {
    this.rootView = rootView;
    this.banner = banner;
    this.guideline1 = guideline1;
    this.icon1 = icon1;
    this.icBack = icBack;
    this.redBadExchangeRv = redBadExchangeRv;
    this.redBadMoneyRv = redBadMoneyRv;
    this.rlTitle = rlTitle;
    this.tvCoin = tvCoin;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvExchangeTitle1 = tvExchangeTitle1;
    this.tvLeft = tvLeft;
    this.tvMoney = tvMoney;
    this.tvMyCoin = tvMyCoin;
    this.tvRedBagDetail = tvRedBagDetail;
    this.tvRedBagDetail1 = tvRedBagDetail1;
    this.tvRedBagMoney = tvRedBagMoney;
    this.tvRight = tvRight;
    this.tvSaveFu = tvSaveFu;
    this.tvSettle = tvSettle;
    this.tvTips = tvTips;
    this.tvUseRedenvelope = tvUseRedenvelope;
  }

  /**
   * Returns the view that was passed to bind, which is the root of the bound tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is built with no parent and left detached.
   */
  @NonNull
  public static ActivityRedBagCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedBagCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return parent
    // instead of the layout root that bind needs. Passing parent still lets the inflater build
    // layout params that suit it, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_red_bag_cash, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Looks up each required view by id within rootView in a fixed order, storing the id being tried
   * in id so the failure path can report it.
   */
  @NonNull
  public static ActivityRedBagCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this labeled block, and success returns from inside it, so
    // falling past its end means a view was missing. For example, if tv_coin and tv_tips were both
    // absent, the lookups stop at tv_coin and only that name is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The guideline is looked up by id g1 and stored as guideline1.
      id = R.id.g1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.red_bad_exchange_rv;
      RecyclerView redBadExchangeRv = ViewBindings.findChildViewById(rootView, id);
      if (redBadExchangeRv == null) {
        break missingId;
      }

      id = R.id.red_bad_money_rv;
      RecyclerView redBadMoneyRv = ViewBindings.findChildViewById(rootView, id);
      if (redBadMoneyRv == null) {
        break missingId;
      }

      // title_container is stored in rlTitle, so renaming that id in the layout means changing
      // this line.
      id = R.id.title_container;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_title1;
      TextView tvExchangeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_coin;
      TextView tvMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_red_bag_detail;
      TextView tvRedBagDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBagDetail == null) {
        break missingId;
      }

      id = R.id.tv_red_bag_detail1;
      TextView tvRedBagDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBagDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_red_bag_money;
      TextView tvRedBagMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBagMoney == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_save_fu;
      TextView tvSaveFu = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFu == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_use_redenvelope;
      TextView tvUseRedenvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRedenvelope == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, and the cast assumes the layout's top element is
      // a LinearLayout.
      return new ActivityRedBagCashBinding((LinearLayout) rootView, banner, guideline1, icon1,
          icBack, redBadExchangeRv, redBadMoneyRv, rlTitle, tvCoin, tvExchangeTitle,
          tvExchangeTitle1, tvLeft, tvMoney, tvMyCoin, tvRedBagDetail, tvRedBagDetail1,
          tvRedBagMoney, tvRight, tvSaveFu, tvSettle, tvTips, tvUseRedenvelope);
    }
    // Reached only after a break. id still holds the id whose lookup returned null, and
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also reaches inflate's caller, so a layout that lacks any of these ids fails
    // when the screen is inflated, not later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
