/*
 * Wraps the item_brand_library_down_pull layout, whose LinearLayout root must contain a single
 * TextView with id categary_push. inflate builds the tree and hands it to bind. bind either
 * returns a new binding over the root and that TextView, or throws a NullPointerException naming
 * the missing id.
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

public final class ItemBrandLibraryDownPullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categaryPush;

  private ItemBrandLibraryDownPullBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categaryPush) {
    this.rootView = rootView;
    this.categaryPush = categaryPush;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandLibraryDownPullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandLibraryDownPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that only the addView below attaches the root. A non-null
    // parent still provides the root's LayoutParams, and attachToParent true requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_brand_library_down_pull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandLibraryDownPullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Only one view is required here, so the only id a failure can report is categary_push.
      id = R.id.categary_push;
      TextView categaryPush = ViewBindings.findChildViewById(rootView, id);
      if (categaryPush == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ItemBrandLibraryDownPullBinding((LinearLayout) rootView, categaryPush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
