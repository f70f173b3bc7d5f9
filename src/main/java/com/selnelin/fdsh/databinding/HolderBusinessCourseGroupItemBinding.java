/*
 * Wraps an inflated holder_business_course_group_item layout in typed fields. Its LinearLayout
 * root holds a header ConstraintLayout, a child RecyclerView, a tip LinearLayout, two images, four
 * text views and an indicator view. Both inflate overloads end in bind, which finds ten children
 * by id in a fixed order and casts the root partway through. It either builds the binding from all
 * ten or throws NullPointerException naming the first id it did not find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderBusinessCourseGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  /**
   * Same object as rootView: bind casts the root into this field rather than finding a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from bind's lookup order, and several arguments share a type, such
   * as the four TextViews. Swapped positions in the call would therefore compile and bind the
   * wrong views.
   */
  private HolderBusinessCourseGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull LinearLayout contentLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView backgroundImage,
      @NonNull View indicatorView, @NonNull ImageView moreImage, @NonNull TextView moreText,
      @NonNull TextView subtitleText, @NonNull TextView tipText, @NonNull LinearLayout tipLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.backgroundImage = backgroundImage;
    this.indicatorView = indicatorView;
    this.moreImage = moreImage;
    this.moreText = moreText;
    this.subtitleText = subtitleText;
    this.tipText = tipText;
    this.tipLayout = tipLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderBusinessCourseGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderBusinessCourseGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so the inflater returns the layout root for bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_business_course_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderBusinessCourseGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, with rv_course_child last. If course_group_iv_more
      // and rv_course_child are both absent, the message names course_group_iv_more.
      id = R.id.course_group_cl_header;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.course_group_indicator;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.course_group_iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.course_group_iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // The root is cast only after the first four lookups pass. A root that is not a LinearLayout
      // throws ClassCastException here instead of reporting a later missing id.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.course_group_ll_tip;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.course_group_tv_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.course_group_tv_sub_title;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.course_group_tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.course_group_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rv_course_child;
      // Assigning to RecyclerView is an implicit cast, so a view of another type under this id
      // throws ClassCastException.
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      // rootView and contentLayout receive the same cast root.
      return new HolderBusinessCourseGroupItemBinding((LinearLayout) rootView, childRecyclerView,
          contentLayout, headerLayout, backgroundImage, indicatorView, moreImage, moreText,
          subtitleText, tipText, tipLayout, titleText);
    }
    // getResourceName gives the full package:id/entry name of whichever id the break left in
    // place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
