/*
 * Inflates the popup_to_buy_view layout and binds five TextViews and one ImageView to final
 * fields. inflate builds the tree and calls bind, which looks up the six ids in field order and
 * hands the views to the private constructor; getRoot returns the LinearLayout root. An instance
 * exists only when all six views are found.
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
 * Typed handles to the views of popup_to_buy_view that ToBuyPopup uses.
 */
public final class PopupToBuyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView moneyText;

  /**
   * Looked up as an ImageView; a view of another class under top_image makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView updateAllText;

  @NonNull
  public final TextView updateText;

  /**
   * Private; bind is its only caller and passes only non-null views.
   */
  private PopupToBuyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allText,
      @NonNull TextView couponText,
      @NonNull TextView moneyText,
      @NonNull ImageView topImage,
      @NonNull TextView updateAllText,
      @NonNull TextView updateText) {
    this.rootView = rootView;
    this.allText = allText;
    this.couponText = couponText;
    this.moneyText = moneyText;
    this.topImage = topImage;
    this.updateAllText = updateAllText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToBuyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes stay
    // unapplied until it joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToBuyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent. Attaching is done
    // by hand below, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.popup_to_buy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToBuyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. With money_text absent, id is R.id.money_text on leaving the
    // block, and top_image, update_all_text and update_text are never looked up.
    missingId: {
      id = R.id.all_text;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.money_text;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.update_all_text;
      TextView updateAllText = ViewBindings.findChildViewById(rootView, id);
      if (updateAllText == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      return new PopupToBuyViewBinding((LinearLayout) rootView, allText, couponText, moneyText, topImage, updateAllText, updateText);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
