/*
 * Binds a layout rooted at a MultipleStatusView that holds a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind requires both children by id
 * and then reuses the root itself as statusView, so it either returns a binding with every field
 * non-null or throws with the name of the first missing view.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlatformChildBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike statusView, this field is a child found by the id refresh_layout, not the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field holds the root object itself, the same instance that getRoot() returns.
   */
  @NonNull
  public final MultipleStatusView statusView;

  private FragmentPlatformChildBinding(@NonNull MultipleStatusView rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_platform_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // recycler_view is checked before refresh_layout, so when both are absent the message names
      // recycler_view.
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

      // The cast happens only after both children are found, so a root that is not a
      // MultipleStatusView throws ClassCastException here.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      return new FragmentPlatformChildBinding((MultipleStatusView) rootView, recyclerView,
          refreshLayout, statusView);
    }
    // A missing refresh_layout gives "Missing required view with ID:
    // com.selnelin.fdsh:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
