/*
 * Wraps the root of fragment_brand_recommend together with its two required children, a
 * RecyclerView and a SmartRefreshLayout, both resolved by bind. Inflating always goes through
 * bind, so a tree lacking either id fails when the binding is created rather than at first use.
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
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBrandRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final SmartRefreshLayout homeRefresh;

  private FragmentBrandRecommendBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView homeRecycler, @NonNull SmartRefreshLayout homeRefresh) {
    this.rootLayout = rootLayout;
    this.homeRecycler = homeRecycler;
    this.homeRefresh = homeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBrandRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, so this returns the layout root. That root is
    // added to the parent below only when asked, and the flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brand_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // With only two lookups, a failure leaves id at brand_home_rv if the list is absent, and
    // otherwise at brand_home_sml.
    missingId: {
      id = R.id.brand_home_rv;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.brand_home_sml;
      SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentBrandRecommendBinding((ConstraintLayout) rootView, homeRecycler,
          homeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
