/*
 * Binds the views of the fragment_hot_rank layout to typed final fields, so callers reach each one
 * without their own lookups. A binding comes either from inflate, which inflates the layout and
 * hands the result to bind, or from calling bind directly on a view inflated elsewhere. bind
 * resolves twenty-two descendant ids in a fixed order and builds the instance only when every one
 * is found. Otherwise it throws, naming the first id that was missing. The fields never change
 * after construction, so one binding stays tied to one view tree.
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
import com.selnelin.fdsh.widget.MultipleNumBerView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHotRankBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and no id lookup is
   * done for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * Held as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final AppBarLayout hotRankAppBar;

  @NonNull
  public final TextView hotRankErrorRetry;

  @NonNull
  public final ConstraintLayout hotRankErrorView;

  @NonNull
  public final ImageView hotRankIvLoading;

  @NonNull
  public final RecyclerView hotRankList;

  @NonNull
  public final ConstraintLayout hotRankLoadingView;

  /**
   * Typed as the app's MultipleNumBerView. If the layout declares another class under
   * hot_rank_sale, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MultipleNumBerView hotRankSale;

  @NonNull
  public final LinearLayout hotRankSaleLl;

  @NonNull
  public final LinearLayout hotRankSearchLayout;

  @NonNull
  public final ImageView hotRankTitleBg;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView popupIv;

  @NonNull
  public final RecyclerView rankLevel2Tab;

  @NonNull
  public final RecyclerView rankLevel3Tab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * space and space1 are also plain Views. Like every other field here, they must exist in the
   * layout or bind throws.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View space1;

  /**
   * Private, so each instance comes from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentHotRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRv, @NonNull CoordinatorLayout container, @NonNull View cover,
      @NonNull AppBarLayout hotRankAppBar, @NonNull TextView hotRankErrorRetry,
      @NonNull ConstraintLayout hotRankErrorView, @NonNull ImageView hotRankIvLoading,
      @NonNull RecyclerView hotRankList, @NonNull ConstraintLayout hotRankLoadingView,
      @NonNull MultipleNumBerView hotRankSale, @NonNull LinearLayout hotRankSaleLl,
      @NonNull LinearLayout hotRankSearchLayout, @NonNull ImageView hotRankTitleBg,
      @NonNull ImageView ivBackground, @NonNull ImageView ivTop,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView popupIv,
      @NonNull RecyclerView rankLevel2Tab, @NonNull RecyclerView rankLevel3Tab,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View space, @NonNull View space1) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.container = container;
    this.cover = cover;
    this.hotRankAppBar = hotRankAppBar;
    this.hotRankErrorRetry = hotRankErrorRetry;
    this.hotRankErrorView = hotRankErrorView;
    this.hotRankIvLoading = hotRankIvLoading;
    this.hotRankList = hotRankList;
    this.hotRankLoadingView = hotRankLoadingView;
    this.hotRankSale = hotRankSale;
    this.hotRankSaleLl = hotRankSaleLl;
    this.hotRankSearchLayout = hotRankSearchLayout;
    this.hotRankTitleBg = hotRankTitleBg;
    this.ivBackground = ivBackground;
    this.ivTop = ivTop;
    this.magicIndicator = magicIndicator;
    this.popupIv = popupIv;
    this.rankLevel2Tab = rankLevel2Tab;
    this.rankLevel3Tab = rankLevel3Tab;
    this.refreshLayout = refreshLayout;
    this.space = space;
    this.space1 = space1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static FragmentHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params
    // for the root. Attaching by hand afterwards means bind receives the inflated root; inflating
    // with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_hot_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids. rootView must be a ConstraintLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentHotRankBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      // Lookups search beneath rootView, not rootView itself. The order decides which id is
      // reported: if both category_rv and container are missing, the message names category_rv.
      id = R.id.category_rv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.hot_rank_app_bar;
      AppBarLayout hotRankAppBar = ViewBindings.findChildViewById(rootView, id);
      if (hotRankAppBar == null) {
        break missingId;
      }

      id = R.id.hot_rank_error_retry;
      TextView hotRankErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (hotRankErrorRetry == null) {
        break missingId;
      }

      id = R.id.hot_rank_error_view;
      ConstraintLayout hotRankErrorView = ViewBindings.findChildViewById(rootView, id);
      if (hotRankErrorView == null) {
        break missingId;
      }

      id = R.id.hot_rank_iv_loading;
      ImageView hotRankIvLoading = ViewBindings.findChildViewById(rootView, id);
      if (hotRankIvLoading == null) {
        break missingId;
      }

      id = R.id.hot_rank_list;
      RecyclerView hotRankList = ViewBindings.findChildViewById(rootView, id);
      if (hotRankList == null) {
        break missingId;
      }

      id = R.id.hot_rank_loading_view;
      ConstraintLayout hotRankLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (hotRankLoadingView == null) {
        break missingId;
      }

      id = R.id.hot_rank_sale;
      MultipleNumBerView hotRankSale = ViewBindings.findChildViewById(rootView, id);
      if (hotRankSale == null) {
        break missingId;
      }

      id = R.id.hot_rank_sale_ll;
      LinearLayout hotRankSaleLl = ViewBindings.findChildViewById(rootView, id);
      if (hotRankSaleLl == null) {
        break missingId;
      }

      id = R.id.hot_rank_search_layout;
      LinearLayout hotRankSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotRankSearchLayout == null) {
        break missingId;
      }

      id = R.id.hot_rank_title_bg;
      ImageView hotRankTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (hotRankTitleBg == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.popup_iv;
      ImageView popupIv = ViewBindings.findChildViewById(rootView, id);
      if (popupIv == null) {
        break missingId;
      }

      id = R.id.rank_level2_tab;
      RecyclerView rankLevel2Tab = ViewBindings.findChildViewById(rootView, id);
      if (rankLevel2Tab == null) {
        break missingId;
      }

      id = R.id.rank_level3_tab;
      RecyclerView rankLevel3Tab = ViewBindings.findChildViewById(rootView, id);
      if (rankLevel3Tab == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null views.
      return new FragmentHotRankBinding((ConstraintLayout) rootView, categoryRv, container, cover,
          hotRankAppBar, hotRankErrorRetry, hotRankErrorView, hotRankIvLoading, hotRankList,
          hotRankLoadingView, hotRankSale, hotRankSaleLl, hotRankSearchLayout, hotRankTitleBg,
          ivBackground, ivTop, magicIndicator, popupIv, rankLevel2Tab, rankLevel3Tab, refreshLayout,
          space, space1);
    }
    // Every break follows an assignment to id, so id here is the id that failed. getResourceName
    // turns that int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
