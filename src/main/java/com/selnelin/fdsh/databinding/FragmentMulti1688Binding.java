/*
 * Binds the views of the fragment_multi_1688 layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by ID in a fixed order and constructs the binding only once every
 * one is present. A missing child aborts binding with a NullPointerException that names the first
 * absent ID.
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

/**
 * Holds the root plus one reference per required child. Every field is final, so a binding keeps
 * pointing at the same views for its whole life.
 */
public final class FragmentMulti1688Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCoupon;

  @NonNull
  public final CheckBox cbJkhy;

  @NonNull
  public final CheckBox cbSdrz;

  @NonNull
  public final CheckBox cbYjdf;

  @NonNull
  public final HorizontalScrollView h;

  @NonNull
  public final ImageView imagePercent;

  @NonNull
  public final ImageView imagePrice;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final ConstraintLayout l0;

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
  public final TextView tvOrderPercent;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderSell;

  @NonNull
  public final TextView tvPromotionCount;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private FragmentMulti1688Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCoupon,
      @NonNull CheckBox cbJkhy, @NonNull CheckBox cbSdrz, @NonNull CheckBox cbYjdf,
      @NonNull HorizontalScrollView h, @NonNull ImageView imagePercent,
      @NonNull ImageView imagePrice, @NonNull LinearLayout l, @NonNull ConstraintLayout l0,
      @NonNull ConstraintLayout l2, @NonNull ConstraintLayout l3, @NonNull ConstraintLayout l4,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvOrderPercent, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderSell, @NonNull TextView tvPromotionCount) {
    this.rootView = rootView;
    this.cbCoupon = cbCoupon;
    this.cbJkhy = cbJkhy;
    this.cbSdrz = cbSdrz;
    this.cbYjdf = cbYjdf;
    this.h = h;
    this.imagePercent = imagePercent;
    this.imagePrice = imagePrice;
    this.l = l;
    this.l0 = l0;
    this.l2 = l2;
    this.l3 = l3;
    this.l4 = l4;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOrderPercent = tvOrderPercent;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderSell = tvOrderSell;
    this.tvPromotionCount = tvPromotionCount;
  }

  /**
   * Narrows the View type declared by ViewBinding to ConstraintLayout, matching the cast made in
   * bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static FragmentMulti1688Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMulti1688Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. With true it would return parent,
    // and bind would then search and cast the wrong view. parent is still used to build layout
    // params.
    View root = inflater.inflate(R.layout.fragment_multi_1688, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMulti1688Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each search, so after the break it still holds the ID that failed.
    missingId: {
      // Lookups run in field order, so the first absent view in this sequence is the one reported.
      // For example, if both cb_sdrz and l3 are missing, the message names cb_sdrz.
      id = R.id.cb_coupon;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries this ID.
      CheckBox cbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cbCoupon == null) {
        break missingId;
      }

      id = R.id.cb_jkhy;
      CheckBox cbJkhy = ViewBindings.findChildViewById(rootView, id);
      if (cbJkhy == null) {
        break missingId;
      }

      id = R.id.cb_sdrz;
      CheckBox cbSdrz = ViewBindings.findChildViewById(rootView, id);
      if (cbSdrz == null) {
        break missingId;
      }

      id = R.id.cb_yjdf;
      CheckBox cbYjdf = ViewBindings.findChildViewById(rootView, id);
      if (cbYjdf == null) {
        break missingId;
      }

      id = R.id.h;
      HorizontalScrollView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.image_percent;
      ImageView imagePercent = ViewBindings.findChildViewById(rootView, id);
      if (imagePercent == null) {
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

      id = R.id.l0;
      ConstraintLayout l0 = ViewBindings.findChildViewById(rootView, id);
      if (l0 == null) {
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

      id = R.id.tv_order_percent;
      TextView tvOrderPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPercent == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_sell;
      TextView tvOrderSell = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSell == null) {
        break missingId;
      }

      id = R.id.tv_promotion_count;
      TextView tvPromotionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionCount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new FragmentMulti1688Binding((ConstraintLayout) rootView, cbCoupon, cbJkhy, cbSdrz,
          cbYjdf, h, imagePercent, imagePrice, l, l0, l2, l3, l4, recyclerView, refreshLayout,
          tvOrderPercent, tvOrderPrice, tvOrderSell, tvPromotionCount);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, which gives a
    // readable message such as "...ID: <package>:id/cb_jkhy".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
