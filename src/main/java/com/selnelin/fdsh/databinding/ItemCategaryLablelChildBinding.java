/*
 * Wraps the item_categary_lablel_child layout, a LinearLayout root that must contain one TextView
 * with id categary_label_tv. inflate creates the view tree and hands its root to bind. bind
 * returns a new binding holding the TextView and the root, or throws a NullPointerException
 * carrying the resource name of the missing id.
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

public final class ItemCategaryLablelChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categaryLabelTv;

  private ItemCategaryLablelChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categaryLabelTv) {
    this.rootView = rootView;
    this.categaryLabelTv = categaryLabelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategaryLablelChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and its layout_* attributes
    // build no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategaryLablelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView below does, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_categary_lablel_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategaryLablelChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // categary_label_tv is the only required id, so it is the only name the failure can report.
      id = R.id.categary_label_tv;
      TextView categaryLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (categaryLabelTv == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemCategaryLablelChildBinding((LinearLayout) rootView, categaryLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
