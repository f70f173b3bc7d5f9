/*
 * Binds a layout with a ConstraintLayout root containing an image view, a RecyclerView and a
 * SmartRefreshLayout. Inflation and binding are split: inflate creates the tree and returns what
 * bind produces, and bind also works on a tree built elsewhere. bind looks up the three children
 * in order and constructs the binding only when all of them exist; otherwise it throws
 * NullPointerException with the missing ID's name.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRankChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRankChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageTop, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imageTop = imageTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called directly on parent, so a null parent is not
    // allowed in that case.
    View root = inflater.inflate(R.layout.fragment_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankChildBinding bind(@NonNull View rootView) {
    int id;
    // Example: if image_top is missing, the first break fires with id equal to R.id.image_top, and
    // neither later lookup runs.
    missingId: {
      id = R.id.image_top;
      ImageView imageTop = rootView.findViewById(id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the only remaining failure is the cast, if the root
      // is not a ConstraintLayout.
      return new FragmentRankChildBinding((ConstraintLayout) rootView, imageTop, recyclerView,
          refreshLayout);
    }
    // The message contains the resource name, which makes a mismatch between the XML and this
    // class easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
