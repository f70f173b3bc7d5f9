/*
 * Binds the fragment_ks layout, whose root is a LinearLayout, to a RecyclerView and a
 * SmartRefreshLayout found beneath it. The root is exposed twice: through getRoot and as
 * contentLayout. bind first casts the root, then looks up ks_goods_ry and ks_goods_srl, and throws
 * naming the first missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentKsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Filled from id ks_goods_ry, so the field name does not match the id.
   */
  @NonNull
  public final RecyclerView ksGoodsRecycler;

  @NonNull
  public final SmartRefreshLayout ksGoodsRefreshLayout;

  private FragmentKsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView ksGoodsRecycler,
      @NonNull SmartRefreshLayout ksGoodsRefreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ksGoodsRecycler = ksGoodsRecycler;
    this.ksGoodsRefreshLayout = ksGoodsRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation, which keeps the returned view the root
    // itself. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_ks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This cast runs first, before id is assigned. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-id error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ks_goods_ry;
      RecyclerView ksGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ksGoodsRecycler == null) {
        break missingId;
      }

      id = R.id.ks_goods_srl;
      SmartRefreshLayout ksGoodsRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ksGoodsRefreshLayout == null) {
        break missingId;
      }

      return new FragmentKsBinding((LinearLayout) rootView, contentLayout, ksGoodsRecycler,
          ksGoodsRefreshLayout);
    }
    // Only ks_goods_ry or ks_goods_srl can be named here, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
