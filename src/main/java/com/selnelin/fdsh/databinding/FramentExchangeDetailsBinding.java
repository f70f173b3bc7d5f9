/*
 * Inflates or wraps the frament_exchange_details layout and looks up one MultipleStatusView, one
 * RecyclerView and one SmartRefreshLayout, keeping them in final fields next to the LinearLayout
 * root. Both inflate overloads end in bind, and bind is the one place that checks that every view
 * exists. Callers therefore get either a binding with all three fields set or an exception.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of frament_exchange_details that ExchangeDetailsFragment uses.
 */
public final class FramentExchangeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleStatusView h;

  @NonNull
  public final RecyclerView i;

  @NonNull
  public final SmartRefreshLayout j;

  private FramentExchangeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleStatusView h,
      @NonNull RecyclerView i,
      @NonNull SmartRefreshLayout j) {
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
  public static FramentExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the root only takes its layout params from parent. Attaching
   * happens afterwards through addView, so attachToParent set to true needs a non-null parent, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static FramentExchangeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frament_exchange_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramentExchangeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. When a break leaves the block, id still holds the
    // first id that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.h;
      MultipleStatusView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.i;
      RecyclerView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      SmartRefreshLayout j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      return new FramentExchangeDetailsBinding((LinearLayout) rootView, h, i, j);
    }
    // If the SmartRefreshLayout is absent, the message ends in com.selnelin.fdsh:id/j.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
