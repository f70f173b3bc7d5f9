/*
 * Binds item_welfare_top, keeping its LinearLayout root and eleven required descendants as public
 * final fields, one of them a Banner. Both inflate overloads end in bind, which checks the eleven
 * ids in declaration order and stops at the first one missing, throwing a NullPointerException
 * with that id's resource name. The private constructor is reached only after every lookup
 * succeeds, so no field of a returned binding is null.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.youth.banner.Banner;

/**
 * Typed handles to the views of item_welfare_top that ListTopDelegate uses.
 */
public final class ItemWelfareTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView i;

  @NonNull
  public final ImageView j;

  @NonNull
  public final View k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final View m;

  @NonNull
  public final Banner o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final View s;

  @NonNull
  public final TextView t;

  private ItemWelfareTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView i,
      @NonNull ImageView j,
      @NonNull View k,
      @NonNull LinearLayout l,
      @NonNull View m,
      @NonNull Banner o,
      @NonNull TextView p,
      @NonNull TextView q,
      @NonNull TextView r,
      @NonNull View s,
      @NonNull TextView t) {
    this.rootView = rootView;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
    this.s = s;
    this.t = t;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelfareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root comes back from inflate; the optional attach
    // follows as a separate step.
    View root = inflater.inflate(R.layout.item_welfare_top, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareTopBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block, so once one id is missing, the later ids are not
    // searched.
    missingId: {
      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      // Declared as plain View, this lookup accepts a view of any class with that id, unlike the
      // typed lookups, which fail on a class mismatch.
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.o;
      // The view with this id must be a Banner or a subclass, otherwise the implicit cast on
      // assignment throws ClassCastException.
      Banner o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      TextView q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      View s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      return new ItemWelfareTopBinding((LinearLayout) rootView, i, j, k, l, m, o, p, q, r, s, t);
    }
    // Example: if i through m are found but o is missing, id is left equal to R.id.o, so the
    // message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
