/*
 * Binds the fragment_jd_goods layout, whose root is a FrameLayout, to a HalfCircleView, a
 * RecyclerView and a SmartRefreshLayout. Instances come from inflate, which inflates the layout
 * and calls bind, or from bind applied to an existing view. bind checks the three ids in order and
 * throws on the first one absent, so a binding exists only when all three views are found.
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

public final class FragmentJdGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's HalfCircleView. Another class under jd_goods_child_hcv makes bind fail with
   * a ClassCastException at the assignment.
   */
  @NonNull
  public final HalfCircleView jdGoodsChildHcv;

  @NonNull
  public final RecyclerView jdGoodsRv;

  @NonNull
  public final SmartRefreshLayout jdGoodsSrl;

  private FragmentJdGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull HalfCircleView jdGoodsChildHcv, @NonNull RecyclerView jdGoodsRv,
      @NonNull SmartRefreshLayout jdGoodsSrl) {
    this.rootView = rootView;
    this.jdGoodsChildHcv = jdGoodsChildHcv;
    this.jdGoodsRv = jdGoodsRv;
    this.jdGoodsSrl = jdGoodsSrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJdGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJdGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached manually, not by the inflater, so the returned view is the root rather
    // than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_jd_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJdGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups search only beneath rootView. With several ids missing, the earliest in this
    // order is the one reported.
    missingId: {
      id = R.id.jd_goods_child_hcv;
      HalfCircleView jdGoodsChildHcv = ViewBindings.findChildViewById(rootView, id);
      if (jdGoodsChildHcv == null) {
        break missingId;
      }

      id = R.id.jd_goods_rv;
      RecyclerView jdGoodsRv = ViewBindings.findChildViewById(rootView, id);
      if (jdGoodsRv == null) {
        break missingId;
      }

      id = R.id.jd_goods_srl;
      SmartRefreshLayout jdGoodsSrl = ViewBindings.findChildViewById(rootView, id);
      if (jdGoodsSrl == null) {
        break missingId;
      }

      // This cast requires the root to be a FrameLayout.
      return new FragmentJdGoodsBinding((FrameLayout) rootView, jdGoodsChildHcv, jdGoodsRv,
          jdGoodsSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
