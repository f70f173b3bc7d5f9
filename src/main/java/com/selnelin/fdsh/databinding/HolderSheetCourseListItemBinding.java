/*
 * Holds typed references to the views of the holder_sheet_course_list_item layout, which is a
 * ConstraintLayout root with one ImageView and three TextViews. Both inflate overloads build the
 * layout and pass it to bind. bind looks up each child by id, stops at the first one that is
 * missing, and otherwise returns a binding whose final fields never change afterwards.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderSheetCourseListItemBinding implements ViewBinding {
  /**
   * This is the inflated layout root, which getRoot returns. bind casts it to ConstraintLayout
   * only after every child is found, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseListItemIvPlay;

  @NonNull
  public final TextView courseListItemTvPeople;

  @NonNull
  public final TextView courseListItemTvTime;

  @NonNull
  public final TextView courseListItemTvTitle;

  private HolderSheetCourseListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView courseListItemIvPlay, @NonNull TextView courseListItemTvPeople,
      @NonNull TextView courseListItemTvTime, @NonNull TextView courseListItemTvTitle) {
    this.rootView = rootView;
    this.courseListItemIvPlay = courseListItemIvPlay;
    this.courseListItemTvPeople = courseListItemTvPeople;
    this.courseListItemTvTime = courseListItemTvTime;
    this.courseListItemTvTitle = courseListItemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSheetCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSheetCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for the root's
    // layout params while attaching is left to the explicit addView below. Passing attachToParent
    // true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.holder_sheet_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSheetCourseListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in this order. For example, with iv_play present and tv_people absent, the
    // message names tv_people and the time and title views are never looked up.
    missingId: {
      id = R.id.course_list_item_iv_play;
      ImageView courseListItemIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (courseListItemIvPlay == null) {
        break missingId;
      }

      id = R.id.course_list_item_tv_people;
      TextView courseListItemTvPeople = ViewBindings.findChildViewById(rootView, id);
      if (courseListItemTvPeople == null) {
        break missingId;
      }

      id = R.id.course_list_item_tv_time;
      TextView courseListItemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (courseListItemTvTime == null) {
        break missingId;
      }

      id = R.id.course_list_item_tv_title;
      TextView courseListItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseListItemTvTitle == null) {
        break missingId;
      }

      return new HolderSheetCourseListItemBinding((ConstraintLayout) rootView,
          courseListItemIvPlay, courseListItemTvPeople, courseListItemTvTime,
          courseListItemTvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view the layout lacks, for example one ending in id/course_list_item_tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
