/*
 * Binds the settlement layout, a ConstraintLayout holding two LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout and a plain View, all five required. Both inflate overloads build the tree
 * from R.layout.fragment_settlement and pass it to bind, which resolves every child before calling
 * the private constructor. The binding only stores references; toggling visibility or filling the
 * list is up to whoever holds it.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSettlementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout l1Layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound as a bare View, so only View members are usable without a cast.
   */
  @NonNull
  public final View v1View;

  private FragmentSettlementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull LinearLayout l1Layout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View v1View) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.l1Layout = l1Layout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.v1View = v1View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false; the inflater then creates the
   * tree with no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementBinding bind(@NonNull View rootView) {
    // Resolves each required child view in order; the first missing one is reported by its ID.
    int id;
    // Five lookups run in ID order: empty_layout, l1, recycler_view, refresh_layout, v1. A layout
    // missing both l1 and v1 reports l1, since the break fires at the first null.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1Layout = ViewBindings.findChildViewById(rootView, id);
      if (l1Layout == null) {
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

      id = R.id.v1;
      View v1View = ViewBindings.findChildViewById(rootView, id);
      if (v1View == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast requires a ConstraintLayout.
      return new FragmentSettlementBinding((ConstraintLayout) rootView, emptyLayout, l1Layout,
          recyclerView, refreshLayout, v1View);
    }
    // id still holds the failed lookup here, because the only way out of the block other than the
    // return is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
