/*
 * Binds the fragment_cps_t1688 layout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the half-circle view, the recycler view and the refresh layout under
 * that root and keeps them in final fields, so callers reach them without calling findViewById
 * again.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.HalfCircleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCpsT1688Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HalfCircleView goodsChildHalfCircleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The constructor is private, so bind is the only caller. It runs only after all three lookups
   * returned views, so no field is ever null.
   */
  private FragmentCpsT1688Binding(@NonNull FrameLayout rootView,
      @NonNull HalfCircleView goodsChildHalfCircleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.goodsChildHalfCircleView = goodsChildHalfCircleView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpsT1688Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpsT1688Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, which bind needs; a
    // given parent only supplies layout params. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cps_t1688, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpsT1688Binding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.goods_child_hcv;
      HalfCircleView goodsChildHalfCircleView = ViewBindings.findChildViewById(rootView, id);
      if (goodsChildHalfCircleView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentCpsT1688Binding((FrameLayout) rootView, goodsChildHalfCircleView,
          recyclerView, smartRefreshLayout);
    }
    // Only the first missing ID in lookup order is reported. For example, if both recycler_view
    // and smart_refresh_layout are absent, the message names recycler_view as its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
