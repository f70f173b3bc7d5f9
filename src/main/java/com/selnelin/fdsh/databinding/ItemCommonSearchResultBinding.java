/*
 * Binds item_common_search_result: the inflate overloads create the root view and pass it to bind,
 * which looks up thirteen required children by id and passes them with the root to the private
 * constructor. The root serves both as the private rootView and as the public container. Any
 * missing child makes bind throw a NullPointerException with the resource name, so a returned
 * binding always has all fourteen public fields set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemCommonSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id; bind assigns the root view itself, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupons;

  /**
   * Only located here; this binding sets no adapter or layout manager on the RecyclerView, so the
   * caller has to.
   */
  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCouponsLeft;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvPddCoupons;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ItemCommonSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCoupons, @NonNull RecyclerView rvLabels, @NonNull TextView title,
      @NonNull TextView tv1, @NonNull TextView tvCoupons, @NonNull TextView tvCouponsLeft,
      @NonNull TextView tvEndPrice, @NonNull TextView tvPddCoupons, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.llBottom = llBottom;
    this.llCoupons = llCoupons;
    this.rvLabels = rvLabels;
    this.title = title;
    this.tv1 = tv1;
    this.tvCoupons = tvCoupons;
    this.tvCouponsLeft = tvCouponsLeft;
    this.tvEndPrice = tvEndPrice;
    this.tvPddCoupons = tvPddCoupons;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.tvShopName = tvShopName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; it is the same object as container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root gets no LayoutParams from its layout_
   * attributes until a parent adds it.
   */
  @NonNull
  public static ItemCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only lets it build LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.item_common_search_result, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSearchResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, and the first null ends the block; with both image and
      // tv_sales missing, only image is reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_coupons_left;
      TextView tvCouponsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsLeft == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView tvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tv_pdd_coupons;
      TextView tvPddCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvPddCoupons == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast again, so container and
      // the root field share one reference.
      return new ItemCommonSearchResultBinding((ConstraintLayout) rootView, container, image,
          llBottom, llCoupons, rvLabels, title, tv1, tvCoupons, tvCouponsLeft, tvEndPrice,
          tvPddCoupons, tvPrice, tvSales, tvShopName);
    }
    // For example, an absent shop-name view produces "Missing required view with ID:
    // com.selnelin.fdsh:id/tv_shop_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
