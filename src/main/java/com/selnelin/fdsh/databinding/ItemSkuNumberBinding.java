/*
 * Binds the SKU number layout, a LinearLayout root holding one TextView that is exposed as
 * skuNameTv. inflate builds R.layout.item_sku_number and hands the root to bind, which checks that
 * one id and then constructs the binding.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemSkuNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skuNameTv;

  private ItemSkuNumberBinding(@NonNull LinearLayout rootView, @NonNull TextView skuNameTv) {
    this.rootView = rootView;
    this.skuNameTv = skuNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets this root; the manual attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sku_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is missing.
    int id;
    missingId: {
      // The lookup is scoped to this root, so sharing the sku_name_tv id with the field-list
      // layout causes no clash.
      id = R.id.sku_name_tv;
      TextView skuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skuNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSkuNumberBinding((LinearLayout) rootView, skuNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
