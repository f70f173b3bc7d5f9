/*
 * Binds the review-goods item layout, whose CardView root is exposed twice: as the private root
 * and as the public card field. It also holds ten required children found by ID. inflate turns
 * R.layout.item_review_goods into views and calls bind. bind casts the root first, then checks
 * container, dateTv and the rest in order, throwing at the first ID it cannot find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemReviewGoodsBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  /**
   * Same object as root, so getRoot() and card return the same view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvTitle;

  private ItemReviewGoodsBinding(@NonNull CardView root, @NonNull CardView card,
      @NonNull ConstraintLayout container, @NonNull TextView dateTv, @NonNull ImageView imageTop,
      @NonNull RelativeLayout priceLayout, @NonNull ImageView statusIv, @NonNull TextView tv1,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceOld, @NonNull TextView tvSaleNum,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.card = card;
    this.container = container;
    this.dateTv = dateTv;
    this.imageTop = imageTop;
    this.priceLayout = priceLayout;
    this.statusIv = statusIv;
    this.tv1 = tv1;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvSaleNum = tvSaleNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemReviewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the returned view as the CardView
    // root that bind requires; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_review_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView throws ClassCastException at
      // once, before any missing child can be reported.
      CardView card = (CardView) rootView;

      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // which is why the card is taken by cast rather than by ID.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // The layout must keep price_layout as a RelativeLayout; any other container type makes this
      // assignment throw ClassCastException.
      id = R.id.price_layout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for root and once as card, which keeps the two fields
      // identical.
      return new ItemReviewGoodsBinding((CardView) rootView, card, container, dateTv, imageTop,
          priceLayout, statusIv, tv1, tvPrice, tvPriceOld, tvSaleNum, tvTitle);
    }
    // Example: if only tv_sale_num is absent, the eight lookups before it succeed, id is left at
    // R.id.tv_sale_num, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
