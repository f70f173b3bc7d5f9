/*
 * Binds the item_commission_rank layout: it inflates that layout or takes an already inflated
 * root, finds fifteen required child views by id, and holds them as final fields so callers can
 * fill a ranked item row without repeated lookups. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so every instance has all sixteen public fields set.
 * The root must be a ConstraintLayout and doubles as the public container field. A missing child
 * makes bind throw a NullPointerException that names the absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemCommissionRankBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same object here as in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so container and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hotRankItemCoupon;

  @NonNull
  public final TextView hotRankItemEndPrice;

  @NonNull
  public final TextView hotRankItemPrice;

  @NonNull
  public final LinearLayout hotRankItemPriceLl;

  @NonNull
  public final TextView hotRankItemShareEarn;

  @NonNull
  public final TextView hotRankItemUpdateEarn;

  @NonNull
  public final ImageView itemHotRankImageMain;

  @NonNull
  public final ImageView itemHotRankItemType;

  @NonNull
  public final TextView itemHotRankLabel;

  @NonNull
  public final TextView itemHotRankSaleCount;

  @NonNull
  public final TextView itemHotRankTitle;

  @NonNull
  public final ImageView itemHotRankTitleEnd;

  @NonNull
  public final ImageView itemHotRankTitleStart;

  /**
   * A nested ConstraintLayout found by the label_container id, distinct from container, which is
   * the root.
   */
  @NonNull
  public final ConstraintLayout labelContainer;

  /**
   * Private so that bind is the only way to build an instance; it stores the references without
   * checks and relies on bind having rejected any null.
   */
  private ItemCommissionRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull TextView hotRankItemCoupon, @NonNull TextView hotRankItemEndPrice,
      @NonNull TextView hotRankItemPrice, @NonNull LinearLayout hotRankItemPriceLl,
      @NonNull TextView hotRankItemShareEarn, @NonNull TextView hotRankItemUpdateEarn,
      @NonNull ImageView itemHotRankImageMain, @NonNull ImageView itemHotRankItemType,
      @NonNull TextView itemHotRankLabel, @NonNull TextView itemHotRankSaleCount,
      @NonNull TextView itemHotRankTitle, @NonNull ImageView itemHotRankTitleEnd,
      @NonNull ImageView itemHotRankTitleStart, @NonNull ConstraintLayout labelContainer) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.hotRankItemCoupon = hotRankItemCoupon;
    this.hotRankItemEndPrice = hotRankItemEndPrice;
    this.hotRankItemPrice = hotRankItemPrice;
    this.hotRankItemPriceLl = hotRankItemPriceLl;
    this.hotRankItemShareEarn = hotRankItemShareEarn;
    this.hotRankItemUpdateEarn = hotRankItemUpdateEarn;
    this.itemHotRankImageMain = itemHotRankImageMain;
    this.itemHotRankItemType = itemHotRankItemType;
    this.itemHotRankLabel = itemHotRankLabel;
    this.itemHotRankSaleCount = itemHotRankSaleCount;
    this.itemHotRankTitle = itemHotRankTitle;
    this.itemHotRankTitleEnd = itemHotRankTitleEnd;
    this.itemHotRankTitleStart = itemHotRankTitleStart;
    this.labelContainer = labelContainer;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no LayoutParams from its layout_
   * attributes until some parent adds it.
   */
  @NonNull
  public static ItemCommissionRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; the parent is still passed
    // so the inflater builds LayoutParams for the root from its layout_ attributes.
    View root = inflater.inflate(R.layout.item_commission_rank, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // bind runs on the root in either case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A labelled block: each break skips the return and falls through to the throw below, with id
    // still holding the id that failed.
    missingId: {
      // The cast throws ClassCastException before any lookup if rootView is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported when several are missing; for
      // example, with both guideline and label_container absent, guideline is named.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hot_rank_item_coupon;
      TextView hotRankItemCoupon = ViewBindings.findChildViewById(rootView, id);
      if (hotRankItemCoupon == null) {
        break missingId;
      }

      id = R.id.hot_rank_item_end_price;
      TextView hotRankItemEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotRankItemEndPrice == null) {
        break missingId;
      }

      id = R.id.hot_rank_item_price;
      TextView hotRankItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotRankItemPrice == null) {
        break missingId;
      }

      id = R.id.hot_rank_item_price_ll;
      LinearLayout hotRankItemPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (hotRankItemPriceLl == null) {
        break missingId;
      }

      id = R.id.hot_rank_item_share_earn;
      TextView hotRankItemShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (hotRankItemShareEarn == null) {
        break missingId;
      }

      id = R.id.hot_rank_item_update_earn;
      TextView hotRankItemUpdateEarn = ViewBindings.findChildViewById(rootView, id);
      if (hotRankItemUpdateEarn == null) {
        break missingId;
      }

      id = R.id.item_hot_rank_image_main;
      ImageView itemHotRankImageMain = ViewBindings.findChildViewById(rootView, id);
      if (itemHotRankImageMain == null) {
        break missingId;
      }

      id = R.id.item_hot_rank_item_type;
      ImageView itemHotRankItemType = ViewBindings.findChildViewById(rootView, id);
      if (itemHotRankItemType == null) {
        break missingId;
      }

      id = R.id.item_hot_rank_label;
      TextView itemHotRankLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemHotRankLabel == null) {
        break missingId;
      }

      id = R.id.item_hot_rank_sale_count;
      TextView itemHotRankSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (itemHotRankSaleCount == null) {
        break missingId;
      }

      id = R.id.item_hot_rank_title;
      TextView itemHotRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHotRankTitle == null) {
        break missingId;
      }

      id = R.id.item_hot_rank_title_end;
      ImageView itemHotRankTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemHotRankTitleEnd == null) {
        break missingId;
      }

      id = R.id.item_hot_rank_title_start;
      ImageView itemHotRankTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (itemHotRankTitleStart == null) {
        break missingId;
      }

      id = R.id.label_container;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; rootView is cast again for the root
      // field, so root and container end up as the same reference.
      return new ItemCommissionRankBinding((ConstraintLayout) rootView, container, guideline,
          hotRankItemCoupon, hotRankItemEndPrice, hotRankItemPrice, hotRankItemPriceLl,
          hotRankItemShareEarn, hotRankItemUpdateEarn, itemHotRankImageMain, itemHotRankItemType,
          itemHotRankLabel, itemHotRankSaleCount, itemHotRankTitle, itemHotRankTitleEnd,
          itemHotRankTitleStart, labelContainer);
    }
    // getResourceName yields "package:type/entry". For example, a missing guideline gives "Missing
    // required view with ID: com.selnelin.fdsh:id/guideline".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and so also leaves both inflate overloads; no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
