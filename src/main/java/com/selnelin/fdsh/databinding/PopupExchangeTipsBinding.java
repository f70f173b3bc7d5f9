/*
 * Wraps an inflated popup_exchange_tips tree, holding its ConstraintLayout root and ten required
 * descendants as final fields so callers read views directly instead of searching by id. Both
 * inflate overloads end in bind. bind resolves each id in a fixed order and either builds the
 * instance or throws, naming the first id it could not find.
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

public final class PopupExchangeTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badIcon;

  @NonNull
  public final TextView redBadPriceText;

  @NonNull
  public final TextView redBadValueText;

  @NonNull
  public final LinearLayout redBagContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView needCoinText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private PopupExchangeTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badIcon,
      @NonNull TextView redBadPriceText, @NonNull TextView redBadValueText,
      @NonNull LinearLayout redBagContainer, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView leftText, @NonNull TextView needCoinText,
      @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.badIcon = badIcon;
    this.redBadPriceText = redBadPriceText;
    this.redBadValueText = redBadValueText;
    this.redBagContainer = redBagContainer;
    this.firstText = firstText;
    this.secondText = secondText;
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
  public static PopupExchangeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes in the XML are dropped and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExchangeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from the root's layout_
    // attributes. The false flag keeps the root unattached, and it is added by hand below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_exchange_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExchangeTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so id still holds the
    // last id tried. For example, if the icon and price views exist but red_bad_value_tv does not,
    // the break happens with id equal to R.id.red_bad_value_tv, and that name appears in the
    // exception.
    missingId: {
      id = R.id.bg_fudai_red_bad_iv;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      ImageView badIcon = ViewBindings.findChildViewById(rootView, id);
      if (badIcon == null) {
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
      LinearLayout redBagContainer = ViewBindings.findChildViewById(rootView, id);
      if (redBagContainer == null) {
        break missingId;
      }

      id = R.id.t;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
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

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even after all ten lookups succeed.
      return new PopupExchangeTipsBinding((ConstraintLayout) rootView, badIcon, redBadPriceText,
          redBadValueText, redBagContainer, firstText, secondText, leftText, needCoinText, rightText,
          titleText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
