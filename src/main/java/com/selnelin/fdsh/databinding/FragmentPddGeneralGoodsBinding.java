/*
 * Binds a layout rooted at a CoordinatorLayout to typed fields for its app bar, four
 * ConstraintLayouts, three ImageViews, a tab LinearLayout, two RecyclerViews, a SmartRefreshLayout
 * and four TextViews. inflate builds the tree from the layout resource, adds it to a parent only
 * when asked, and then calls bind, which also takes a tree built elsewhere. bind looks up each
 * child by id in a fixed order and throws on the first one that is absent. Because the constructor
 * is called only after every check passes, a returned binding never holds a null field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPddGeneralGoodsBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot(), and it is the same object that bind stores in
   * coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout jdFunctionAppBar;

  /**
   * bind never looks this view up by id; it assigns the cast root, so this field and getRoot()
   * refer to one instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout pddGeneralCl1;

  @NonNull
  public final ConstraintLayout pddGeneralCl2;

  @NonNull
  public final ConstraintLayout pddGeneralCl3;

  @NonNull
  public final ConstraintLayout pddGeneralCl4;

  @NonNull
  public final ImageView pddGeneralIv2;

  @NonNull
  public final ImageView pddGeneralIv3;

  @NonNull
  public final ImageView pddGeneralIv4;

  @NonNull
  public final LinearLayout pddGeneralLlTab;

  @NonNull
  public final RecyclerView pddGeneralRvCategory;

  @NonNull
  public final RecyclerView pddGeneralRvGoods;

  @NonNull
  public final SmartRefreshLayout pddGeneralSrl;

  @NonNull
  public final TextView pddGeneralTv1;

  @NonNull
  public final TextView pddGeneralTv2;

  @NonNull
  public final TextView pddGeneralTv3;

  @NonNull
  public final TextView pddGeneralTv4;

  /**
   * Because the constructor is private, instances come only from bind, after each of the sixteen
   * child lookups has returned a non-null view.
   */
  private FragmentPddGeneralGoodsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout jdFunctionAppBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ConstraintLayout pddGeneralCl1, @NonNull ConstraintLayout pddGeneralCl2,
      @NonNull ConstraintLayout pddGeneralCl3, @NonNull ConstraintLayout pddGeneralCl4,
      @NonNull ImageView pddGeneralIv2, @NonNull ImageView pddGeneralIv3,
      @NonNull ImageView pddGeneralIv4, @NonNull LinearLayout pddGeneralLlTab,
      @NonNull RecyclerView pddGeneralRvCategory, @NonNull RecyclerView pddGeneralRvGoods,
      @NonNull SmartRefreshLayout pddGeneralSrl, @NonNull TextView pddGeneralTv1,
      @NonNull TextView pddGeneralTv2, @NonNull TextView pddGeneralTv3,
      @NonNull TextView pddGeneralTv4) {
    this.rootView = rootView;
    this.jdFunctionAppBar = jdFunctionAppBar;
    this.coordinatorLayout = coordinatorLayout;
    this.pddGeneralCl1 = pddGeneralCl1;
    this.pddGeneralCl2 = pddGeneralCl2;
    this.pddGeneralCl3 = pddGeneralCl3;
    this.pddGeneralCl4 = pddGeneralCl4;
    this.pddGeneralIv2 = pddGeneralIv2;
    this.pddGeneralIv3 = pddGeneralIv3;
    this.pddGeneralIv4 = pddGeneralIv4;
    this.pddGeneralLlTab = pddGeneralLlTab;
    this.pddGeneralRvCategory = pddGeneralRvCategory;
    this.pddGeneralRvGoods = pddGeneralRvGoods;
    this.pddGeneralSrl = pddGeneralSrl;
    this.pddGeneralTv1 = pddGeneralTv1;
    this.pddGeneralTv2 = pddGeneralTv2;
    this.pddGeneralTv3 = pddGeneralTv3;
    this.pddGeneralTv4 = pddGeneralTv4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPddGeneralGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout_ attributes are not turned into
    // layout params, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPddGeneralGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching, so the attach below happens exactly once.
    View root = inflater.inflate(R.layout.fragment_pdd_general_goods, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPddGeneralGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is set before its lookup, so on a break it names the missing view. For example, an
      // absent pdd_general_cl3 gives "Missing required view with ID:
      // com.selnelin.fdsh:id/pdd_general_cl3".
      id = R.id.jd_function_app_bar;
      AppBarLayout jdFunctionAppBar = ViewBindings.findChildViewById(rootView, id);
      if (jdFunctionAppBar == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing jd_function_app_bar is reported even if
      // the root has the wrong type; after that, a root that is not a CoordinatorLayout throws
      // ClassCastException before any later id is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.pdd_general_cl1;
      ConstraintLayout pddGeneralCl1 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralCl1 == null) {
        break missingId;
      }

      id = R.id.pdd_general_cl2;
      ConstraintLayout pddGeneralCl2 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralCl2 == null) {
        break missingId;
      }

      id = R.id.pdd_general_cl3;
      ConstraintLayout pddGeneralCl3 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralCl3 == null) {
        break missingId;
      }

      id = R.id.pdd_general_cl4;
      ConstraintLayout pddGeneralCl4 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralCl4 == null) {
        break missingId;
      }

      // Because the lookups run in this fixed order, a layout missing both pdd_general_iv2 and
      // pdd_general_tv1 reports only pdd_general_iv2, the earlier one; the later id never reaches
      // the message.
      id = R.id.pdd_general_iv2;
      ImageView pddGeneralIv2 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralIv2 == null) {
        break missingId;
      }

      id = R.id.pdd_general_iv3;
      ImageView pddGeneralIv3 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralIv3 == null) {
        break missingId;
      }

      id = R.id.pdd_general_iv4;
      ImageView pddGeneralIv4 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralIv4 == null) {
        break missingId;
      }

      id = R.id.pdd_general_ll_tab;
      LinearLayout pddGeneralLlTab = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralLlTab == null) {
        break missingId;
      }

      id = R.id.pdd_general_rv_category;
      RecyclerView pddGeneralRvCategory = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralRvCategory == null) {
        break missingId;
      }

      id = R.id.pdd_general_rv_goods;
      RecyclerView pddGeneralRvGoods = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralRvGoods == null) {
        break missingId;
      }

      id = R.id.pdd_general_srl;
      SmartRefreshLayout pddGeneralSrl = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralSrl == null) {
        break missingId;
      }

      id = R.id.pdd_general_tv1;
      TextView pddGeneralTv1 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralTv1 == null) {
        break missingId;
      }

      id = R.id.pdd_general_tv2;
      TextView pddGeneralTv2 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralTv2 == null) {
        break missingId;
      }

      id = R.id.pdd_general_tv3;
      TextView pddGeneralTv3 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralTv3 == null) {
        break missingId;
      }

      id = R.id.pdd_general_tv4;
      TextView pddGeneralTv4 = ViewBindings.findChildViewById(rootView, id);
      if (pddGeneralTv4 == null) {
        break missingId;
      }

      // The root appears here twice, once as rootView and once as coordinatorLayout, so both
      // fields hold the same view.
      return new FragmentPddGeneralGoodsBinding((CoordinatorLayout) rootView, jdFunctionAppBar,
          coordinatorLayout, pddGeneralCl1, pddGeneralCl2, pddGeneralCl3, pddGeneralCl4,
          pddGeneralIv2, pddGeneralIv3, pddGeneralIv4, pddGeneralLlTab, pddGeneralRvCategory,
          pddGeneralRvGoods, pddGeneralSrl, pddGeneralTv1, pddGeneralTv2, pddGeneralTv3,
          pddGeneralTv4);
    }
    // getResourceName turns the id left by the last assignment into its package:type/name text;
    // that id always belongs to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a missing view rather than a null dereference, and the
    // caller can read the view name from getMessage().
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
