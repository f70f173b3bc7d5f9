/*
 * Binds R.layout.fragment_viporsn_grid_pager, whose ConstraintLayout root must contain one
 * RecyclerView. The inflate overloads inflate the layout and delegate to bind, which either
 * returns the filled holder or throws naming the missing id.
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

public final class FragmentViporsnGridPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under R.id.pdd_grid_view.
   */
  @NonNull
  public final RecyclerView gridView;

  private FragmentViporsnGridPagerBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView gridView) {
    this.root = root;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentViporsnGridPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. It must be non-null when attachToParent is true, because
   * addView is then called on it.
   */
  @NonNull
  public static FragmentViporsnGridPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_viporsn_grid_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViporsnGridPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so a failure here always reports pdd_grid_view.
      id = R.id.pdd_grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentViporsnGridPagerBinding((ConstraintLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
