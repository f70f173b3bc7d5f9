/*
 * Binds fragment_home_grid_pager_content, a FrameLayout root holding a RecyclerView and an add
 * button made of a LinearLayout and an ImageView. The inflate overloads build the tree and call
 * bind, which looks up the three views in ID-name order. bind stops at the first absent ID with a
 * NullPointerException naming it, so a built binding never holds a null field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class FragmentHomeGridPagerContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeGridPagerRv;

  @NonNull
  public final ImageView homeNavPagerIvAdd;

  @NonNull
  public final LinearLayout homeNavPagerLlAdd;

  /**
   * Called only from bind after all three lookups succeeded; it stores the references and checks
   * nothing.
   */
  private FragmentHomeGridPagerContentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView homeGridPagerRv, @NonNull ImageView homeNavPagerIvAdd,
      @NonNull LinearLayout homeNavPagerLlAdd) {
    this.rootView = rootView;
    this.homeGridPagerRv = homeGridPagerRv;
    this.homeNavPagerIvAdd = homeNavPagerIvAdd;
    this.homeNavPagerLlAdd = homeNavPagerLlAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGridPagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGridPagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root only; addView attaches it afterwards, and a
    // null parent with attachToParent set to true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_home_grid_pager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants carry all three IDs; the root itself is not
   * searched.
   */
  @NonNull
  public static FragmentHomeGridPagerContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow ID-name order. If both home_grid_pager_rv and home_nav_pager_iv_add are
      // missing, the scan stops at home_grid_pager_rv first, so the exception names it.
      id = R.id.home_grid_pager_rv;
      RecyclerView homeGridPagerRv = ViewBindings.findChildViewById(rootView, id);
      if (homeGridPagerRv == null) {
        break missingId;
      }

      id = R.id.home_nav_pager_iv_add;
      // The generic lookup takes its type from this variable, so a view of an unrelated class
      // under this ID throws ClassCastException here.
      ImageView homeNavPagerIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (homeNavPagerIvAdd == null) {
        break missingId;
      }

      id = R.id.home_nav_pager_ll_add;
      LinearLayout homeNavPagerLlAdd = ViewBindings.findChildViewById(rootView, id);
      if (homeNavPagerLlAdd == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root cast happens last, so a root
      // that is not a FrameLayout fails with ClassCastException only after the children were
      // found.
      return new FragmentHomeGridPagerContentBinding((FrameLayout) rootView, homeGridPagerRv,
          homeNavPagerIvAdd, homeNavPagerLlAdd);
    }
    // Reached only via break; getResourceName turns the ID left in id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
