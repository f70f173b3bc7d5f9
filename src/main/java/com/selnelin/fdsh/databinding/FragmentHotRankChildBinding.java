/*
 * Binds a layout whose ConstraintLayout root holds a RecyclerView and a SmartRefreshLayout, found
 * by ID. Either inflate overload creates the tree and hands it to bind, and bind is the only place
 * the private constructor is called. bind checks the children in a fixed order and returns a
 * binding only when both exist; otherwise it throws NullPointerException naming the first ID it
 * could not find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHotRankChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hotRankChildRecyclerView;

  @NonNull
  public final SmartRefreshLayout hotRankChildRefreshLayout;

  private FragmentHotRankChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hotRankChildRecyclerView,
      @NonNull SmartRefreshLayout hotRankChildRefreshLayout) {
    this.rootView = rootView;
    this.hotRankChildRecyclerView = hotRankChildRecyclerView;
    this.hotRankChildRefreshLayout = hotRankChildRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the root is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attachment
    // happens manually so bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_hot_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotRankChildBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the recycler view is found but the refresh layout is not, the second break
    // fires with id equal to R.id.hot_rank_child_refresh_layout, and that name appears in the
    // message.
    missingId: {
      id = R.id.hot_rank_child_recycler_view;
      RecyclerView hotRankChildRecyclerView = rootView.findViewById(id);
      if (hotRankChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_rank_child_refresh_layout;
      SmartRefreshLayout hotRankChildRefreshLayout = rootView.findViewById(id);
      if (hotRankChildRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentHotRankChildBinding((ConstraintLayout) rootView, hotRankChildRecyclerView,
          hotRankChildRefreshLayout);
    }
    // getResourceName turns the integer ID back into its package:type/entry name, so the failure
    // names the view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
