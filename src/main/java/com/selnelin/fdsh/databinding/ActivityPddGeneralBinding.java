/*
 * Provides the activity_pdd_general binding. inflate creates the layout, optionally attaches it,
 * and delegates to bind. bind resolves twelve required views beneath the root and stores them with
 * the root in final fields. The fields, constructor arguments and lookups all follow the same
 * alphabetical order. bind returns only when all twelve are present, and the first absent id in
 * that order is reported in the thrown NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_pdd_general that PDDGeneralActivity uses.
 */
public final class ActivityPddGeneralBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSortQuaternary;

  @NonNull
  public final ImageView ivSortSecondary;

  @NonNull
  public final ImageView ivSortTertiary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvSortPrimary;

  @NonNull
  public final TextView tvSortQuaternary;

  @NonNull
  public final TextView tvSortSecondary;

  @NonNull
  public final TextView tvSortTertiary;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * this call.
   */
  private ActivityPddGeneralBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivSortQuaternary,
      @NonNull ImageView ivSortSecondary,
      @NonNull ImageView ivSortTertiary,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleBar,
      @NonNull TextView tvSortPrimary,
      @NonNull TextView tvSortQuaternary,
      @NonNull TextView tvSortSecondary,
      @NonNull TextView tvSortTertiary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSortQuaternary = ivSortQuaternary;
    this.ivSortSecondary = ivSortSecondary;
    this.ivSortTertiary = ivSortTertiary;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvSortPrimary = tvSortPrimary;
    this.tvSortQuaternary = tvSortQuaternary;
    this.tvSortSecondary = tvSortSecondary;
    this.tvSortTertiary = tvSortTertiary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPddGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPddGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params, since attachToRoot is false, and it
    // returns the layout root itself. The separate addView requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdd_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPddGeneralBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the code after a break can still read which id
    // failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sort_quaternary;
      ImageView ivSortQuaternary = ViewBindings.findChildViewById(rootView, id);
      if (ivSortQuaternary == null) {
        break missingId;
      }

      id = R.id.iv_sort_secondary;
      ImageView ivSortSecondary = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSecondary == null) {
        break missingId;
      }

      id = R.id.iv_sort_tertiary;
      ImageView ivSortTertiary = ViewBindings.findChildViewById(rootView, id);
      if (ivSortTertiary == null) {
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

      id = R.id.title_bar;
      // The result is cast to the variable's type. A view found under title_bar that is not a
      // TextView throws ClassCastException rather than the missing-id error.
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If tv_sort_primary were absent, the seven lookups
      // before it would succeed, the break would leave id at R.id.tv_sort_primary, and the four
      // lookups after it would not run.
      id = R.id.tv_sort_primary;
      TextView tvSortPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrimary == null) {
        break missingId;
      }

      id = R.id.tv_sort_quaternary;
      TextView tvSortQuaternary = ViewBindings.findChildViewById(rootView, id);
      if (tvSortQuaternary == null) {
        break missingId;
      }

      id = R.id.tv_sort_secondary;
      TextView tvSortSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSecondary == null) {
        break missingId;
      }

      id = R.id.tv_sort_tertiary;
      TextView tvSortTertiary = ViewBindings.findChildViewById(rootView, id);
      if (tvSortTertiary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws if the layout root is not
      // a LinearLayout.
      return new ActivityPddGeneralBinding((LinearLayout) rootView, ivBack, ivSortQuaternary, ivSortSecondary, ivSortTertiary, recyclerView, refreshLayout, titleBar, tvSortPrimary, tvSortQuaternary, tvSortSecondary, tvSortTertiary, tvTitle);
    }
    // Turns the failing id into a resource name ending in "id/" plus the layout's id entry, so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
