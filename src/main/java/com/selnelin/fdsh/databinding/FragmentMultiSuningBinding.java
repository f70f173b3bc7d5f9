/*
 * Maps a fragment layout onto final, typed references for its ConstraintLayout root and fifteen
 * required child views. Creation always goes through bind: the two inflate overloads inflate the
 * layout and delegate to it, and callers may also pass an already inflated view straight to bind.
 * bind looks up each child and calls the private constructor only after all fifteen are found. A
 * missing id stops binding with an exception that names it, so no partly filled binding exists.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMultiSuningBinding implements ViewBinding {
  /**
   * Same object that was given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public view fields are final and assigned once in the constructor; bind's null checks mean
   * none of them is ever null on a constructed binding.
   */
  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final CheckBox cbOwn;

  @NonNull
  public final HorizontalScrollView h;

  @NonNull
  public final ImageView imageMoney;

  @NonNull
  public final ImageView imagePrice;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final ConstraintLayout l2;

  @NonNull
  public final ConstraintLayout l3;

  @NonNull
  public final ConstraintLayout l4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvOrderAll;

  @NonNull
  public final TextView tvOrderDiscount;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderPrice;

  /**
   * Reachable only from bind, which supplies arguments already proven non-null; no validation
   * happens here.
   */
  private FragmentMultiSuningBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCoupon, @NonNull CheckBox cbOwn, @NonNull HorizontalScrollView h,
      @NonNull ImageView imageMoney, @NonNull ImageView imagePrice, @NonNull LinearLayout l,
      @NonNull ConstraintLayout l2, @NonNull ConstraintLayout l3, @NonNull ConstraintLayout l4,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvOrderAll, @NonNull TextView tvOrderDiscount,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderPrice) {
    this.rootView = rootView;
    this.cbCoupon = cbCoupon;
    this.cbOwn = cbOwn;
    this.h = h;
    this.imageMoney = imageMoney;
    this.imagePrice = imagePrice;
    this.l = l;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOrderAll = tvOrderAll;
    this.tvOrderDiscount = tvOrderDiscount;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderPrice = tvOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root itself, not the parent it may have been attached to.
    return rootView;
  }

  /**
   * No parent means no container layout params for the root and no attaching; the caller owns
   * placing the returned root into a hierarchy.
   */
  @NonNull
  public static FragmentMultiSuningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent throws once parent.addView is reached.
   */
  @NonNull
  public static FragmentMultiSuningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the inflated root, not the parent,
    // comes back; parent, when present, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_multi_suning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Since attaching comes first, a failure inside bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSuningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A null lookup breaks out of this block, jumping past the return to the error path with id
    // holding the id that was not found.
    missingId: {
      // Order runs cb_coupon through tv_order_price; with more than one id absent, the first
      // absent one in this sequence is the one reported.
      id = R.id.cb_coupon;
      CheckBox cbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.cb_own;
      CheckBox cbOwn = ViewBindings.findChildViewById(rootView, id);
      if (cbOwn == null) {
        break missingId;
      }

      id = R.id.h;
      HorizontalScrollView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.image_money;
      ImageView imageMoney = ViewBindings.findChildViewById(rootView, id);
      if (imageMoney == null) {
        break missingId;
      }

      id = R.id.image_price;
      ImageView imagePrice = ViewBindings.findChildViewById(rootView, id);
      if (imagePrice == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.l2;
      ConstraintLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      ConstraintLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.l4;
      ConstraintLayout l4 = ViewBindings.findChildViewById(rootView, id);
      if (l4 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_all;
      TextView tvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAll == null) {
        break missingId;
      }

      id = R.id.tv_order_discount;
      TextView tvOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout at the top of the layout; another root type
      // fails here with ClassCastException after all lookups succeeded.
      return new FragmentMultiSuningBinding((ConstraintLayout) rootView, cbCoupon, cbOwn, h,
          imageMoney, imagePrice, l, l2, l3, l4, recyclerView, refreshLayout, tvOrderAll,
          tvOrderDiscount, tvOrderMoney, tvOrderPrice);
    }
    // Converts the failed numeric id into a package:id/entry name, so a missing cb_own is reported
    // with a name ending in :id/cb_own.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than a null return, so the @NonNull result of bind and of both inflate
    // overloads always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
