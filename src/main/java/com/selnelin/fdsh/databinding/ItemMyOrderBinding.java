/*
 * Binds the item_my_order layout to thirteen typed fields, one for each child view that the code
 * requires. inflate creates the view tree and always calls bind. bind looks up each ID in turn
 * under the root, stops at the first missing one and reports it by name, or else builds the
 * binding. Unlike the rank-list binding, the root is cast to ConstraintLayout only at
 * construction, after all children are found. The child types include a plain View and a
 * CountDownDayTextView.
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
import com.selnelin.fdsh.widget.CountDownDayTextView;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMain;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * The generic lookup casts to CountDownDayTextView at the assignment in bind, so a view of
   * another class under time_cddt fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final CountDownDayTextView timeCddt;

  @NonNull
  public final TextView tvAgainExchange;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDetermineGoods;

  @NonNull
  public final TextView tvGoodvalue;

  @NonNull
  public final TextView tvModifyAddress;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view has been found; the constructor itself checks nothing.
   */
  private ItemMyOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageMain,
      @NonNull View line, @NonNull CountDownDayTextView timeCddt,
      @NonNull TextView tvAgainExchange, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvCount, @NonNull TextView tvDetermineGoods,
      @NonNull TextView tvGoodvalue, @NonNull TextView tvModifyAddress,
      @NonNull TextView tvOrderName, @NonNull TextView tvPrice, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageMain = imageMain;
    this.line = line;
    this.timeCddt = timeCddt;
    this.tvAgainExchange = tvAgainExchange;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCount = tvCount;
    this.tvDetermineGoods = tvDetermineGoods;
    this.tvGoodvalue = tvGoodvalue;
    this.tvModifyAddress = tvModifyAddress;
    this.tvOrderName = tvOrderName;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root, which bind expects; parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early id is the first ID that was not
    // found.
    int id;
    missingId: {
      // Order matters only for reporting: with image_main and tv_title both absent, the message
      // names image_main.
      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.time_cddt;
      CountDownDayTextView timeCddt = ViewBindings.findChildViewById(rootView, id);
      if (timeCddt == null) {
        break missingId;
      }

      id = R.id.tv_again_exchange;
      TextView tvAgainExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainExchange == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_determine_goods;
      TextView tvDetermineGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvDetermineGoods == null) {
        break missingId;
      }

      id = R.id.tv_goodvalue;
      TextView tvGoodvalue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodvalue == null) {
        break missingId;
      }

      id = R.id.tv_modify_address;
      TextView tvModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, so a root that is not a ConstraintLayout is detected only
      // when all thirteen children exist.
      return new ItemMyOrderBinding((ConstraintLayout) rootView, imageMain, line, timeCddt,
          tvAgainExchange, tvCancelOrder, tvCount, tvDetermineGoods, tvGoodvalue, tvModifyAddress,
          tvOrderName, tvPrice, tvState, tvTitle);
    }
    // Resolves the ID to its resource name for the message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
