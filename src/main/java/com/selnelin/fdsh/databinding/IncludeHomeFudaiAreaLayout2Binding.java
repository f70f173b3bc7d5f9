/*
 * Binds the include_home_fudai_area_layout2 layout, exposing a background View, two
 * RoundedImageViews, two ImageViews and four TextViews. Both inflate overloads end in bind, which
 * resolves nine children by id in a fixed order and throws on the first one it cannot find. The
 * root ConstraintLayout is stored as rootView and again as containerLayout, so getRoot and
 * containerLayout give the same object.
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

public final class IncludeHomeFudaiAreaLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying the fudai_area2_bg_view
   * id.
   */
  @NonNull
  public final View bgView;

  /**
   * Filled from the root rather than from an id lookup, so it is the same ConstraintLayout getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RoundedImageView fudaiArea2IvGoods1;

  @NonNull
  public final RoundedImageView fudaiArea2IvGoods2;

  @NonNull
  public final ImageView fudaiArea2IvImage1;

  @NonNull
  public final ImageView fudaiArea2IvImage2;

  @NonNull
  public final TextView fudaiArea2TvGoods1Text;

  @NonNull
  public final TextView fudaiArea2TvGoods2Text;

  @NonNull
  public final TextView fudaiArea2TvGoodsPrice1;

  @NonNull
  public final TextView fudaiArea2TvGoodsPrice2;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private IncludeHomeFudaiAreaLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ConstraintLayout containerLayout,
      @NonNull RoundedImageView fudaiArea2IvGoods1, @NonNull RoundedImageView fudaiArea2IvGoods2,
      @NonNull ImageView fudaiArea2IvImage1, @NonNull ImageView fudaiArea2IvImage2,
      @NonNull TextView fudaiArea2TvGoods1Text, @NonNull TextView fudaiArea2TvGoods2Text,
      @NonNull TextView fudaiArea2TvGoodsPrice1, @NonNull TextView fudaiArea2TvGoodsPrice2) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.containerLayout = containerLayout;
    this.fudaiArea2IvGoods1 = fudaiArea2IvGoods1;
    this.fudaiArea2IvGoods2 = fudaiArea2IvGoods2;
    this.fudaiArea2IvImage1 = fudaiArea2IvImage1;
    this.fudaiArea2IvImage2 = fudaiArea2IvImage2;
    this.fudaiArea2TvGoods1Text = fudaiArea2TvGoods1Text;
    this.fudaiArea2TvGoods2Text = fudaiArea2TvGoods2Text;
    this.fudaiArea2TvGoodsPrice1 = fudaiArea2TvGoodsPrice1;
    this.fudaiArea2TvGoodsPrice2 = fudaiArea2TvGoodsPrice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeFudaiAreaLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeFudaiAreaLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses a non-null parent only for layout parameters; the view joins the parent
    // just below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_home_fudai_area_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView. If rootView is not a ViewGroup, findChildViewById returns
   * null on the first step, so the error names fudai_area2_bg_view instead of a cast failure. A
   * child whose class does not match its variable throws ClassCastException at that assignment.
   */
  @NonNull
  public static IncludeHomeFudaiAreaLayout2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.fudai_area2_bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.fudai_area2_iv_goods1;
      RoundedImageView fudaiArea2IvGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea2IvGoods1 == null) {
        break missingId;
      }

      id = R.id.fudai_area2_iv_goods2;
      RoundedImageView fudaiArea2IvGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea2IvGoods2 == null) {
        break missingId;
      }

      id = R.id.fudai_area2_iv_image1;
      ImageView fudaiArea2IvImage1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea2IvImage1 == null) {
        break missingId;
      }

      id = R.id.fudai_area2_iv_image2;
      ImageView fudaiArea2IvImage2 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea2IvImage2 == null) {
        break missingId;
      }

      id = R.id.fudai_area2_tv_goods1_text;
      TextView fudaiArea2TvGoods1Text = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea2TvGoods1Text == null) {
        break missingId;
      }

      id = R.id.fudai_area2_tv_goods2_text;
      TextView fudaiArea2TvGoods2Text = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea2TvGoods2Text == null) {
        break missingId;
      }

      id = R.id.fudai_area2_tv_goods_price1;
      TextView fudaiArea2TvGoodsPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea2TvGoodsPrice1 == null) {
        break missingId;
      }

      id = R.id.fudai_area2_tv_goods_price2;
      TextView fudaiArea2TvGoodsPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (fudaiArea2TvGoodsPrice2 == null) {
        break missingId;
      }

      // Casting here throws ClassCastException for a non-ConstraintLayout root, and only after all
      // nine children were found.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new IncludeHomeFudaiAreaLayout2Binding((ConstraintLayout) rootView, bgView,
          containerLayout, fudaiArea2IvGoods1, fudaiArea2IvGoods2, fudaiArea2IvImage1,
          fudaiArea2IvImage2, fudaiArea2TvGoods1Text, fudaiArea2TvGoods2Text,
          fudaiArea2TvGoodsPrice1, fudaiArea2TvGoodsPrice2);
    }
    // Reached only by a break, with id naming the first absent child. For example, a missing
    // fudai_area2_tv_goods_price1 stops the chain at the eighth lookup, and the message names that
    // id even if fudai_area2_tv_goods_price2 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
