/*
 * Binds activity_real_shot_material. inflate builds the tree, optionally attaches it to a parent,
 * and passes the root to bind. bind resolves twenty-seven required views by id and stores them
 * with the root in final fields. Lookups follow field order, uppercase names first, and the first
 * id that is not found ends bind with a NullPointerException naming it. Every resource reference
 * uses the fully qualified R class, because the simple name R belongs to a field and, inside bind,
 * to a local variable.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of activity_real_shot_material that RealShotMaterialActivity uses.
 */
public final class ActivityRealShotMaterialBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View A;

  @NonNull
  public final View B;

  @NonNull
  public final RecyclerView D;

  @NonNull
  public final View F;

  @NonNull
  public final View G;

  @NonNull
  public final View H;

  @NonNull
  public final View I;

  @NonNull
  public final View J;

  @NonNull
  public final View L;

  @NonNull
  public final View N;

  @NonNull
  public final View O;

  @NonNull
  public final TextView P;

  /**
   * In Java a variable name wins over a type name, so inside this class R.layout or R.id would
   * resolve to this field. The resource class must therefore be written as com.selnelin.fdsh.R.
   */
  @NonNull
  public final TextView R;

  @NonNull
  public final NestedScrollView U;

  @NonNull
  public final View h;

  @NonNull
  public final ImageView i;

  @NonNull
  public final View j;

  @NonNull
  public final View k;

  @NonNull
  public final TextView l;

  @NonNull
  public final View m;

  @NonNull
  public final TextView o;

  @NonNull
  public final View p;

  @NonNull
  public final View u;

  @NonNull
  public final ImageView v;

  @NonNull
  public final View w;

  @NonNull
  public final View x;

  @NonNull
  public final RecyclerView y;

  /**
   * Private, so bind is the only caller, and it passes views only after each lookup returned
   * non-null. Argument order matches the field order.
   */
  private ActivityRealShotMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull View A,
      @NonNull View B,
      @NonNull RecyclerView D,
      @NonNull View F,
      @NonNull View G,
      @NonNull View H,
      @NonNull View I,
      @NonNull View J,
      @NonNull View L,
      @NonNull View N,
      @NonNull View O,
      @NonNull TextView P,
      @NonNull TextView R,
      @NonNull NestedScrollView U,
      @NonNull View h,
      @NonNull ImageView i,
      @NonNull View j,
      @NonNull View k,
      @NonNull TextView l,
      @NonNull View m,
      @NonNull TextView o,
      @NonNull View p,
      @NonNull View u,
      @NonNull ImageView v,
      @NonNull View w,
      @NonNull View x,
      @NonNull RecyclerView y) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.D = D;
    this.F = F;
    this.G = G;
    this.H = H;
    this.I = I;
    this.J = J;
    this.L = L;
    this.N = N;
    this.O = O;
    this.P = P;
    this.R = R;
    this.U = U;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.o = o;
    this.p = p;
    this.u = u;
    this.v = v;
    this.w = w;
    this.x = x;
    this.y = y;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealShotMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealShotMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent, for bind to wrap.
    // When attachToParent is true, the addView below requires a non-null parent.
    View root = inflater.inflate(com.selnelin.fdsh.R.layout.activity_real_shot_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealShotMaterialBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Each step sets id first and then searches below rootView. A null result breaks straight to
      // the throw after the block.
      id = com.selnelin.fdsh.R.id.A;
      View A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.B;
      View B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.D;
      RecyclerView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.F;
      View F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.G;
      View G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.H;
      View H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.I;
      View I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.J;
      View J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.L;
      View L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.N;
      View N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.O;
      View O = ViewBindings.findChildViewById(rootView, id);
      if (O == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.P;
      TextView P = ViewBindings.findChildViewById(rootView, id);
      if (P == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.R;
      // From this declaration onward, the local variable R also takes the simple name inside bind,
      // so the remaining lookups still need the qualified resource class.
      TextView R = ViewBindings.findChildViewById(rootView, id);
      if (R == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.U;
      // The found view is cast to the variable's type. A view under this id that is not a
      // NestedScrollView throws ClassCastException instead of reaching the missing-id path.
      NestedScrollView U = ViewBindings.findChildViewById(rootView, id);
      if (U == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.l;
      TextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.p;
      View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.v;
      ImageView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.w;
      View w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.x;
      View x = ViewBindings.findChildViewById(rootView, id);
      if (x == null) {
        break missingId;
      }

      id = com.selnelin.fdsh.R.id.y;
      RecyclerView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. If the lookup for y, the last one,
      // returned null, the twenty-six views found before it would be discarded and the throw below
      // would name y's id.
      return new ActivityRealShotMaterialBinding((LinearLayout) rootView, A, B, D, F, G, H, I, J, L, N, O, P, R, U, h, i, j, k, l, m, o, p, u, v, w, x, y);
    }
    // getResourceName expands the numeric id left by the break into a full resource name, so the
    // message identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
