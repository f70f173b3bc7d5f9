/*
 * Binds the fragment_cps_vip layout. The inflate overloads create the view tree and pass its root
 * to bind. bind fetches the recycler view, the refresh layout and the half-circle view under that
 * root and keeps them in final fields for callers to use directly.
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

public final class FragmentCpsVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final HalfCircleView vipGoodsChildHalfCircleView;

  /**
   * Reached only from bind, after every lookup succeeded, so all four fields hold non-null views.
   */
  private FragmentCpsVipBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull HalfCircleView vipGoodsChildHalfCircleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.vipGoodsChildHalfCircleView = vipGoodsChildHalfCircleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpsVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from its own XML, and the caller attaches
    // the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is always the layout root, never the parent.
    // addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cps_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpsVipBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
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

      id = R.id.vip_goods_child_hcv;
      HalfCircleView vipGoodsChildHalfCircleView = ViewBindings.findChildViewById(rootView, id);
      if (vipGoodsChildHalfCircleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout in the layout XML, or this cast throws ClassCastException.
      return new FragmentCpsVipBinding((FrameLayout) rootView, recyclerView, smartRefreshLayout,
          vipGoodsChildHalfCircleView);
    }
    // Worked case: if recycler_view and smart_refresh_layout are found but vip_goods_child_hcv is
    // not, the break leaves id at vip_goods_child_hcv, and that resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
