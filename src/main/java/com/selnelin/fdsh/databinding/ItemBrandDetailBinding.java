/*
 * Gives typed access to the views of the item_brand_detail layout: a CardView root containing two
 * ImageViews, a LinearLayout and nine TextViews. inflate builds the view tree from the layout
 * resource and passes the root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves the twelve ids one by one and calls the private constructor only when
 * all are found, so each public field is a non-null view from that tree. The fields are final, so
 * a binding stays tied to the tree it was built from, and binding another tree means calling bind
 * again.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemBrandDetailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final LinearLayout llShareTwo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvShareOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Stores the references handed over by bind without checking them, since bind has already
   * rejected any missing view.
   */
  private ItemBrandDetailBinding(@NonNull CardView rootView, @NonNull ImageView imageTop,
      @NonNull ImageView imageType, @NonNull LinearLayout llShareTwo, @NonNull TextView tv1,
      @NonNull TextView tvEarn, @NonNull TextView tvEarnUpdate, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceOld, @NonNull TextView tvSell, @NonNull TextView tvShareOne,
      @NonNull TextView tvTitle, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.imageTop = imageTop;
    this.imageType = imageType;
    this.llShareTwo = llShareTwo;
    this.tv1 = tv1;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvSell = tvSell;
    this.tvShareOne = tvShareOne;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can resolve the CardView root's layout attributes
    // against it. Attaching is done separately below, which keeps the value passed to bind the
    // inflated root rather than parent, as inflating with attach set to true would return parent
    // instead.
    View root = inflater.inflate(R.layout.item_brand_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so ids checked later are not
    // reported even if they are also missing. For example, if tv_earn and tv_voucher were both
    // absent, only tv_earn would appear in the message.
    missingId: {
      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.ll_share_two;
      LinearLayout llShareTwo = ViewBindings.findChildViewById(rootView, id);
      if (llShareTwo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_earn_update;
      TextView tvEarnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_share_one;
      TextView tvShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // rootView must itself be a CardView; the cast fails even when all twelve children were
      // found.
      return new ItemBrandDetailBinding((CardView) rootView, imageTop, imageType, llShareTwo, tv1,
          tvEarn, tvEarnUpdate, tvPrice, tvPriceOld, tvSell, tvShareOne, tvTitle, tvVoucher);
    }
    // The labelled block ends only through return or break, so this point is reached only after a
    // lookup returned null, with id holding that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
