/*
 * Wraps the shop car screen's view tree in one object whose final fields hold the root and fifteen
 * child views, so callers reach each child without their own findViewById calls. Both inflate
 * overloads lead into bind, which is also the entry point when the layout was already inflated
 * some other way. bind looks up every child under the root and only then calls the private
 * constructor, so a built instance never holds a null field. If any child is absent, no instance
 * is made and bind throws instead.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, and the class
 * keeps no reference to the inflater or the parent.
 */
public final class ActivityShopCarBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout. It is exposed through
   * getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomTab;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so
   * callers can show or hide that whole set at once.
   */
  @NonNull
  public final Group cleanGroup;

  @NonNull
  public final TextView goHometv;

  @NonNull
  public final LinearLayout llNormal;

  /**
   * Also a Group, so its visibility likewise spreads to the views it references.
   */
  @NonNull
  public final Group settlementGroup;

  @NonNull
  public final ImageView shopCarBackIv;

  @NonNull
  public final CheckBox shopCarCb;

  @NonNull
  public final RecyclerView shopCarListRv;

  @NonNull
  public final SmartRefreshLayout shopCarListSrl;

  @NonNull
  public final TextView shopCarManagerTv;

  @NonNull
  public final FrameLayout shopCarTabFl;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCombined;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSettlement;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check. It
   * stores the references and checks nothing further.
   */
  private ActivityShopCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomTab, @NonNull Group cleanGroup, @NonNull TextView goHometv,
      @NonNull LinearLayout llNormal, @NonNull Group settlementGroup,
      @NonNull ImageView shopCarBackIv, @NonNull CheckBox shopCarCb,
      @NonNull RecyclerView shopCarListRv, @NonNull SmartRefreshLayout shopCarListSrl,
      @NonNull TextView shopCarManagerTv, @NonNull FrameLayout shopCarTabFl,
      @NonNull TextView tvClean, @NonNull TextView tvCombined, @NonNull TextView tvDelete,
      @NonNull TextView tvSettlement) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.cleanGroup = cleanGroup;
    this.goHometv = goHometv;
    this.llNormal = llNormal;
    this.settlementGroup = settlementGroup;
    this.shopCarBackIv = shopCarBackIv;
    this.shopCarCb = shopCarCb;
    this.shopCarListRv = shopCarListRv;
    this.shopCarListSrl = shopCarListSrl;
    this.shopCarManagerTv = shopCarManagerTv;
    this.shopCarTabFl = shopCarTabFl;
    this.tvClean = tvClean;
    this.tvCombined = tvCombined;
    this.tvDelete = tvDelete;
    this.tvSettlement = tvSettlement;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the view a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's layout_
   * attributes against and creates no layout params for it. A caller that adds the root to a
   * container must supply params itself.
   */
  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params of the parent's type are built, but attachToRoot stays
    // false so the layout's own root is returned rather than the parent. Attaching is done by the
    // branch below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the root is already inside parent when the child lookups
    // start.
    return bind(root);
  }

  @NonNull
  public static ActivityShopCarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw. id is set before each
    // search, so after a break it still holds the id that was not found. For example, if
    // bottom_tab is found but clean_group is not, the break leaves id equal to R.id.clean_group
    // and the message names clean_group.
    missingId: {
      id = R.id.bottom_tab;
      ConstraintLayout bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.clean_group;
      Group cleanGroup = ViewBindings.findChildViewById(rootView, id);
      if (cleanGroup == null) {
        break missingId;
      }

      id = R.id.goHometv;
      TextView goHometv = ViewBindings.findChildViewById(rootView, id);
      if (goHometv == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.settlement_group;
      Group settlementGroup = ViewBindings.findChildViewById(rootView, id);
      if (settlementGroup == null) {
        break missingId;
      }

      id = R.id.shop_car_back_iv;
      ImageView shopCarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarBackIv == null) {
        break missingId;
      }

      id = R.id.shop_car_cb;
      CheckBox shopCarCb = ViewBindings.findChildViewById(rootView, id);
      if (shopCarCb == null) {
        break missingId;
      }

      id = R.id.shop_car_list_rv;
      RecyclerView shopCarListRv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarListRv == null) {
        break missingId;
      }

      id = R.id.shop_car_list_srl;
      SmartRefreshLayout shopCarListSrl = ViewBindings.findChildViewById(rootView, id);
      if (shopCarListSrl == null) {
        break missingId;
      }

      id = R.id.shop_car_manager_tv;
      TextView shopCarManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (shopCarManagerTv == null) {
        break missingId;
      }

      id = R.id.shop_car_tab_fl;
      FrameLayout shopCarTabFl = ViewBindings.findChildViewById(rootView, id);
      if (shopCarTabFl == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_combined;
      TextView tvCombined = ViewBindings.findChildViewById(rootView, id);
      if (tvCombined == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_settlement;
      TextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlement == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the root of the bound tree is not a ConstraintLayout.
      return new ActivityShopCarBinding((ConstraintLayout) rootView, bottomTab, cleanGroup,
          goHometv, llNormal, settlementGroup, shopCarBackIv, shopCarCb, shopCarListRv,
          shopCarListSrl, shopCarManagerTv, shopCarTabFl, tvClean, tvCombined, tvDelete,
          tvSettlement);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the absent view by its layout id rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return contract. A caller that wants to recover must catch
    // the NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
