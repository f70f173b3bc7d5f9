/*
 * Binds the fragment_activity_notice layout, a ConstraintLayout root containing a
 * ChildRecyclerView, a SmartRefreshLayout and a MultipleStatusView. The inflate methods inflate
 * the layout and pass the root to bind. bind resolves recycler_view, refresh_layout and
 * status_view in that order and builds the binding only when all three are found. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ChildRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChildRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  private FragmentActivityNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChildRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added by the branch below, so a null
    // parent together with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.fragment_activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityNoticeBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById is generic, and the target type comes from this variable. A view under
      // recycler_view that is not a ChildRecyclerView therefore throws ClassCastException here,
      // not the missing-view error.
      ChildRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Every lookup above has passed its null check, so all three fields are non-null; the root
      // cast assumes the layout root is a ConstraintLayout.
      return new FragmentActivityNoticeBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, statusView);
    }
    // id holds the id of the lookup whose null check broke out of the block, so the message names
    // the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
