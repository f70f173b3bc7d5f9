/*
 * Wraps the inflated include_goods_empty layout so callers get its ConstraintLayout root and its
 * single required ImageView without searching the tree themselves. Both inflate overloads build
 * the view tree and hand it to bind. An instance is only ever built in bind, which either finds
 * the child or throws.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class IncludeGoodsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView collectFootmartIv;

  /**
   * Private, so every instance comes from bind after the child lookup has already succeeded.
   */
  private IncludeGoodsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView collectFootmartIv) {
    this.rootView = rootView;
    this.collectFootmartIv = collectFootmartIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and attaching happens
    // just below; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_goods_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.collect_footmart_iv;
      ImageView collectFootmartIv = ViewBindings.findChildViewById(rootView, id);
      if (collectFootmartIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after the child
      // was found.
      return new IncludeGoodsEmptyBinding((ConstraintLayout) rootView, collectFootmartIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
