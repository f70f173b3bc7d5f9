/*
 * Binds the item_mine_grid_child layout: a LinearLayout root holding an image and a title, both
 * required. inflate builds the tree and calls bind, which casts the root first and then looks up
 * each child by id, failing on the first one absent.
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

public final class ItemMineGridChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemMineGridChildBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull ImageView image, @NonNull TextView title) {
    this.root = root;
    this.layout = layout;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMineGridChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGridChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_grid_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGridChildBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing child is reported; layout and root end up as the same
    // object.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // id always holds the last id tried, so a break out of this block reports exactly which view
    // was missing.
    missingId: {
      id = R.id.mine_grid_child_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mine_grid_child_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMineGridChildBinding((LinearLayout) rootView, layout, image, title);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing title yields
    // a message ending in id/mine_grid_child_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
