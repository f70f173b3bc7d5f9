/*
 * Binds the item_brand_home_grid layout, a LinearLayout root holding a RecyclerViewScrollBar and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind, which looks each child up by
 * ID and either builds the binding or throws, so a returned instance has every field set.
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

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;

public final class ItemBrandHomeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewScrollBar brandHomeGridBar;

  @NonNull
  public final RecyclerView brandHomeGridRv;

  private ItemBrandHomeGridBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewScrollBar brandHomeGridBar, @NonNull RecyclerView brandHomeGridRv) {
    this.rootView = rootView;
    this.brandHomeGridBar = brandHomeGridBar;
    this.brandHomeGridRv = brandHomeGridRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemBrandHomeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets that container's layout params; the
   * inflater never attaches it. The view is added by hand only when attachToParent is true, and
   * then parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemBrandHomeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_home_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order, scroll bar first and then the RecyclerView. A root that
   * is not a LinearLayout throws ClassCastException at the constructor call, after both lookups
   * succeed.
   */
  @NonNull
  public static ItemBrandHomeGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.brand_home_grid_Bar;
      RecyclerViewScrollBar brandHomeGridBar = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeGridBar == null) {
        break missingId;
      }

      id = R.id.brand_home_grid_rv;
      RecyclerView brandHomeGridRv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeGridRv == null) {
        break missingId;
      }

      return new ItemBrandHomeGridBinding((LinearLayout) rootView, brandHomeGridBar,
          brandHomeGridRv);
    }
    // Turns the numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
