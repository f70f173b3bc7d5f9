/*
 * Binds the fragment_find_selected layout: a top image, two RecyclerViews and a SmartRefreshLayout
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind finds the four views
 * by ID and stops at the first absent one with a NullPointerException naming it. Otherwise it
 * returns them in final fields. The binding holds no state beyond these view references.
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

public final class FragmentFindSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topImage;

  /**
   * Found under R.id.recycler_view. topRecyclerView is the separate list found under
   * R.id.recycler_view_top.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private FragmentFindSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topImage, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView topRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.topImage = topImage;
    this.recyclerView = recyclerView;
    this.topRecyclerView = topRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but left unattached. The
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_find_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookup order is top image, recycler_view, recycler_view_top, then refresh layout. If both
    // lists were absent, the message would name recycler_view.
    missingId: {
      id = R.id.image_top;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_top;
      RecyclerView topRecyclerView = rootView.findViewById(id);
      if (topRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // No written cast is needed because findViewById is generic. A view of another class under
      // this ID throws ClassCastException here.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed and throws ClassCastException for a
      // root that is not a ConstraintLayout.
      return new FragmentFindSelectedBinding((ConstraintLayout) rootView, topImage, recyclerView,
          topRecyclerView, refreshLayout);
    }
    // id holds the ID of the lookup that returned null. getResourceName turns it into the full
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
