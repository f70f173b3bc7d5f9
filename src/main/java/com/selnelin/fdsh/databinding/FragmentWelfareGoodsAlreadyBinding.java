/*
 * Wraps fragment_welfare_goods_already with three required children, a plain View, an ImageView
 * and a RecyclerView, held in final fields. inflate creates the tree and calls bind. bind looks up
 * h, i and j in that order and throws a NullPointerException naming the first id it cannot find;
 * only a complete set reaches the constructor.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of fragment_welfare_goods_already that WelfareAlreadyAddFragment uses.
 */
public final class FragmentWelfareGoodsAlreadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * h is typed only as View, so callers must cast it themselves to use any subclass API.
   */
  @NonNull
  public final View h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final RecyclerView j;

  private FragmentWelfareGoodsAlreadyBinding(@NonNull LinearLayout rootView,
      @NonNull View h,
      @NonNull ImageView i,
      @NonNull RecyclerView j) {
    this.rootView = rootView;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfareGoodsAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfareGoodsAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.fragment_welfare_goods_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfareGoodsAlreadyBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress. If i is missing, h has been found, id is R.id.i, and j is
    // never searched.
    missingId: {
      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      RecyclerView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      return new FragmentWelfareGoodsAlreadyBinding((LinearLayout) rootView, h, i, j);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
