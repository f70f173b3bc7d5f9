/*
 * Binds the views of the fragment_review layout, which has a ConstraintLayout root: a
 * ChildRecyclerView, a SmartRefreshLayout and a MultipleStatusView. inflate creates the tree and
 * passes it to bind. bind resolves the three children by ID in order and either builds the binding
 * or throws, naming the first missing ID.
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

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom ChildRecyclerView. The view at recycler_view must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChildRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  private FragmentReviewBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only. With attachToParent true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID name also appears in other layouts, but the search is limited to rootView's
      // descendants, so only this tree's view is bound.
      id = R.id.recycler_view;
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

      // The root is cast after all three lookups succeed. A non-ConstraintLayout root that has all
      // three children fails here with ClassCastException.
      return new FragmentReviewBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          statusView);
    }
    // id names the step that failed. For example, if only status_view is absent, the message gives
    // that resource's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
