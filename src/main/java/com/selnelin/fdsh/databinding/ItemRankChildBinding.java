/*
 * Wraps an inflated rank-item layout whose root is a CardView and resolves sixteen required child
 * views once, keeping them in public final fields so callers don't repeat ID lookups. inflate
 * builds the view tree from R.layout.item_rank_child and passes it to bind, or a caller can use
 * bind directly on a view inflated elsewhere. bind checks each child in a fixed order and then
 * either builds the object through the private constructor or throws, so a returned instance never
 * has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class ItemRankChildBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot; bind gets it by casting
   * the view it was given, not by an ID lookup.
   */
  @NonNull
  private final CardView root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageItemType;

  @NonNull
  public final RoundedImageView imageMain;

  @NonNull
  public final ConstraintLayout labelContainer;

  @NonNull
  public final LinearLayout llShareTwo;

  @NonNull
  public final TextView sellCountTv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvSellCount2;

  @NonNull
  public final TextView tvShareOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Private, so bind is the only caller; it stores the arguments without checks because bind has
   * already rejected any null child.
   */
  private ItemRankChildBinding(@NonNull CardView root, @NonNull ConstraintLayout container,
      @NonNull ImageView imageItemType, @NonNull RoundedImageView imageMain,
      @NonNull ConstraintLayout labelContainer, @NonNull LinearLayout llShareTwo,
      @NonNull TextView sellCountTv1, @NonNull TextView tv1, @NonNull TextView tvEarn,
      @NonNull TextView tvEarnUpdate, @NonNull TextView tvLabel, @NonNull TextView tvPrice,
      @NonNull TextView tvSellCount, @NonNull TextView tvSellCount2,
      @NonNull TextView tvShareOne, @NonNull TextView tvTitle, @NonNull TextView tvVoucher) {
    this.root = root;
    this.container = container;
    this.imageItemType = imageItemType;
    this.imageMain = imageMain;
    this.labelContainer = labelContainer;
    this.llShareTwo = llShareTwo;
    this.sellCountTv1 = sellCountTv1;
    this.tv1 = tv1;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvSellCount = tvSellCount;
    this.tvSellCount2 = tvSellCount2;
    this.tvShareOne = tvShareOne;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ItemRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true case calls
   * parent.addView on it.
   */
  @NonNull
  public static ItemRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, so the returned View is this
    // layout's root rather than parent, which is what bind casts and searches; parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root has already been added to parent before bind can throw
    // for a missing child.
    return bind(root);
  }

  /**
   * rootView must be a CardView containing every listed ID; a child found under the right ID but
   * with another class throws ClassCastException at its assignment rather than reaching the
   * missing-ID branch.
   */
  @NonNull
  public static ItemRankChildBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single failure exit: each break skips the return and lands on the
    // exception code with id still holding the ID just tried.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_item_type;
      ImageView imageItemType = ViewBindings.findChildViewById(rootView, id);
      if (imageItemType == null) {
        break missingId;
      }

      id = R.id.image_main;
      RoundedImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.label_container;
      ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.ll_share_two;
      LinearLayout llShareTwo = ViewBindings.findChildViewById(rootView, id);
      if (llShareTwo == null) {
        break missingId;
      }

      id = R.id.sell_count_tv1;
      TextView sellCountTv1 = ViewBindings.findChildViewById(rootView, id);
      if (sellCountTv1 == null) {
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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tv_sell_count_2;
      TextView tvSellCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount2 == null) {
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

      return new ItemRankChildBinding((CardView) rootView, container, imageItemType, imageMain,
          labelContainer, llShareTwo, sellCountTv1, tv1, tvEarn, tvEarnUpdate, tvLabel, tvPrice,
          tvSellCount, tvSellCount2, tvShareOne, tvTitle, tvVoucher);
    }
    // Example: if only R.id.tv_price is absent, the ten lookups before it pass, id is left at
    // tv_price, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
