/*
 * Binds the binder_sign_in_goods layout, whose root is itself a RecyclerView, so bind does no
 * child lookups and goodsList is the root.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class BinderSignInGoodsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView goodsList;

  private BinderSignInGoodsBinding(@NonNull RecyclerView root, @NonNull RecyclerView goodsList) {
    this.root = root;
    this.goodsList = goodsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static BinderSignInGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BinderSignInGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binder_sign_in_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinderSignInGoodsBinding bind(@NonNull View rootView) {
    // The casts below let null through, so this check keeps a null view from being stored as both
    // root and goodsList.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView; the one cast object
    // fills both fields.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new BinderSignInGoodsBinding((RecyclerView) rootView, recyclerView);
  }
}
