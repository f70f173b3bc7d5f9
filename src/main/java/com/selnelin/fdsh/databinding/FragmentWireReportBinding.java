/*
 * Provides checked references to five required views: two RecyclerViews, an ImageView, a
 * SmartRefreshLayout and a MultipleStatusView from an external library. Both inflate overloads
 * produce the tree from fragment_wire_report and pass it to bind. bind resolves h, i, j, k and l
 * in order and stops at the first id that yields no view, throwing a NullPointerException with
 * that id's resource name. The private constructor is reached only when all five are found, so no
 * field of a returned binding is null.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of fragment_wire_report that WireReportFragment uses.
 */
public final class FragmentWireReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * h and j share the RecyclerView type but are separate ids, so each is looked up and checked on
   * its own.
   */
  @NonNull
  public final RecyclerView h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final RecyclerView j;

  @NonNull
  public final SmartRefreshLayout k;

  /**
   * MultipleStatusView comes from com.classic.common. bind requires the view at this id to be of
   * that class or a subclass.
   */
  @NonNull
  public final MultipleStatusView l;

  private FragmentWireReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView h,
      @NonNull ImageView i,
      @NonNull RecyclerView j,
      @NonNull SmartRefreshLayout k,
      @NonNull MultipleStatusView l) {
    this.rootView = rootView;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wire_report, parent, false);
    // attachToParent true requires a non-null parent. The inflate above never attaches, so this is
    // the only place the tree joins the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireReportBinding bind(@NonNull View rootView) {
    int id;
    // For example, with k absent, h, i and j resolve, id is left at R.id.k, and l is never
    // searched.
    missingId: {
      id = R.id.h;
      RecyclerView h = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.k;
      SmartRefreshLayout k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      MultipleStatusView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all five children are found.
      return new FragmentWireReportBinding((LinearLayout) rootView, h, i, j, k, l);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
