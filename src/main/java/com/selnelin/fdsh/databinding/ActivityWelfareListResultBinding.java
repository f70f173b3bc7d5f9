/*
 * Builds a fixed set of typed references to the views of one inflated layout and fails fast if any
 * of them is absent. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up twelve child ids in a fixed order and only then calls the private constructor, so every
 * public field of a returned instance is non-null. The fields are set once and never reassigned,
 * and the binding holds no other state.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_welfare_list_result that WelfareListResultActivity uses.
 */
public final class ActivityWelfareListResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * h and u are typed only as View, so callers get no subclass API on them without a cast of their
   * own.
   */
  @NonNull
  public final View h;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final ViewPager n;

  @NonNull
  public final RecyclerView o;

  @NonNull
  public final EditText r;

  @NonNull
  public final TextView s;

  @NonNull
  public final View u;

  @NonNull
  public final ImageView v;

  @NonNull
  public final EditText w;

  @NonNull
  public final TextView x;

  /**
   * Private, so instances come only from bind, which checks each argument first. The parameters
   * follow the same order as the lookups there.
   */
  private ActivityWelfareListResultBinding(@NonNull LinearLayout rootView,
      @NonNull View h,
      @NonNull TextView j,
      @NonNull TextView k,
      @NonNull LinearLayout l,
      @NonNull ViewPager n,
      @NonNull RecyclerView o,
      @NonNull EditText r,
      @NonNull TextView s,
      @NonNull View u,
      @NonNull ImageView v,
      @NonNull EditText w,
      @NonNull TextView x) {
    this.rootView = rootView;
    this.h = h;
    this.j = j;
    this.k = k;
    this.l = l;
    this.n = n;
    this.o = o;
    this.r = r;
    this.s = s;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareListResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root element's layout_* attributes
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent then
    // only supplies layout params, and the tree is added by hand below before the lookups run.
    View root = inflater.inflate(R.layout.activity_welfare_list_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareListResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first id that
    // failed, and later ids are never searched. Example: if h and j are found but k is not, id is
    // R.id.k when the block exits.
    missingId: {
      id = R.id.h;
      // findChildViewById returns null when no view with this id is found. Its generic result is
      // cast to the local's declared type, so a view of another class would throw
      // ClassCastException here instead.
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.n;
      ViewPager n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.o;
      RecyclerView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.r;
      EditText r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.s;
      TextView s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.w;
      EditText w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.x;
      TextView x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast happens last, so a missing
      // child is reported before a wrong root type.
      return new ActivityWelfareListResultBinding((LinearLayout) rootView, h, j, k, l, n, o, r, s, u, v, w, x);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
