/*
 * Binds the SKU field list layout: a LinearLayout root with a RecyclerView for the field contents
 * and a TextView for the name. inflate builds R.layout.item_sku_field_list and passes the root to
 * bind. bind checks both ids before constructing, so a binding that is returned has both fields
 * set.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemSkuFieldListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView skuContentRy;

  @NonNull
  public final TextView skuNameTv;

  /**
   * Private, so every instance comes from bind with views already looked up.
   */
  private ItemSkuFieldListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView skuContentRy, @NonNull TextView skuNameTv) {
    this.rootView = rootView;
    this.skuContentRy = skuContentRy;
    this.skuNameTv = skuNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuFieldListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuFieldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so bind receives this layout's root rather
    // than the parent; if attachToParent is true with a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sku_field_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuFieldListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names sku_content_ry and not
      // sku_name_tv.
      id = R.id.sku_content_ry;
      RecyclerView skuContentRy = ViewBindings.findChildViewById(rootView, id);
      if (skuContentRy == null) {
        break missingId;
      }

      id = R.id.sku_name_tv;
      TextView skuNameTv = ViewBindings.findChildViewById(rootView, id);
      if (skuNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSkuFieldListBinding((LinearLayout) rootView, skuContentRy, skuNameTv);
    }
    // id holds whichever of the two ids failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
