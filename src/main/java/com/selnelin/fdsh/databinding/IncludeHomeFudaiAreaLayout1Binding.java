/*
 * Binds the include_home_fudai_area_layout1 layout, exposing its background View, two
 * RoundedImageViews, two ImageViews and four TextViews as public final fields. inflate creates the
 * tree from the layout resource and passes it to bind. bind resolves nine children by id in a
 * fixed order and only then builds the binding. The root is exposed twice: getRoot and
 * containerLayout return the same ConstraintLayout, so either may stand for the whole block.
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
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class IncludeHomeFudaiAreaLayout1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a child of any view class with the fudai_area1_bg_view id satisfies
   * the lookup.
   */
  @NonNull
  public final View bgView;

  /**
   * Not looked up by id; bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RoundedImageView fudaiArea1IvGoods1;

  @NonNull
  public final RoundedImageView fudaiArea1IvGoods2;

  @NonNull
  public final ImageView fudaiArea1IvImage1;

  @NonNull
  public final ImageView fudaiArea1IvImage2;

  @NonNull
  public final TextView fudaiArea1TvGoods1Text;

  @NonNull
  public final TextView fudaiArea1TvGoods2Text;

  @NonNull
  public final TextView fudaiArea1TvGoodsPrice1;

  @NonNull
  public final TextView fudaiArea1TvGoodsPrice2;

  /**
   * Private; bind is the sole caller, so every field holds a non-null view once an instance
   * exists.
   */
  private IncludeHomeFudaiAreaLayout1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ConstraintLayout containerLayout,
      @NonNull RoundedImageView fudaiArea1IvGoods1, @NonNull RoundedImageView fudaiArea1IvGoods2,
      @NonNull ImageView fudaiArea1IvImage1, @NonNull ImageView fudaiArea1IvImage2,
      @NonNull TextView fudaiArea1TvGoods1Text, @NonNull TextView fudaiArea1TvGoods2Text,
      @NonNull TextView fudaiArea1TvGoodsPrice1, @NonNull TextView fudaiArea1TvGoodsPrice2) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.containerLayout = containerLayout;
    this.fudaiArea1IvGoods1 = fudaiArea1IvGoods1;
    this.fudaiArea1IvGoods2 = fudaiArea1IvGoods2;
    this.fudaiArea1IvImage1 = fudaiArea1IvImage1;
    this.fudaiArea1IvImage2 = fudaiArea1IvImage2;
    this.fudaiArea1TvGoods1Text = fudaiArea1TvGoods1Text;
    this.fudaiArea1TvGoods2Text = fudaiArea1TvGoods2Text;
    this.fudaiArea1TvGoodsPrice1 = fudaiArea1TvGoodsPrice1;
    this.fudaiArea1TvGoodsPrice2 = fudaiArea1TvGoodsPrice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeFudaiAreaLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeFudaiAreaLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here because attachToRoot is false; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_home_fudai_area_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
   * returns whatever type the local variable asks for. So a view with the right id but a different
   * class fails with ClassCastException at the assignment rather than reaching the null check.
   */
  @NonNull
  public static IncludeHomeFudaiAreaLayout1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fudai_area1_bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.fudai_area1_iv_goods1;
      RoundedImageView fudaiArea1IvGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea1IvGoods1 == null) {
        break missingId;
      }

      id = R.id.fudai_area1_iv_goods2;
      RoundedImageView fudaiArea1IvGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea1IvGoods2 == null) {
        break missingId;
      }

      id = R.id.fudai_area1_iv_image1;
      ImageView fudaiArea1IvImage1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea1IvImage1 == null) {
        break missingId;
      }

      id = R.id.fudai_area1_iv_image2;
      ImageView fudaiArea1IvImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea1IvImage2 == null) {
        break missingId;
      }

      id = R.id.fudai_area1_tv_goods1_text;
      TextView fudaiArea1TvGoods1Text = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea1TvGoods1Text == null) {
        break missingId;
      }

      id = R.id.fudai_area1_tv_goods2_text;
      TextView fudaiArea1TvGoods2Text = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea1TvGoods2Text == null) {
        break missingId;
      }

      id = R.id.fudai_area1_tv_goods_price1;
      TextView fudaiArea1TvGoodsPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea1TvGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.fudai_area1_tv_goods_price2;
      TextView fudaiArea1TvGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea1TvGoodsPrice2 == null) {
        break missingId;
      }

      // The root doubles as containerLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all nine lookups have passed.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new IncludeHomeFudaiAreaLayout1Binding((ConstraintLayout) rootView, bgView,
          containerLayout, fudaiArea1IvGoods1, fudaiArea1IvGoods2, fudaiArea1IvImage1,
          fudaiArea1IvImage2, fudaiArea1TvGoods1Text, fudaiArea1TvGoods2Text,
          fudaiArea1TvGoodsPrice1, fudaiArea1TvGoodsPrice2);
    }
    // id still holds the value from the failing step. For example, if only fudai_area1_iv_image2
    // is absent, the first four lookups succeed and the message names that id in the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
