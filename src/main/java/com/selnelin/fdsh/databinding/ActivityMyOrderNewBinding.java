/*
 * Wraps activity_my_order_new in a binding that holds the root and four required descendants found
 * by id. The binding is built either through one of the two inflate overloads or by calling bind
 * on an existing root. bind checks the ids in the order h, i, j, k and throws on the first one
 * that is absent, so a returned binding has every field set.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_my_order_new that MyOrderNewActivity uses.
 */
public final class ActivityMyOrderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View h;

  @NonNull
  public final SegmentTabLayout i;

  @NonNull
  public final RecyclerView j;

  @NonNull
  public final SmartRefreshLayout k;

  private ActivityMyOrderNewBinding(@NonNull LinearLayout rootView,
      @NonNull View h,
      @NonNull SegmentTabLayout i,
      @NonNull RecyclerView j,
      @NonNull SmartRefreshLayout k) {
    this.rootView = rootView;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without being attached. addView then attaches only when asked,
    // and for that parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the id that returned
    // null, and that id feeds the message below.
    missingId: {
      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      SegmentTabLayout i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      RecyclerView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      SmartRefreshLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-id error.
      return new ActivityMyOrderNewBinding((LinearLayout) rootView, h, i, j, k);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
