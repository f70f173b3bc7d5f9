/*
 * Gives typed access to the fifteen child views of the item_quick_buy_normal layout, which has a
 * CardView root. Both inflate overloads create the layout and pass its root to bind. Bind looks up
 * the fifteen children one after another and stops at the first absent id. Only when all are
 * present does it call the private constructor with the root and the fifteen views, in the same
 * order as its parameter list. Each public field is final and set exactly once, so a returned
 * binding holds non-null references to every child.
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

public final class ItemQuickBuyNormalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView clockIv;

  /**
   * A ConstraintLayout found under the CardView root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView itemAllCountTv;

  @NonNull
  public final ImageView itemAllIv;

  @NonNull
  public final TextView itemAllPriceTv;

  @NonNull
  public final TextView itemAllTitleTv;

  @NonNull
  public final ImageView itemAllTypeImg;

  @NonNull
  public final TextView itemDescTv;

  @NonNull
  public final LinearLayout llShareTwo;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvShareOne;

  @NonNull
  public final TextView tvVoucher;

  /**
   * Argument order must match the call at the end of bind exactly. Several parameters share the
   * type TextView or ImageView, so swapping two of them would still compile but bind the wrong
   * views.
   */
  private ItemQuickBuyNormalBinding(@NonNull CardView rootView, @NonNull ImageView clockIv,
      @NonNull ConstraintLayout container, @NonNull TextView itemAllCountTv,
      @NonNull ImageView itemAllIv, @NonNull TextView itemAllPriceTv,
      @NonNull TextView itemAllTitleTv, @NonNull ImageView itemAllTypeImg,
      @NonNull TextView itemDescTv, @NonNull LinearLayout llShareTwo, @NonNull TextView stateTv,
      @NonNull TextView tv1, @NonNull TextView tvEarn, @NonNull TextView tvEarnUpdate,
      @NonNull TextView tvShareOne, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.clockIv = clockIv;
    this.container = container;
    this.itemAllCountTv = itemAllCountTv;
    this.itemAllIv = itemAllIv;
    this.itemAllPriceTv = itemAllPriceTv;
    this.itemAllTitleTv = itemAllTitleTv;
    this.itemAllTypeImg = itemAllTypeImg;
    this.itemDescTv = itemDescTv;
    this.llShareTwo = llShareTwo;
    this.stateTv = stateTv;
    this.tv1 = tv1;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvShareOne = tvShareOne;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickBuyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new card detached and without a parent's layout params; the caller must add
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickBuyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CardView root itself, which is what bind casts.
    // With true it would return the parent.
    View root = inflater.inflate(R.layout.item_quick_buy_normal, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickBuyNormalBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // Every step assigns id before searching, so the value at a break names the failing view. For
    // example, if clock_iv is found but container is not, the break happens at the second check
    // with id set to container. The remaining thirteen lookups are skipped and the exception names
    // container.
    missingId: {
      id = R.id.clock_iv;
      ImageView clockIv = ViewBindings.findChildViewById(rootView, id);
      if (clockIv == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById is generic and infers its result type from this variable. A view that
      // carries this id but is not a ConstraintLayout therefore throws ClassCastException at the
      // assignment rather than being reported as missing.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.item_all_count_tv;
      TextView itemAllCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAllCountTv == null) {
        break missingId;
      }

      id = R.id.item_all_iv;
      ImageView itemAllIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAllIv == null) {
        break missingId;
      }

      id = R.id.item_all_price_tv;
      TextView itemAllPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAllPriceTv == null) {
        break missingId;
      }

      id = R.id.item_all_title_tv;
      TextView itemAllTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAllTitleTv == null) {
        break missingId;
      }

      id = R.id.item_all_type_img;
      ImageView itemAllTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAllTypeImg == null) {
        break missingId;
      }

      id = R.id.item_desc_tv;
      TextView itemDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDescTv == null) {
        break missingId;
      }

      id = R.id.ll_share_two;
      LinearLayout llShareTwo = ViewBindings.findChildViewById(rootView, id);
      if (llShareTwo == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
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

      id = R.id.tv_share_one;
      TextView tvShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShareOne == null) {
        break missingId;
      }

      id = R.id.tv_voucher;
      TextView tvVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; otherwise ClassCastException is
      // thrown after all fifteen lookups have passed.
      return new ItemQuickBuyNormalBinding((CardView) rootView, clockIv, container, itemAllCountTv,
          itemAllIv, itemAllPriceTv, itemAllTitleTv, itemAllTypeImg, itemDescTv, llShareTwo, stateTv,
          tv1, tvEarn, tvEarnUpdate, tvShareOne, tvVoucher);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form of the missing
    // id, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
