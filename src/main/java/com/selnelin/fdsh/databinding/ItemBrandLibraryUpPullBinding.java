/*
 * Wraps the item_brand_library_up_pull layout: a LinearLayout root that must contain one TextView
 * with id categary_pull. inflate creates the tree and passes the root to bind. bind looks up that
 * TextView and returns a new binding holding it and the root, or throws with the id's resource
 * name if the TextView is absent.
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

public final class ItemBrandLibraryUpPullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categaryPull;

  private ItemBrandLibraryUpPullBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categaryPull) {
    this.rootView = rootView;
    this.categaryPull = categaryPull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandLibraryUpPullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller owns placing the returned root, and the root's layout_*
    // attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandLibraryUpPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through the explicit addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_library_up_pull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandLibraryUpPullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // categary_pull is the only required id, so it is the only name the failure message can
      // show.
      id = R.id.categary_pull;
      TextView categaryPull = ViewBindings.findChildViewById(rootView, id);
      if (categaryPull == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a LinearLayout
      // throws ClassCastException instead.
      return new ItemBrandLibraryUpPullBinding((LinearLayout) rootView, categaryPull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
