/*
 * Binds the seckill layout: under a ConstraintLayout root it resolves a ChildRecyclerView, a
 * DynamicRefreshLayout and a MultipleStatusView, all required. inflate builds the tree from
 * R.layout.fragment_seckill and defers to bind, while bind alone suits a tree inflated elsewhere.
 * Fields are final and set once in the constructor, so a binding keeps pointing at the same views
 * for as long as it is held.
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
import com.selnelin.fdsh.widget.DynamicRefreshLayout;

public final class FragmentSeckillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChildRecyclerView recyclerView;

  @NonNull
  public final DynamicRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  private FragmentSeckillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChildRecyclerView recyclerView, @NonNull DynamicRefreshLayout refreshLayout,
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

  /**
   * With no parent the root gets no parent-derived layout parameters and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeckillBinding bind(@NonNull View rootView) {
    // Resolves each required child view in order; the first missing one is reported by its ID.
    int id;
    // Checks run recycler_view, refresh_layout, status_view; if recycler_view and status_view are
    // both absent, only recycler_view is reported because the first null breaks out.
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById is generic, so its result is cast to ChildRecyclerView on assignment; a
      // view of another class under this ID throws ClassCastException instead of being treated as
      // missing.
      ChildRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DynamicRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new FragmentSeckillBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          statusView);
    }
    // The failure is thrown, not returned, so a caller sees a NullPointerException whose message
    // carries the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
