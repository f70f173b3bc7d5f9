/*
 * Gives typed access to the child views of the item_multi_prod_rank_list layout, so callers use a
 * final field for each view instead of looking it up again. Both inflate overloads end in bind.
 * bind resolves every required child under a ConstraintLayout root and passes them all to the
 * private constructor, so a binding either has every view or is never created. The root is held
 * twice, as the private rootView and as the public layout field.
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

public final class ItemMultiProdRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root to get it before any child lookup runs.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView itemEndPrice;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView itemRankImageMain;

  @NonNull
  public final ImageView itemRankItemType;

  @NonNull
  public final TextView itemRankTitle;

  @NonNull
  public final TextView itemShareEarn;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores the references.
   */
  private ItemMultiProdRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView itemEndPrice,
      @NonNull TextView itemPrice, @NonNull ImageView itemRankImageMain,
      @NonNull ImageView itemRankItemType, @NonNull TextView itemRankTitle,
      @NonNull TextView itemShareEarn, @NonNull ImageView tag, @NonNull TextView tv,
      @NonNull TextView tvBuyNow, @NonNull TextView tvNum, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.layout = layout;
    this.itemEndPrice = itemEndPrice;
    this.itemPrice = itemPrice;
    this.itemRankImageMain = itemRankImageMain;
    this.itemRankItemType = itemRankItemType;
    this.itemRankTitle = itemRankTitle;
    this.itemShareEarn = itemShareEarn;
    this.tag = tag;
    this.tv = tv;
    this.tvBuyNow = tvBuyNow;
    this.tvNum = tvNum;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiProdRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiProdRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not the
    // parent; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_multi_prod_rank_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent when bind runs, so if bind throws, the view stays
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemMultiProdRankListBinding bind(@NonNull View rootView) {
    // id always holds the ID last looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout; this happens before any
      // child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.item_end_price;
      // Lookups run in a fixed order and stop at the first miss: if both item_price and tv_num
      // were absent, only item_price would be named in the exception.
      TextView itemEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemEndPrice == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_rank_image_main;
      ImageView itemRankImageMain = ViewBindings.findChildViewById(rootView, id);
      if (itemRankImageMain == null) {
        break missingId;
      }

      id = R.id.item_rank_item_type;
      ImageView itemRankItemType = ViewBindings.findChildViewById(rootView, id);
      if (itemRankItemType == null) {
        break missingId;
      }

      id = R.id.item_rank_title;
      TextView itemRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRankTitle == null) {
        break missingId;
      }

      id = R.id.item_share_earn;
      TextView itemShareEarn = ViewBindings.findChildViewById(rootView, id);
      if (itemShareEarn == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ItemMultiProdRankListBinding((ConstraintLayout) rootView, layout, itemEndPrice,
          itemPrice, itemRankImageMain, itemRankItemType, itemRankTitle, itemShareEarn, tag, tv,
          tvBuyNow, tvNum, tvVoucher);
    }
    // Turns the numeric ID into its full resource name for the message; a layout that lacks a view
    // is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
