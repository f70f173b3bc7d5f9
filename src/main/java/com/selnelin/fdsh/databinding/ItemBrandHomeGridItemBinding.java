/*
 * Binds the item_brand_home_grid_item layout, whose ConstraintLayout root carries an ImageView and
 * a TextView, to typed fields. inflate hands the new view to bind, which resolves the two children
 * by ID and throws, naming the first one missing, if either is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemBrandHomeGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under this name as well.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView nameText;

  private ItemBrandHomeGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView picImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.container = container;
    this.picImage = picImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHomeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added to it by hand only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemBrandHomeGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_home_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHomeGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when both children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The picture is checked before the name; if both are missing, the exception names
      // item_brand_home_grid_item_pic.
      id = R.id.item_brand_home_grid_item_pic;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.item_brand_home_grid_name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemBrandHomeGridItemBinding((ConstraintLayout) rootView, container, picImage,
          nameText);
    }
    // Resolves the ID held when the block was left into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
