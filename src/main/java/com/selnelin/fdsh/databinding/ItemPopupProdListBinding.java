/*
 * Binds the item_popup_prod_list layout to typed fields: an image, a divider view, two
 * LinearLayouts, a RecyclerView for labels and seven TextViews under a ConstraintLayout root. Both
 * inflate overloads create the view tree and pass it to bind. bind casts the root first, then
 * searches for each child by id in a fixed order, and either builds the binding or throws for the
 * first id that is absent. The container field is the root itself rather than a looked-up child.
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

public final class ItemPopupProdListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout couponsLayout;

  @NonNull
  public final RecyclerView labels;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView buyEarn;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView couponsLeft;

  @NonNull
  public final TextView endPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView shareEarn;

  private ItemPopupProdListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull View line,
      @NonNull LinearLayout infoLayout, @NonNull LinearLayout couponsLayout,
      @NonNull RecyclerView labels, @NonNull TextView title, @NonNull TextView buyEarn,
      @NonNull TextView coupon, @NonNull TextView couponsLeft, @NonNull TextView endPrice,
      @NonNull TextView price, @NonNull TextView shareEarn) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.line = line;
    this.infoLayout = infoLayout;
    this.couponsLayout = couponsLayout;
    this.labels = labels;
    this.title = title;
    this.buyEarn = buyEarn;
    this.coupon = coupon;
    this.couponsLeft = couponsLeft;
    this.endPrice = endPrice;
    this.price = price;
    this.shareEarn = shareEarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupProdListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root are not applied until
    // the caller adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupProdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_prod_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupProdListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when every child is present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Each step sets id before searching, so a break leaves id naming the missing view. For
      // example, with image through tv_buy_earn present and tv_coupon absent, the break happens
      // here with id = R.id.tv_coupon, and tv_coupons_left through tv_share_earn are never
      // searched.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The view with id ll becomes infoLayout; the field name, not the id, is what callers use.
      id = R.id.ll;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout couponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsLayout == null) {
        break missingId;
      }

      id = R.id.rv_labels;
      RecyclerView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_buy_earn;
      TextView buyEarn = ViewBindings.findChildViewById(rootView, id);
      if (buyEarn == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.tv_coupons_left;
      TextView couponsLeft = ViewBindings.findChildViewById(rootView, id);
      if (couponsLeft == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView endPrice = ViewBindings.findChildViewById(rootView, id);
      if (endPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_share_earn;
      TextView shareEarn = ViewBindings.findChildViewById(rootView, id);
      if (shareEarn == null) {
        break missingId;
      }

      // The constructor takes the root twice, once as rootView and once as container, followed by
      // the children in the same order they were looked up.
      return new ItemPopupProdListBinding((ConstraintLayout) rootView, root, image, line,
          infoLayout, couponsLayout, labels, title, buyEarn, coupon, couponsLeft, endPrice, price,
          shareEarn);
    }
    // Reached only through a break, so id holds the id of the first missing view and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
