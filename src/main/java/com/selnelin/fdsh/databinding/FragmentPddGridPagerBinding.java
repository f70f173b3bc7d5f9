/*
 * Binds a ConstraintLayout-rooted layout that must contain a RecyclerView with id pdd_grid_view.
 * inflate builds the tree and hands it to bind, which either returns the binding or throws with
 * the name of the missing id.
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

public final class FragmentPddGridPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pddGridView;

  private FragmentPddGridPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pddGridView) {
    this.rootView = rootView;
    this.pddGridView = pddGridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPddGridPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPddGridPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attaching happens in the step below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pdd_grid_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPddGridPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pdd_grid_view;
      RecyclerView pddGridView = ViewBindings.findChildViewById(rootView, id);
      if (pddGridView == null) {
        break missingId;
      }

      // The cast runs only after the grid view is found, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new FragmentPddGridPagerBinding((ConstraintLayout) rootView, pddGridView);
    }
    // If pdd_grid_view is absent, the message reads "Missing required view with ID:
    // com.selnelin.fdsh:id/pdd_grid_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
