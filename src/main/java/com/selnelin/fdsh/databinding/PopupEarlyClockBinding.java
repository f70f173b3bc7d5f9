/*
 * Binds popup_early_clock: the root LinearLayout and seven required children, namely two
 * ImageViews, four TextViews and the weight_list RecyclerView. Instances are built only through
 * bind. The inflate overloads create the tree, optionally attach it, then call bind. bind checks
 * ids from back_button through weight_list and throws on the first absent one, so a returned
 * instance has every field filled from one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of popup_early_clock that EarlyClockPopup uses.
 */
public final class PopupEarlyClockBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * bind supplies this RecyclerView but sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView weightList;

  private PopupEarlyClockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView balanceText,
      @NonNull ImageView closeImage,
      @NonNull TextView confirmButton,
      @NonNull TextView descText,
      @NonNull TextView titleText,
      @NonNull RecyclerView weightList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.balanceText = balanceText;
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.descText = descText;
    this.titleText = titleText;
    this.weightList = weightList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEarlyClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEarlyClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the value passed to bind is the layout root, not parent.
    View root = inflater.inflate(R.layout.popup_early_clock, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEarlyClockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_button, balance_text, close_image, confirm_button, desc_text, title_text,
    // weight_list. For example, a missing desc_text exits with id equal to R.id.desc_text after
    // four successful lookups.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.weight_list;
      RecyclerView weightList = ViewBindings.findChildViewById(rootView, id);
      if (weightList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupEarlyClockBinding((LinearLayout) rootView, backButton, balanceText, closeImage, confirmButton, descText, titleText, weightList);
    }
    // Only reachable through a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
