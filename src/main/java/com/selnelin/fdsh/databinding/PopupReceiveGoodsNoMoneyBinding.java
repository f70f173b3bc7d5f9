/*
 * Inflates or binds popup_receive_goods_no_money, exposing a title, direct buy and lucky exchange
 * TextViews and a close ImageView under a LinearLayout root. The inflate methods create the tree
 * and pass it to bind, which looks up the four children in order. The binding is built only when
 * all of them are present, and its fields are final references set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of popup_receive_goods_no_money that ReceiveGoodsNoMoneyPopup uses.
 */
public final class PopupReceiveGoodsNoMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView directBuyTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView luckyExchangeTv;

  @NonNull
  public final TextView titleTv;

  private PopupReceiveGoodsNoMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView directBuyTv,
      @NonNull ImageView ivClose,
      @NonNull TextView luckyExchangeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.directBuyTv = directBuyTv;
    this.ivClose = ivClose;
    this.luckyExchangeTv = luckyExchangeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReceiveGoodsNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReceiveGoodsNoMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled outside the inflater: the parent gives layout params, and addView
    // attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_receive_goods_no_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReceiveGoodsNoMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run direct_buy_tv, iv_close, lucky_exchange_tv, title_tv. Example: with iv_close
    // absent, the first lookup succeeds, the second returns null, and the error names iv_close;
    // the last two are not searched.
    missingId: {
      id = R.id.direct_buy_tv;
      TextView directBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (directBuyTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lucky_exchange_tv;
      TextView luckyExchangeTv = ViewBindings.findChildViewById(rootView, id);
      if (luckyExchangeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The four children are non-null here; the root must be a LinearLayout for the cast to
      // succeed.
      return new PopupReceiveGoodsNoMoneyBinding((LinearLayout) rootView, directBuyTv, ivClose, luckyExchangeTv, titleTv);
    }
    // The failing id is turned into its package:type/entry resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
