/*
 * Wraps the view tree of the activity_search layout so callers reach each child view through a
 * typed, final field instead of repeated findViewById calls. Either inflate builds the tree from
 * R.layout.activity_search and hands the root to bind, or a caller passes an already-inflated tree
 * straight to bind. bind looks up every required child by id under that root in a fixed order, and
 * constructs the binding only once all of them are found. The first absent id ends the process
 * with a NullPointerException that names it.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;
import com.google.android.flexbox.FlexboxLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * was checked non-null by bind before the object existed.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts the root it is given
   * to ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerHistory;

  @NonNull
  public final FlexboxLayout flexTag;

  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ConstraintLayout l;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final ConstraintLayout llTag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTips;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Held as the project's ClearEditText type rather than a plain EditText, so callers can use its
   * own members without casting. bind assigns the lookup to this type, so any other widget class
   * under tv_edit fails there with ClassCastException.
   */
  @NonNull
  public final ClearEditText tvEdit;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView v;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Only stores references and does no checks of its own. It relies on bind to have verified every
   * argument.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout cardView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerHistory, @NonNull FlexboxLayout flexTag,
      @NonNull Guideline g1, @NonNull Guideline g2, @NonNull Guideline g3,
      @NonNull ImageView imageOne, @NonNull ImageView imageTop, @NonNull ImageView ivClear,
      @NonNull ImageView ivExpand, @NonNull ConstraintLayout l, @NonNull LinearLayout llExpand,
      @NonNull ConstraintLayout llTag, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTips, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull ClearEditText tvEdit, @NonNull TextView tvSearch,
      @NonNull ImageView v, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardView = cardView;
    this.container = container;
    this.containerHistory = containerHistory;
    this.flexTag = flexTag;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.imageOne = imageOne;
    this.imageTop = imageTop;
    this.ivClear = ivClear;
    this.ivExpand = ivExpand;
    this.l = l;
    this.llExpand = llExpand;
    this.llTag = llTag;
    this.recyclerView = recyclerView;
    this.recyclerViewTips = recyclerViewTips;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvEdit = tvEdit;
    this.tvSearch = tvSearch;
    this.v = v;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the root that bind was given, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The inflated root gets no layout params from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given, so the parent only supplies layout
    // params here. Attaching is done separately below so that bind always receives the inflated
    // root itself; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several views are absent the reported id is the
   * earliest one. For example, if banner and card_view are found but container is not, id still
   * holds R.id.container at the break, and the exception names that resource.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_history;
      ConstraintLayout containerHistory = rootView.findViewById(id);
      if (containerHistory == null) {
        break missingId;
      }

      id = R.id.flex_tag;
      FlexboxLayout flexTag = rootView.findViewById(id);
      if (flexTag == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = rootView.findViewById(id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = rootView.findViewById(id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline g3 = rootView.findViewById(id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.l;
      ConstraintLayout l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      ConstraintLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tips;
      RecyclerView recyclerViewTips = rootView.findViewById(id);
      if (recyclerViewTips == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      ClearEditText tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, and that happens only after all child lookups have already run.
      return new ActivitySearchBinding((ConstraintLayout) rootView, banner, cardView, container,
          containerHistory, flexTag, g1, g2, g3, imageOne, imageTop, ivClear, ivExpand, l, llExpand,
          llTag, recyclerView, recyclerViewTips, tabLayout, tv1, tv2, tv3, tv4, tvEdit, tvSearch, v,
          v1, v2);
    }
    // id here is the last value assigned before the break, which is the missing view's id.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
