/*
 * Wraps the item_business_school_cell layout, a LinearLayout root containing a RecyclerView and a
 * RecyclerViewScrollBar. inflate builds the tree and passes the root to bind. bind resolves
 * rv_course_type first, then scroll_Bar, and throws a NullPointerException naming the first id
 * that is absent. When both are found, it returns a new binding with the two views and the root.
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
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;

public final class ItemBusinessSchoolCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name courseType differs from its id rv_course_type, so search the layout under the
   * id.
   */
  @NonNull
  public final RecyclerView courseType;

  /**
   * The id is scroll_Bar with a capital B, and resource ids are case-sensitive, so the layout must
   * match it exactly.
   */
  @NonNull
  public final RecyclerViewScrollBar scrollBar;

  private ItemBusinessSchoolCellBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseType, @NonNull RecyclerViewScrollBar scrollBar) {
    this.rootView = rootView;
    this.courseType = courseType;
    this.scrollBar = scrollBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessSchoolCellBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and with no parent its layout_* attributes get no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessSchoolCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that attaching happens only through the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_business_school_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessSchoolCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // rv_course_type is checked before scroll_Bar, so if both are missing the message names
      // rv_course_type.
      id = R.id.rv_course_type;
      RecyclerView courseType = ViewBindings.findChildViewById(rootView, id);
      if (courseType == null) {
        break missingId;
      }

      id = R.id.scroll_Bar;
      RecyclerViewScrollBar scrollBar = ViewBindings.findChildViewById(rootView, id);
      if (scrollBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found; a root of another type
      // throws ClassCastException here.
      return new ItemBusinessSchoolCellBinding((LinearLayout) rootView, courseType, scrollBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
