/*
 * Binds the item_mine_head layout, a LinearLayout root with one required head image. bind casts
 * the root, then looks up the image by id and throws with the resource name if it is absent;
 * inflate only creates the tree before delegating to bind.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemMineHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView headImage;

  private ItemMineHeadBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
      @NonNull ImageView headImage) {
    this.root = root;
    this.layout = layout;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root; addView then attaches it only on
    // request, and a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.item_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineHeadBinding bind(@NonNull View rootView) {
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.mine_item_head_image;
      // findChildViewById returns null rather than throwing when no view carries the id, which
      // sends control to the error path below.
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      return new ItemMineHeadBinding((LinearLayout) rootView, layout, headImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
