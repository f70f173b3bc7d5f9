/*
 * Binds the popup_exchange_cash_tips layout: a ConstraintLayout root holding nine required
 * children, namely seven text views, one image view and one LinearLayout container. Both inflate
 * overloads end in bind, which resolves the children in a fixed order and calls the private
 * constructor only when all nine were found, so every public field of a returned binding is
 * non-null. bind also accepts a view tree inflated elsewhere, as long as it carries these IDs.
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

public final class PopupExchangeCashTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView redBadPriceText;

  @NonNull
  public final TextView redBadValueText;

  @NonNull
  public final LinearLayout redBagContainer;

  @NonNull
  public final TextView tText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView needCoinText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private PopupExchangeCashTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImage, @NonNull TextView redBadPriceText,
      @NonNull TextView redBadValueText, @NonNull LinearLayout redBagContainer,
      @NonNull TextView tText, @NonNull TextView leftText, @NonNull TextView needCoinText,
      @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.redBadPriceText = redBadPriceText;
    this.redBadValueText = redBadValueText;
    this.redBagContainer = redBagContainer;
    this.tText = tText;
    this.leftText = leftText;
    this.needCoinText = needCoinText;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExchangeCashTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExchangeCashTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so parent only supplies layout params. addView
    // below attaches, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_exchange_cash_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchangeCashTipsBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.bg_fudai_red_bad_iv;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.red_bad_price_tv;
      TextView redBadPriceText = ViewBindings.findChildViewById(rootView, id);
      if (redBadPriceText == null) {
        break missingId;
      }

      id = R.id.red_bad_value_tv;
      TextView redBadValueText = ViewBindings.findChildViewById(rootView, id);
      if (redBadValueText == null) {
        break missingId;
      }

      id = R.id.red_bag_container;
      // Typed as LinearLayout, so a view with this ID of another class throws ClassCastException
      // instead of taking the missing-view path.
      LinearLayout redBagContainer = ViewBindings.findChildViewById(rootView, id);
      if (redBagContainer == null) {
        break missingId;
      }

      id = R.id.t;
      TextView tText = ViewBindings.findChildViewById(rootView, id);
      if (tText == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.tv_need_coin;
      TextView needCoinText = ViewBindings.findChildViewById(rootView, id);
      if (needCoinText == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // This ID is tv_title, not the title_tv used by PopupExchageFailureBinding and
      // PopupExchangeCashSuccessBinding.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the view is not a ConstraintLayout.
      return new PopupExchangeCashTipsBinding((ConstraintLayout) rootView, bgImage, redBadPriceText,
          redBadValueText, redBagContainer, tText, leftText, needCoinText, rightText, titleText);
    }
    // id still holds the last ID tried, e.g. red_bad_value_tv when bg_fudai_red_bad_iv and
    // red_bad_price_tv were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
