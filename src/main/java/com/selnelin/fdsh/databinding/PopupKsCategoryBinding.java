/*
 * Binds the popup_ks_category layout: a LinearLayout root with three category layouts, image views
 * ivState1 to ivState5, relative-layout containers and text views numbered 2 to 5, and cancel and
 * ok text views. The one-argument inflate defers to the three-argument one, which inflates the
 * tree and hands its root to bind. bind resolves all eighteen children in a fixed order and builds
 * the object only if none is missing. Callers then read the public final fields directly; nothing
 * here sets listeners, text or visibility on the views.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupKsCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The containers and the numbered text views run from 2 to 5, while the image views run from 1
   * to 5. State 1 therefore has an image but no container or text view in this binding.
   */
  @NonNull
  public final RelativeLayout containerState2;

  @NonNull
  public final RelativeLayout containerState3;

  @NonNull
  public final RelativeLayout containerState4;

  @NonNull
  public final RelativeLayout containerState5;

  @NonNull
  public final ImageView ivState1;

  @NonNull
  public final ImageView ivState2;

  @NonNull
  public final ImageView ivState3;

  @NonNull
  public final ImageView ivState4;

  @NonNull
  public final ImageView ivState5;

  @NonNull
  public final LinearLayout llCategory1;

  @NonNull
  public final LinearLayout llCategory2;

  @NonNull
  public final LinearLayout llCategory3;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so every instance comes from bind after each of the eighteen lookups has succeeded;
   * nothing is checked again here.
   */
  private PopupKsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerState2, @NonNull RelativeLayout containerState3,
      @NonNull RelativeLayout containerState4, @NonNull RelativeLayout containerState5,
      @NonNull ImageView ivState1, @NonNull ImageView ivState2, @NonNull ImageView ivState3,
      @NonNull ImageView ivState4, @NonNull ImageView ivState5, @NonNull LinearLayout llCategory1,
      @NonNull LinearLayout llCategory2, @NonNull LinearLayout llCategory3, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.containerState2 = containerState2;
    this.containerState3 = containerState3;
    this.containerState4 = containerState4;
    this.containerState5 = containerState5;
    this.ivState1 = ivState1;
    this.ivState2 = ivState2;
    this.ivState3 = ivState3;
    this.ivState4 = ivState4;
    this.ivState5 = ivState5;
    this.llCategory1 = llCategory1;
    this.llCategory2 = llCategory2;
    this.llCategory3 = llCategory3;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach.
    // Attaching happens on the next line, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_ks_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKsCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a break leaves the block, id names exactly
    // the view that was missing. Checks stop at the first miss: if container_state4 is absent, the
    // fifteen views after it are never searched.
    missingId: {
      id = R.id.container_state2;
      RelativeLayout containerState2 = ViewBindings.findChildViewById(rootView, id);
      if (containerState2 == null) {
        break missingId;
      }

      id = R.id.container_state3;
      RelativeLayout containerState3 = ViewBindings.findChildViewById(rootView, id);
      if (containerState3 == null) {
        break missingId;
      }

      id = R.id.container_state4;
      RelativeLayout containerState4 = ViewBindings.findChildViewById(rootView, id);
      if (containerState4 == null) {
        break missingId;
      }

      id = R.id.container_state5;
      RelativeLayout containerState5 = ViewBindings.findChildViewById(rootView, id);
      if (containerState5 == null) {
        break missingId;
      }

      id = R.id.iv_state1;
      ImageView ivState1 = ViewBindings.findChildViewById(rootView, id);
      if (ivState1 == null) {
        break missingId;
      }

      id = R.id.iv_state2;
      ImageView ivState2 = ViewBindings.findChildViewById(rootView, id);
      if (ivState2 == null) {
        break missingId;
      }

      id = R.id.iv_state3;
      ImageView ivState3 = ViewBindings.findChildViewById(rootView, id);
      if (ivState3 == null) {
        break missingId;
      }

      id = R.id.iv_state4;
      ImageView ivState4 = ViewBindings.findChildViewById(rootView, id);
      if (ivState4 == null) {
        break missingId;
      }

      id = R.id.iv_state5;
      ImageView ivState5 = ViewBindings.findChildViewById(rootView, id);
      if (ivState5 == null) {
        break missingId;
      }

      id = R.id.ll_category1;
      LinearLayout llCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (llCategory1 == null) {
        break missingId;
      }

      id = R.id.ll_category2;
      LinearLayout llCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (llCategory2 == null) {
        break missingId;
      }

      id = R.id.ll_category3;
      LinearLayout llCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (llCategory3 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type fails here
      // with a ClassCastException rather than with the missing-view message below.
      return new PopupKsCategoryBinding((LinearLayout) rootView, containerState2, containerState3,
          containerState4, containerState5, ivState1, ivState2, ivState3, ivState4, ivState5,
          llCategory1, llCategory2, llCategory3, tv2, tv3, tv4, tv5, tvCancel, tvOk);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
