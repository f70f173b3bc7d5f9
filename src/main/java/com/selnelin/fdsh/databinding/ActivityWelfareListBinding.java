/*
 * Inflates activity_welfare_list and binds fifteen views beneath its LinearLayout root, among them
 * an AppBarLayout, two EditTexts, three RecyclerViews, a SmartRefreshLayout and a
 * SegmentTabLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * each id in a fixed order and throws a NullPointerException naming the first one not found. A
 * returned binding therefore holds non-null references to every view, all from the same inflated
 * tree.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_welfare_list that WelfareListActivity uses.
 */
public final class ActivityWelfareListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnSearchResult;

  @NonNull
  public final EditText edtSearch1;

  @NonNull
  public final EditText edtSearch2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * The typed assignment in bind requires ll_collapsed_title to be a TextView or subclass, else
   * ClassCastException.
   */
  @NonNull
  public final TextView llCollapsedTitle;

  @NonNull
  public final LinearLayout llResult;

  /**
   * Likewise ll_welfare_list must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView llWelfareList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTab;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout tabSegment;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Parameter order matches the field order and the lookup order in bind. The call at the end of
   * bind passes the views by position, so reordering would silently swap the same-typed
   * parameters: three RecyclerViews, three ImageViews and two EditTexts.
   */
  private ActivityWelfareListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull TextView btnSearchResult,
      @NonNull EditText edtSearch1,
      @NonNull EditText edtSearch2,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivClose,
      @NonNull ImageView ivEmpty,
      @NonNull TextView llCollapsedTitle,
      @NonNull LinearLayout llResult,
      @NonNull RecyclerView llWelfareList,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTab,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SegmentTabLayout tabSegment,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSearchResult = btnSearchResult;
    this.edtSearch1 = edtSearch1;
    this.edtSearch2 = edtSearch2;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.llCollapsedTitle = llCollapsedTitle;
    this.llResult = llResult;
    this.llWelfareList = llWelfareList;
    this.recyclerView = recyclerView;
    this.recyclerViewTab = recyclerViewTab;
    this.refreshLayout = refreshLayout;
    this.tabSegment = tabSegment;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than parent; bind
    // relies on that root being the LinearLayout.
    View root = inflater.inflate(R.layout.activity_welfare_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareListBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in sequence inside this block. For example, if edt_search2 is absent,
    // app_bar_layout, btn_search_result and edt_search1 are found, the break exits with id equal
    // to R.id.edt_search2, and the eleven later ids are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_search_result;
      TextView btnSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchResult == null) {
        break missingId;
      }

      id = R.id.edt_search1;
      EditText edtSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch1 == null) {
        break missingId;
      }

      id = R.id.edt_search2;
      EditText edtSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_collapsed_title;
      TextView llCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCollapsedTitle == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_welfare_list;
      // findChildViewById searches the descendants of rootView, so this list may be nested at any
      // depth below the root.
      RecyclerView llWelfareList = ViewBindings.findChildViewById(rootView, id);
      if (llWelfareList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tab;
      RecyclerView recyclerViewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTab == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_segment;
      SegmentTabLayout tabSegment = ViewBindings.findChildViewById(rootView, id);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWelfareListBinding((LinearLayout) rootView, appBarLayout, btnSearchResult, edtSearch1, edtSearch2, ivBack, ivClose, ivEmpty, llCollapsedTitle, llResult, llWelfareList, recyclerView, recyclerViewTab, refreshLayout, tabSegment, tvTitle2);
    }
    // getResourceName yields package:id/entry, so in the example above the message ends with
    // id/edt_search2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
