/*
 * Binds the item_m_place_goods layout: a ConstraintLayout root holding seven TextViews and one
 * RoundedImageView. inflate creates the tree and bind looks up every child by id. bind throws a
 * NullPointerException naming the first id it cannot find, and only builds the binding once all
 * eight are present. Several field names differ from their ids, so the id each field is bound from
 * is noted below.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class ItemMPlaceGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from venue_item_discount_iv, which is looked up and typed as a TextView.
   */
  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView endPrice;

  /**
   * Bound from venue_item_itempic_iv.
   */
  @NonNull
  public final RoundedImageView itemPic;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView price;

  /**
   * Bound from profit_tv.
   */
  @NonNull
  public final TextView profit;

  /**
   * Bound from the id tv2.
   */
  @NonNull
  public final TextView secondaryText;

  /**
   * Bound from the id tv.
   */
  @NonNull
  public final TextView text;

  private ItemMPlaceGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView discount,
      @NonNull TextView endPrice, @NonNull RoundedImageView itemPic, @NonNull TextView itemTitle,
      @NonNull TextView price, @NonNull TextView profit, @NonNull TextView secondaryText,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.discount = discount;
    this.endPrice = endPrice;
    this.itemPic = itemPic;
    this.itemTitle = itemTitle;
    this.price = price;
    this.profit = profit;
    this.secondaryText = secondaryText;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMPlaceGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMPlaceGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_m_place_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMPlaceGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in id-name order, not field order. item_end_price is tried first and
    // venue_item_title_tv last, so the reported id is the earliest missing one in that order.
    missingId: {
      id = R.id.item_end_price;
      TextView endPrice = ViewBindings.findChildViewById(rootView, id);
      if (endPrice == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.profit_tv;
      TextView profit = ViewBindings.findChildViewById(rootView, id);
      if (profit == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.venue_item_discount_iv;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.venue_item_itempic_iv;
      RoundedImageView itemPic = ViewBindings.findChildViewById(rootView, id);
      if (itemPic == null) {
        break missingId;
      }

      id = R.id.venue_item_title_tv;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Constructor arguments follow field order, while the lookups follow id order, so a new
      // child must be added in both places and matched by name. The root cast comes only after all
      // eight lookups succeed.
      return new ItemMPlaceGoodsBinding((ConstraintLayout) rootView, discount, endPrice, itemPic,
          itemTitle, price, profit, secondaryText, text);
    }
    // The resource name of the failed id is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
