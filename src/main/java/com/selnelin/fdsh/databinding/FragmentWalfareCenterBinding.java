/*
 * Binds R.layout.fragment_walfare_center: a ConstraintLayout root with an ImageView, a
 * RecyclerView and a SmartRefreshLayout, all required. Either inflate overload inflates the layout
 * and calls bind, and bind can also wrap a tree that is already inflated. bind looks up the three
 * children in order and constructs the holder only when all are present, else it throws with the
 * resource name of the first one missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWalfareCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under R.id.iv_top_bg.
   */
  @NonNull
  public final ImageView topBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so a holder with any null view cannot be built from outside.
   */
  private FragmentWalfareCenterBinding(@NonNull ConstraintLayout root, @NonNull ImageView topBackground,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.root = root;
    this.topBackground = topBackground;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWalfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null since the root is added to it by addView.
   */
  @NonNull
  public static FragmentWalfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching, so the returned view is the layout root that bind
    // expects, not parent.
    View root = inflater.inflate(R.layout.fragment_walfare_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalfareCenterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so it names the failing view after a break. Order decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.iv_top_bg;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded. The root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentWalfareCenterBinding((ConstraintLayout) rootView, topBackground,
          recyclerView, refreshLayout);
    }
    // Turns the int id into a readable name such as "com.selnelin.fdsh:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
