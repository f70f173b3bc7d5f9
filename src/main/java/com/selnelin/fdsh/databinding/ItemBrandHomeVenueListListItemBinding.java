/*
 * Binds item_brand_home_venue_list_list_item, a ConstraintLayout root with five TextViews and one
 * ImageView. inflate passes the new view to bind, which casts the root first and then looks up the
 * six children by ID in a fixed order. The first missing child ends bind with a
 * NullPointerException naming its ID; otherwise all fields are set.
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

public final class ItemBrandHomeVenueListListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView hotRankItemEndPrice;

  @NonNull
  public final TextView hotRankItemPrice;

  @NonNull
  public final TextView tv;

  /**
   * Typed as TextView, so the layout must hold a TextView under venue_item_discount_iv or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final TextView venueItemDiscountIv;

  /**
   * The only ImageView among the children.
   */
  @NonNull
  public final ImageView venueItemItempicIv;

  @NonNull
  public final TextView venueItemTitleTv;

  private ItemBrandHomeVenueListListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView hotRankItemEndPrice,
      @NonNull TextView hotRankItemPrice, @NonNull TextView tv,
      @NonNull TextView venueItemDiscountIv, @NonNull ImageView venueItemItempicIv,
      @NonNull TextView venueItemTitleTv) {
    this.rootView = rootView;
    this.container = container;
    this.hotRankItemEndPrice = hotRankItemEndPrice;
    this.hotRankItemPrice = hotRankItemPrice;
    this.tv = tv;
    this.venueItemDiscountIv = venueItemDiscountIv;
    this.venueItemItempicIv = venueItemItempicIv;
    this.venueItemTitleTv = venueItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHomeVenueListListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params to the inflater; the root is added to it by hand when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemBrandHomeVenueListListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_home_venue_list_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run end price, price, tv, discount, picture, title. For example, with tv and the title
   * both missing, the exception names R.id.tv, since it is checked third and the title lookup is
   * never reached.
   */
  @NonNull
  public static ItemBrandHomeVenueListListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when all children are present.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.venue_item_discount_iv;
      TextView venueItemDiscountIv = ViewBindings.findChildViewById(rootView, id);
      if (venueItemDiscountIv == null) {
        break missingId;
      }

      id = R.id.venue_item_itempic_iv;
      ImageView venueItemItempicIv = ViewBindings.findChildViewById(rootView, id);
      if (venueItemItempicIv == null) {
        break missingId;
      }

      id = R.id.venue_item_title_tv;
      TextView venueItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (venueItemTitleTv == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so the same object fills both rootView and
      // container.
      return new ItemBrandHomeVenueListListItemBinding((ConstraintLayout) rootView, container,
          hotRankItemEndPrice, hotRankItemPrice, tv, venueItemDiscountIv, venueItemItempicIv,
          venueItemTitleTv);
    }
    // Resolves the held ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
