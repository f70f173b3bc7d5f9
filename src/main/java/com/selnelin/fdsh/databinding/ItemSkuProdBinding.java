/*
 * Binds the SKU product layout, whose ConstraintLayout root doubles as the container field,
 * together with a RecyclerView for the items. inflate builds R.layout.item_sku_prod and defers to
 * bind. bind casts the root and looks up sku_item_rc before calling the private constructor.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemSkuProdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView skuItemRc;

  private ItemSkuProdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView skuItemRc) {
    this.rootView = rootView;
    this.container = container;
    this.skuItemRc = skuItemRc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuProdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees this root; if attachToParent is true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_sku_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuProdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing sku_item_rc could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.sku_item_rc;
      RecyclerView skuItemRc = ViewBindings.findChildViewById(rootView, id);
      if (skuItemRc == null) {
        break missingId;
      }

      return new ItemSkuProdBinding((ConstraintLayout) rootView, container, skuItemRc);
    }
    // Only the sku_item_rc lookup can leave the block, so that is the only name this message can
    // carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
