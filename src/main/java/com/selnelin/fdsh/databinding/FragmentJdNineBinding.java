/*
 * Binds the fragment_jd_nine layout, whose root view is itself the SmartRefreshLayout, to the
 * RecyclerView inside it. bind looks up only jd_nine_child_rv. It gets the refresh layout by
 * casting the root instead of looking it up, so rootView and refreshLayout point to the same
 * object.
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

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentJdNineBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView jdNineChildRv;

  /**
   * The same object as rootView, reachable both under this name and through getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentJdNineBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView jdNineChildRv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.jdNineChildRv = jdNineChildRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJdNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJdNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jd_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJdNineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.jd_nine_child_rv;
      RecyclerView jdNineChildRv = ViewBindings.findChildViewById(rootView, id);
      if (jdNineChildRv == null) {
        break missingId;
      }

      // The id lookups search only beneath the root, so the root is cast rather than found. A root
      // of another type throws ClassCastException here, not the missing-id error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentJdNineBinding((SmartRefreshLayout) rootView, jdNineChildRv, refreshLayout);
    }
    // Only a missing jd_nine_child_rv can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
