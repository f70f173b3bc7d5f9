/*
 * Produces the binding for item_fudai_red_bag_cash_edit, looking up four required children under a
 * LinearLayout root: l as a plain View, k as a TextView, and j and i as ImageViews. Both inflate
 * overloads pass the inflated root to bind, and bind checks the ids in the order l, k, j, i. A
 * missing id or a wrong root type ends in an exception instead of a binding.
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

/**
 * Typed handles to the views of item_fudai_red_bag_cash_edit that RedBagCashEditDelegate uses.
 */
public final class ItemFudaiRedBagCashEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so any view type under this id passes the lookup, and callers get no
   * type-specific methods without a cast.
   */
  @NonNull
  public final View l;

  @NonNull
  public final TextView k;

  @NonNull
  public final ImageView j;

  @NonNull
  public final ImageView i;

  private ItemFudaiRedBagCashEditBinding(@NonNull LinearLayout rootView,
      @NonNull View l,
      @NonNull TextView k,
      @NonNull ImageView j,
      @NonNull ImageView i) {
    this.rootView = rootView;
    this.l = l;
    this.k = k;
    this.j = j;
    this.i = i;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFudaiRedBagCashEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not turned into LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFudaiRedBagCashEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fudai_red_bag_cash_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFudaiRedBagCashEditBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return. The name lookup after the block then reports the id stored
    // by the last assignment, which is the view that failed.
    missingId: {
      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.i;
      ImageView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order l, k, j, i. j and i share the ImageView
      // type, so swapping them would compile but bind each field to the other view.
      return new ItemFudaiRedBagCashEditBinding((LinearLayout) rootView, l, k, j, i);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
