/*
 * Keeps typed references to the views of the holder_course_horizontal_item layout so callers can
 * reach them without repeated lookups. A binding comes either from one of the inflate overloads,
 * which both end in bind, or from passing an already inflated root straight to bind. bind resolves
 * each required child by ID in a fixed order. It either builds the binding from all seven found
 * views or throws at the first one it cannot find. Every view reference is final and set once, so
 * a binding stays tied to the root it was built from.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderCourseHorizontalItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View envelopeView;

  private HolderCourseHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView coverImage,
      @NonNull ImageView playIcon, @NonNull TextView peopleText, @NonNull TextView timeText,
      @NonNull TextView titleText, @NonNull View envelopeView) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.peopleText = peopleText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.envelopeView = envelopeView;
  }

  /**
   * Narrows the View return type declared by ViewBinding, so callers get ConstraintLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCourseHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCourseHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself, which bind needs to
    // cast; parent is still passed so the root's layout params can come from it. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.holder_course_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCourseHorizontalItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the first missing view for the exception message.
    int id;
    // Each failed lookup breaks out of this block to the throw below; reaching the return at its
    // end is the only way bind succeeds.
    missingId: {
      id = R.id.course_fl_image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.course_iv_cover_img;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.course_iv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.course_tv_people;
      TextView peopleText = ViewBindings.findChildViewById(rootView, id);
      if (peopleText == null) {
        break missingId;
      }

      id = R.id.course_tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.course_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.course_view_envelope;
      View envelopeView = ViewBindings.findChildViewById(rootView, id);
      if (envelopeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HolderCourseHorizontalItemBinding((ConstraintLayout) rootView, imageContainer,
          coverImage, playIcon, peopleText, timeText, titleText, envelopeView);
    }
    // id still holds the ID of the lookup that failed. For example, if course_tv_time is absent,
    // the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
