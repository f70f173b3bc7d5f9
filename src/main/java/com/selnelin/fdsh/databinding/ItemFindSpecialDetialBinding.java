/*
 * Gives typed access to item_find_special_detial, a ConstraintLayout root holding a main ImageView
 * and four TextViews for earn, price, title and voucher. inflate builds the tree and passes it to
 * bind. bind finds the five children by id in a fixed order, stops at the first one absent and
 * throws with its resource name. Otherwise it passes all of them to the private constructor, so
 * the final fields are all set at once.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemFindSpecialDetialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView earnText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView voucherText;

  private ItemFindSpecialDetialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainImage, @NonNull TextView earnText, @NonNull TextView priceText,
      @NonNull TextView titleText, @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.earnText = earnText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.voucherText = voucherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindSpecialDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes go unapplied until a container gives it
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindSpecialDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attachToRoot is false, so the one attach is the
    // addView below.
    View root = inflater.inflate(R.layout.item_find_special_detial, parent, false);
    if (attachToParent) {
      // addView is called on parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindSpecialDetialBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Five lookups run image_main, tv_earn, tv_price, tv_title, tv_voucher; if tv_price and
    // tv_voucher are both missing, the message names tv_price because it is checked first.
    missingId: {
      id = R.id.image_main;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView earnText = ViewBindings.findChildViewById(rootView, id);
      if (earnText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title is also used by item_find_special, but each search is limited to this root, so
      // the two layouts resolve separately.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      // A view with this id that is not a TextView throws ClassCastException at this assignment,
      // not the missing-view exception.
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root of the wrong type is reported only
      // when every child was found.
      return new ItemFindSpecialDetialBinding((ConstraintLayout) rootView, mainImage, earnText,
          priceText, titleText, voucherText);
    }
    // The int id left by the break is turned into its package:type/entry name and added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
