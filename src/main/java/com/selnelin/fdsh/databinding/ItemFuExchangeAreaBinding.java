/*
 * Resolves the eight required children of item_fu_exchange_area into typed fields: two ImageViews,
 * five TextViews and the m_item_layout ConstraintLayout, all under a LinearLayout root. inflate
 * creates the tree and hands it to bind. bind walks the ids in declaration order and stops at the
 * first one that is missing. It either returns a binding with every field set or throws a
 * NullPointerException carrying that id's resource name. Adding a view to the layout needs a new
 * field, constructor parameter, lookup and argument, kept in the same position in each.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of item_fu_exchange_area that FuExchangeAreaDelegate uses.
 */
public final class ItemFuExchangeAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mCashPrice;

  @NonNull
  public final ImageView mCashPriceBg;

  @NonNull
  public final TextView mFuPrice;

  @NonNull
  public final ConstraintLayout mItemLayout;

  @NonNull
  public final TextView mMinPrice;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mUserCount;

  /**
   * Private, so instances only come from bind, which has already null-checked each argument.
   */
  private ItemFuExchangeAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mIcon,
      @NonNull TextView mCashPrice,
      @NonNull ImageView mCashPriceBg,
      @NonNull TextView mFuPrice,
      @NonNull ConstraintLayout mItemLayout,
      @NonNull TextView mMinPrice,
      @NonNull TextView mTitle,
      @NonNull TextView mUserCount) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mCashPrice = mCashPrice;
    this.mCashPriceBg = mCashPriceBg;
    this.mFuPrice = mFuPrice;
    this.mItemLayout = mItemLayout;
    this.mMinPrice = mMinPrice;
    this.mTitle = mTitle;
    this.mUserCount = mUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuExchangeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is built with no parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuExchangeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated on every call, so each call yields a separate view tree and a
    // separate binding.
    View root = inflater.inflate(R.layout.item_fu_exchange_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuExchangeAreaBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: m_icon, m_cash_price, m_cash_price_bg, m_fu_price, m_item_layout,
    // m_min_price, m_title, m_user_count. This order decides which id the error names when several
    // are absent.
    missingId: {
      id = R.id.m_icon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.m_cash_price;
      TextView mCashPrice = ViewBindings.findChildViewById(rootView, id);
      if (mCashPrice == null) {
        break missingId;
      }

      id = R.id.m_cash_price_bg;
      // m_cash_price_bg is looked up as an ImageView, unlike m_cash_price just above, which is a
      // TextView; each variable's declared type sets the type the found view must have.
      ImageView mCashPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (mCashPriceBg == null) {
        break missingId;
      }

      id = R.id.m_fu_price;
      TextView mFuPrice = ViewBindings.findChildViewById(rootView, id);
      if (mFuPrice == null) {
        break missingId;
      }

      id = R.id.m_item_layout;
      ConstraintLayout mItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mItemLayout == null) {
        break missingId;
      }

      id = R.id.m_min_price;
      TextView mMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (mMinPrice == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.m_user_count;
      TextView mUserCount = ViewBindings.findChildViewById(rootView, id);
      if (mUserCount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have succeeded, so a layout whose root is
      // not a LinearLayout fails with ClassCastException only when every child id is present.
      return new ItemFuExchangeAreaBinding((LinearLayout) rootView, mIcon, mCashPrice, mCashPriceBg, mFuPrice, mItemLayout, mMinPrice, mTitle, mUserCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If m_cash_price_bg were the one missing, the message would end in
    // com.selnelin.fdsh:id/m_cash_price_bg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
