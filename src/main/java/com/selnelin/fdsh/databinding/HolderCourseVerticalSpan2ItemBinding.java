/*
 * Keeps typed references to the views of the holder_course_vertical_span2_item layout: a
 * ConstraintLayout root and seven children that share their ID names with the horizontal and
 * vertical course items. Both inflate overloads end in bind, and bind also accepts a root inflated
 * elsewhere. bind resolves the children by ID in a fixed order and returns a binding only when all
 * are found. Otherwise it throws, naming the first missing ID. All references are final and set
 * once.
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

public final class HolderCourseVerticalSpan2ItemBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor.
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

  private HolderCourseVerticalSpan2ItemBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the root as ConstraintLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCourseVerticalSpan2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCourseVerticalSpan2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind casts. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.holder_course_vertical_span2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCourseVerticalSpan2ItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the first missing view for the exception message.
    int id;
    // Any null lookup breaks out to the throw below this block; the return at its end is the only
    // successful exit.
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

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new HolderCourseVerticalSpan2ItemBinding((ConstraintLayout) rootView, imageContainer,
          coverImage, playIcon, peopleText, timeText, titleText, envelopeView);
    }
    // id is the ID of the first failing lookup. For example, with course_iv_play absent, the cover
    // image lookup passes, the play icon lookup fails, and the message names course_iv_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
