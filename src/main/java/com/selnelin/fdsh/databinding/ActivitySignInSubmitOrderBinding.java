/*
 * Binds the sign-in submit-order layout to typed, non-null view references. The inflate overloads
 * inflate the layout and pass its root to bind, or a caller can hand an already inflated root to
 * bind directly. bind looks up thirty-three child views by id in a fixed order. Only when every
 * one is found does it pass them, with the root, to the private constructor. The first missing id
 * ends the search and is reported in a NullPointerException. Apart from the view references, the
 * resulting object holds no other state.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every field refers to a
 * view that was present in the tree when binding ran.
 */
public final class ActivitySignInSubmitOrderBinding implements ViewBinding {

  /**
   * Top of the bound tree. bind casts the passed root to ConstraintLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView arrowRight;

  @NonNull public final ConstraintLayout bottom;

  @NonNull public final ConstraintLayout clAddress;

  @NonNull public final ConstraintLayout clCenter;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so one
   * call shows or hides that whole set together.
   */
  @NonNull public final Group groupAddress;

  /**
   * Also a Group, so its visibility reaches all the views it references, independently of
   * groupAddress.
   */
  @NonNull public final Group groupAddressNone;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout element with this id
   * must be that class or bind throws ClassCastException.
   */
  @NonNull public final CircleImageView imageAvatar;

  @NonNull public final ImageView imageBack;

  @NonNull public final ImageView imageMain;

  @NonNull public final ImageView imageType;

  @NonNull public final ImageView ivAddAddress;

  @NonNull public final LinearLayout ll;

  @NonNull public final TextView t2;

  @NonNull public final TextView t3;

  @NonNull public final TextView tv;

  @NonNull public final TextView tvAddAddressTips;

  @NonNull public final TextView tvCommit;

  @NonNull public final TextView tvExchangePrice;

  @NonNull public final TextView tvExp;

  @NonNull public final TextView tvLoc;

  @NonNull public final TextView tvLuckyCoin;

  @NonNull public final TextView tvLuckyCoinCost;

  @NonNull public final TextView tvLuckyCoinTotal;

  @NonNull public final TextView tvMoney;

  @NonNull public final TextView tvMoneySymbol;

  @NonNull public final TextView tvMoneyTips;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvNum;

  @NonNull public final TextView tvPhone;

  @NonNull public final TextView tvPrice;

  @NonNull public final TextView tvPriceTips;

  @NonNull public final TextView tvTitle;

  @NonNull public final View viewLine;

  private ActivitySignInSubmitOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ConstraintLayout bottom,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clCenter,
      @NonNull Group groupAddress, @NonNull Group groupAddressNone,
      @NonNull CircleImageView imageAvatar, @NonNull ImageView imageBack,
      @NonNull ImageView imageMain, @NonNull ImageView imageType,
      @NonNull ImageView ivAddAddress, @NonNull LinearLayout ll, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView tv, @NonNull TextView tvAddAddressTips,
      @NonNull TextView tvCommit, @NonNull TextView tvExchangePrice, @NonNull TextView tvExp,
      @NonNull TextView tvLoc, @NonNull TextView tvLuckyCoin, @NonNull TextView tvLuckyCoinCost,
      @NonNull TextView tvLuckyCoinTotal, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneySymbol, @NonNull TextView tvMoneyTips,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTips, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.bottom = bottom;
    this.clAddress = clAddress;
    this.clCenter = clCenter;
    this.groupAddress = groupAddress;
    this.groupAddressNone = groupAddressNone;
    this.imageAvatar = imageAvatar;
    this.imageBack = imageBack;
    this.imageMain = imageMain;
    this.imageType = imageType;
    this.ivAddAddress = ivAddAddress;
    this.ll = ll;
    this.t2 = t2;
    this.t3 = t3;
    this.tv = tv;
    this.tvAddAddressTips = tvAddAddressTips;
    this.tvCommit = tvCommit;
    this.tvExchangePrice = tvExchangePrice;
    this.tvExp = tvExp;
    this.tvLoc = tvLoc;
    this.tvLuckyCoin = tvLuckyCoin;
    this.tvLuckyCoinCost = tvLuckyCoinCost;
    this.tvLuckyCoinTotal = tvLuckyCoinTotal;
    this.tvMoney = tvMoney;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvMoneyTips = tvMoneyTips;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not derived from any container, and nothing
   * is attached.
   */
  @NonNull
  public static ActivitySignInSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_sign_in_submit_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Ids are checked in the order below, so when several are absent only the earliest in this
   * sequence is named in the error.
   */
  @NonNull
  public static ActivitySignInSubmitOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id whose
      // view was not found.
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_center;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.group_address;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.group_address_none;
      Group groupAddressNone = ViewBindings.findChildViewById(rootView, id);
      if (groupAddressNone == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.iv_add_address;
      ImageView ivAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAddress == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_add_address_tips;
      TextView tvAddAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_exchange_price;
      TextView tvExchangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePrice == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_lucky_coin;
      TextView tvLuckyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyCoin == null) {
        break missingId;
      }

      id = R.id.tv_lucky_coin_cost;
      TextView tvLuckyCoinCost = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyCoinCost == null) {
        break missingId;
      }

      id = R.id.tv_lucky_coin_total;
      TextView tvLuckyCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyCoinTotal == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_symbol;
      TextView tvMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_money_tips;
      TextView tvMoneyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A tree with every child present but a
      // non-ConstraintLayout top element therefore fails with ClassCastException, not a
      // missing-view error.
      return new ActivitySignInSubmitOrderBinding((ConstraintLayout) rootView, arrowRight, bottom,
          clAddress, clCenter, groupAddress, groupAddressNone, imageAvatar, imageBack, imageMain,
          imageType, ivAddAddress, ll, t2, t3, tv, tvAddAddressTips, tvCommit, tvExchangePrice,
          tvExp, tvLoc, tvLuckyCoin, tvLuckyCoinCost, tvLuckyCoinTotal, tvMoney, tvMoneySymbol,
          tvMoneyTips, tvName, tvNum, tvPhone, tvPrice, tvPriceTips, tvTitle, viewLine);
    }
    // Worked case: if only tv_commit were absent, the first sixteen lookups pass and id holds
    // R.id.tv_commit. getResourceName then yields its package:id/tv_commit style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
