/*
 * Binds the item_lucky_coin_exchange_bottom layout, whose root is a CardView, to two image views
 * and five text views. Both inflate overloads end in bind, which checks the seven children in a
 * fixed order. It then either builds the binding or throws with the name of the first child that
 * is missing. No field duplicates the root; it is reachable only through getRoot.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemLuckyCoinExchangeBottomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every child lookup has succeeded.
   */
  private ItemLuckyCoinExchangeBottomBinding(@NonNull CardView rootView,
      @NonNull ImageView imageMain, @NonNull ImageView imageType, @NonNull TextView tvCoin,
      @NonNull TextView tvExchange, @NonNull TextView tvMoney, @NonNull TextView tvSell,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageMain = imageMain;
    this.imageType = imageType;
    this.tvCoin = tvCoin;
    this.tvExchange = tvExchange;
    this.tvMoney = tvMoney;
    this.tvSell = tvSell;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyCoinExchangeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyCoinExchangeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the CardView get layout parameters suited to that container
    // without being attached here.
    View root = inflater.inflate(R.layout.item_lucky_coin_exchange_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyCoinExchangeBottomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Children are checked from image_main to tv_title. If both tv_coin and tv_sell were missing,
    // the block would exit at tv_coin and only that id would be reported.
    missingId: {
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

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast runs last, so a view of another class that does contain all seven
      // children fails here with ClassCastException instead of the missing-id error.
      return new ItemLuckyCoinExchangeBottomBinding((CardView) rootView, imageMain, imageType,
          tvCoin, tvExchange, tvMoney, tvSell, tvTitle);
    }
    // getResourceName gives a qualified name whose last part is id/ plus the entry, for example
    // id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
