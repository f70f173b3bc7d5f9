/*
 * Holds typed references to the views of the item_multi_search_jd_pdd layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and hand its root to bind. bind
 * fetches sixteen required children by ID in a fixed order and aborts at the first one that is
 * absent, so the thrown NullPointerException names only that one. Several field names differ from
 * their IDs: shareTwoLayout is ll_share_two, tvOne is tv1 and tvTwo is tv2.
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
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ItemMultiSearchJdPddBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind passes this same object as layout too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind casts the root to fill this field, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView imageShopIcon;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageType;

  /**
   * Looked up by the ID ll_share_two, not by a name matching this field.
   */
  @NonNull
  public final LinearLayout shareTwoLayout;

  @NonNull
  public final ConstraintLayout shopNameContainer;

  /**
   * Bound to the view with ID tv1; tvTwo below is bound to tv2.
   */
  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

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
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Reached only from bind after every lookup succeeded, so no field can be null.
   */
  private ItemMultiSearchJdPddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView imageShopIcon,
      @NonNull ImageView imageTop, @NonNull ImageView imageType,
      @NonNull LinearLayout shareTwoLayout, @NonNull ConstraintLayout shopNameContainer,
      @NonNull TextView tvOne, @NonNull TextView tvTwo, @NonNull TextView tvEarn,
      @NonNull TextView tvEarnUpdate, @NonNull TextView tvPrice, @NonNull TextView tvPriceOld,
      @NonNull TextView tvSell, @NonNull TextView tvShareOne, @NonNull TextView tvShopName,
      @NonNull TextView tvTitle, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.layout = layout;
    this.imageShopIcon = imageShopIcon;
    this.imageTop = imageTop;
    this.imageType = imageType;
    this.shareTwoLayout = shareTwoLayout;
    this.shopNameContainer = shopNameContainer;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvSell = tvSell;
    this.tvShareOne = tvShareOne;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiSearchJdPddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiSearchJdPddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root itself; asking it to
    // attach would return parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.item_multi_search_jd_pdd, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiSearchJdPddBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each null result breaks out of this block with id set to the ID just tried; the normal path
    // returns before the block ends.
    missingId: {
      // Fails with ClassCastException when the root passed in is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.image_shop_icon;
      ImageView imageShopIcon = rootView.findViewById(id);
      if (imageShopIcon == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = rootView.findViewById(id);
      if (imageType == null) {
        break missingId;
      }

      // The ID here is ll_share_two, although the variable and field are named shareTwoLayout.
      id = R.id.ll_share_two;
      LinearLayout shareTwoLayout = rootView.findViewById(id);
      if (shareTwoLayout == null) {
        break missingId;
      }

      id = R.id.shop_name_container;
      ConstraintLayout shopNameContainer = rootView.findViewById(id);
      if (shopNameContainer == null) {
        break missingId;
      }

      // Lookups use tv1 and tv2, while the fields are tvOne and tvTwo.
      id = R.id.tv1;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = rootView.findViewById(id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_earn_update;
      TextView tvEarnUpdate = rootView.findViewById(id);
      if (tvEarnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_old;
      TextView tvPriceOld = rootView.findViewById(id);
      if (tvPriceOld == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_share_one;
      TextView tvShareOne = rootView.findViewById(id);
      if (tvShareOne == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = rootView.findViewById(id);
      if (tvVoucher == null) {
        break missingId;
      }

      // All sixteen children were found, so the binding is built with non-null references only.
      return new ItemMultiSearchJdPddBinding((ConstraintLayout) rootView, layout, imageShopIcon,
          imageTop, imageType, shareTwoLayout, shopNameContainer, tvOne, tvTwo, tvEarn,
          tvEarnUpdate, tvPrice, tvPriceOld, tvSell, tvShareOne, tvShopName, tvTitle, tvVoucher);
    }
    // Resolves the numeric ID to its package:id/entry name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported; later children in the order are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
