/*
 * Binds popup_feature_save_image: a ConstraintLayout root with twenty required descendants. They
 * are check boxes, inner ConstraintLayouts, image views, a loading view, a RecyclerView, a
 * constraint Group, eight TextViews and a plain View. inflate builds the tree and hands it to
 * bind, which resolves every id in sequence and either constructs the binding or throws for the
 * first absent one. Callers then work with the public final fields; the binding only keeps
 * references and holds no other state or listeners.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.loading.iOSLoadingView;

/**
 * Adding a view to the layout that should be exposed here needs three changes kept in step: a
 * field, a constructor parameter and a lookup step in bind.
 */
public final class PopupFeatureSaveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox carryCodeCheckBox;

  @NonNull
  public final CheckBox notCarryCodeCheckBox;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout carryCodeLayout;

  @NonNull
  public final ConstraintLayout notCarryCodeLayout;

  @NonNull
  public final ImageView carryCodeSelectedIcon;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView notCarryCodeSelectedIcon;

  /**
   * Typed as the app's iOSLoadingView, so the layout must declare that class at lv_goods or the
   * assignment in bind fails.
   */
  @NonNull
  public final iOSLoadingView goodsLoadingView;

  @NonNull
  public final RecyclerView moreGoodsImages;

  /**
   * A constraint Group is a View subclass, so it is fetched by id like the others. It applies its
   * visibility and elevation to the views it references rather than drawing content of its own.
   */
  @NonNull
  public final Group withTextGroup;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView carryCodeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView notCarryCodeText;

  @NonNull
  public final TextView shareMomentText;

  @NonNull
  public final TextView shareSaveText;

  @NonNull
  public final TextView shareWxText;

  @NonNull
  public final TextView tipsText;

  /**
   * Declared as a plain View, so any view type placed at v_line satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The parameters follow the same order as the lookups in bind and the field list. Several
   * neighbours share a type (two CheckBoxes, three ConstraintLayouts, eight TextViews), so a
   * swapped argument would still compile and quietly bind the wrong view.
   */
  private PopupFeatureSaveImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox carryCodeCheckBox, @NonNull CheckBox notCarryCodeCheckBox,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout carryCodeLayout,
      @NonNull ConstraintLayout notCarryCodeLayout, @NonNull ImageView carryCodeSelectedIcon,
      @NonNull ImageView goodsImage, @NonNull ImageView notCarryCodeSelectedIcon,
      @NonNull iOSLoadingView goodsLoadingView, @NonNull RecyclerView moreGoodsImages,
      @NonNull Group withTextGroup, @NonNull TextView cancelText, @NonNull TextView carryCodeText,
      @NonNull TextView countText, @NonNull TextView notCarryCodeText,
      @NonNull TextView shareMomentText, @NonNull TextView shareSaveText,
      @NonNull TextView shareWxText, @NonNull TextView tipsText, @NonNull View divider) {
    this.rootView = rootView;
    this.carryCodeCheckBox = carryCodeCheckBox;
    this.notCarryCodeCheckBox = notCarryCodeCheckBox;
    this.bottomLayout = bottomLayout;
    this.carryCodeLayout = carryCodeLayout;
    this.notCarryCodeLayout = notCarryCodeLayout;
    this.carryCodeSelectedIcon = carryCodeSelectedIcon;
    this.goodsImage = goodsImage;
    this.notCarryCodeSelectedIcon = notCarryCodeSelectedIcon;
    this.goodsLoadingView = goodsLoadingView;
    this.moreGoodsImages = moreGoodsImages;
    this.withTextGroup = withTextGroup;
    this.cancelText = cancelText;
    this.carryCodeText = carryCodeText;
    this.countText = countText;
    this.notCarryCodeText = notCarryCodeText;
    this.shareMomentText = shareMomentText;
    this.shareSaveText = shareSaveText;
    this.shareWxText = shareWxText;
    this.tipsText = tipsText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFeatureSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFeatureSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching
    // happens by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_feature_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFeatureSaveImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With twenty lookups, a layout missing both tv_count and v_line reports only tv_count. The
    // break happens at the first failure, and later ids are never tried.
    missingId: {
      id = R.id.cb_carry_code;
      // findChildViewById takes its return type from the variable. A view of another class under
      // this id therefore throws ClassCastException at the assignment rather than yielding null.
      CheckBox carryCodeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (carryCodeCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_notcarry_code;
      CheckBox notCarryCodeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notCarryCodeCheckBox == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      // Each lookup searches the whole subtree below the root, so views nested inside inner
      // layouts are found as well as direct children.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_carry_code;
      ConstraintLayout carryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (carryCodeLayout == null) {
        break missingId;
      }

      id = R.id.cl_notcarry_code;
      ConstraintLayout notCarryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notCarryCodeLayout == null) {
        break missingId;
      }

      id = R.id.iv_carry_code_selected;
      ImageView carryCodeSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (carryCodeSelectedIcon == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.iv_notcarry_code_selected;
      ImageView notCarryCodeSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (notCarryCodeSelectedIcon == null) {
        break missingId;
      }

      id = R.id.lv_goods;
      iOSLoadingView goodsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (goodsLoadingView == null) {
        break missingId;
      }

      id = R.id.rv_more_goods_image;
      RecyclerView moreGoodsImages = ViewBindings.findChildViewById(rootView, id);
      if (moreGoodsImages == null) {
        break missingId;
      }

      id = R.id.rv_with_tv;
      Group withTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (withTextGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_carry_code;
      TextView carryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (carryCodeText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_notcarry_code;
      TextView notCarryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (notCarryCodeText == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      TextView shareMomentText = ViewBindings.findChildViewById(rootView, id);
      if (shareMomentText == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView shareSaveText = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveText == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView shareWxText = ViewBindings.findChildViewById(rootView, id);
      if (shareWxText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException after every lookup has passed.
      return new PopupFeatureSaveImageBinding((ConstraintLayout) rootView, carryCodeCheckBox,
          notCarryCodeCheckBox, bottomLayout, carryCodeLayout, notCarryCodeLayout,
          carryCodeSelectedIcon, goodsImage, notCarryCodeSelectedIcon, goodsLoadingView,
          moreGoodsImages, withTextGroup, cancelText, carryCodeText, countText, notCarryCodeText,
          shareMomentText, shareSaveText, shareWxText, tipsText, divider);
    }
    // The message shows the full resource name of the id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
