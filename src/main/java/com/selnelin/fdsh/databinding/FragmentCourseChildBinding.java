/*
 * Binds fragment_course_child, whose root is a LinearLayout rather than a ConstraintLayout, to its
 * RecyclerView and SmartRefreshLayout. inflate creates the tree and defers to bind. bind checks
 * rv_child and then smart_refresh_layout, and throws on the first one that is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCourseChildBinding implements ViewBinding {
  /**
   * A LinearLayout root, so getRoot narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView childRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCourseChildBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView childRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.childRecycler = childRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_course_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseChildBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A failure leaves id at rv_child when the list is absent, and otherwise at
    // smart_refresh_layout.
    missingId: {
      id = R.id.rv_child;
      RecyclerView childRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childRecycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when the root given to bind has another
      // type.
      return new FragmentCourseChildBinding((LinearLayout) rootView, childRecycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
