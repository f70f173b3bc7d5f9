/*
 * Supplies checked references to twelve required views: a ConstraintLayout, three ImageViews, four
 * TextViews, two plain Views, a SmartRefreshLayout and a RecyclerView. Both inflate overloads
 * create the tree from fragment_worth_buy_pager and pass it to bind. bind resolves each id in
 * declaration order and throws a NullPointerException naming the first one absent. Only after
 * every lookup succeeds is the private constructor called, so no public field is ever null, and
 * the instance holds nothing but these references and the root.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of fragment_worth_buy_pager that ValroRiaPagerFragment uses.
 */
public final class FragmentValroRiaPagerBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root it receives. Any other root class throws
   * ClassCastException after the child lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCondition;

  @NonNull
  public final ImageView imgComplex;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final ImageView imgSales;

  /**
   * layoutComplex and layoutSales are plain Views while layoutPrice is a TextView, so only
   * layoutPrice can be given text without a cast.
   */
  @NonNull
  public final View layoutComplex;

  @NonNull
  public final TextView layoutPrice;

  @NonNull
  public final View layoutSales;

  /**
   * SmartRefreshLayout comes from the com.scwang library. Like every other field, it is looked up
   * and checked in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvComplex;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  /**
   * Private. The parameter order mirrors bind's lookup order, and bind guarantees each argument is
   * non-null.
   */
  private FragmentValroRiaPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCondition,
      @NonNull ImageView imgComplex,
      @NonNull ImageView imgPrice,
      @NonNull ImageView imgSales,
      @NonNull View layoutComplex,
      @NonNull TextView layoutPrice,
      @NonNull View layoutSales,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGoods,
      @NonNull TextView tvComplex,
      @NonNull TextView tvPrice,
      @NonNull TextView tvSales) {
    this.rootView = rootView;
    this.clCondition = clCondition;
    this.imgComplex = imgComplex;
    this.imgPrice = imgPrice;
    this.imgSales = imgSales;
    this.layoutComplex = layoutComplex;
    this.layoutPrice = layoutPrice;
    this.layoutSales = layoutSales;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tvComplex = tvComplex;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValroRiaPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValroRiaPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching is left to the check below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_worth_buy_pager, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValroRiaPagerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup overwrites id first, so leaving the block leaves the failed id in it. For
    // example, with rv_goods absent, the eight earlier lookups have succeeded, id is
    // R.id.rv_goods, and the three tv_ lookups never run.
    missingId: {
      id = R.id.cl_condition;
      ConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      if (clCondition == null) {
        break missingId;
      }

      id = R.id.img_complex;
      ImageView imgComplex = ViewBindings.findChildViewById(rootView, id);
      if (imgComplex == null) {
        break missingId;
      }

      id = R.id.img_price;
      ImageView imgPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.img_sales;
      ImageView imgSales = ViewBindings.findChildViewById(rootView, id);
      if (imgSales == null) {
        break missingId;
      }

      id = R.id.layout_complex;
      View layoutComplex = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplex == null) {
        break missingId;
      }

      id = R.id.layout_price;
      // layout_price must be a TextView in the layout. A different class throws ClassCastException
      // here rather than the missing-view error.
      TextView layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_sales;
      View layoutSales = ViewBindings.findChildViewById(rootView, id);
      if (layoutSales == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_complex;
      TextView tvComplex = ViewBindings.findChildViewById(rootView, id);
      if (tvComplex == null) {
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

      return new FragmentValroRiaPagerBinding((LinearLayout) rootView, clCondition, imgComplex, imgPrice, imgSales, layoutComplex, layoutPrice, layoutSales, refreshLayout, rvGoods, tvComplex, tvPrice, tvSales);
    }
    // getResourceName gives the package:type/entry form of the id, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
