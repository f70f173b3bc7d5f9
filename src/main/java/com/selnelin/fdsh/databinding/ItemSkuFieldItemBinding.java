/*
 * Binds the SKU field item layout, a LinearLayout root holding a single TextView that is exposed
 * as fieldTv. Either inflate overload inflates R.layout.item_sku_field_item and hands the root to
 * bind; bind can also be called on a view inflated elsewhere.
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

public final class ItemSkuFieldItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fieldTv;

  private ItemSkuFieldItemBinding(@NonNull LinearLayout rootView, @NonNull TextView fieldTv) {
    this.rootView = rootView;
    this.fieldTv = fieldTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkuFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkuFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees this layout's root; the manual addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sku_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkuFieldItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is missing.
    int id;
    missingId: {
      // The only lookup, so field_tv is the only name the exception below can report.
      id = R.id.field_tv;
      TextView fieldTv = ViewBindings.findChildViewById(rootView, id);
      if (fieldTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemSkuFieldItemBinding((LinearLayout) rootView, fieldTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
