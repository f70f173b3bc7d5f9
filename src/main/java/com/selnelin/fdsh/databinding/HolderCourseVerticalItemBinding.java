/*
 * Keeps typed references to the ten views of the holder_course_vertical_item layout: the
 * ConstraintLayout root plus nine children, two of them DrawableLeftTextView rather than plain
 * TextView. Both inflate overloads inflate the layout and pass its root to bind, which can also be
 * called directly on an existing root. bind resolves the nine children by ID in a fixed order. It
 * returns a binding only when every lookup succeeds and otherwise throws, naming the first missing
 * ID. The references are final and assigned once in the private constructor.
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
import com.selnelin.fdsh.widget.DrawableLeftTextView;

public final class HolderCourseVerticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final DrawableLeftTextView likeText;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final DrawableLeftTextView shareText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View envelopeView;

  private HolderCourseVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageContainer, @NonNull ImageView coverImage,
      @NonNull ImageView playIcon, @NonNull DrawableLeftTextView likeText,
      @NonNull TextView peopleText, @NonNull DrawableLeftTextView shareText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull View envelopeView) {
    this.rootView = rootView;
    this.imageContainer = imageContainer;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.likeText = likeText;
    this.peopleText = peopleText;
    this.shareText = shareText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.envelopeView = envelopeView;
  }

  /**
   * Narrows the View return type from ViewBinding to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCourseVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCourseVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated root rather than parent. Attaching by
    // hand then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_course_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCourseVerticalItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the first missing view for the exception message.
    int id;
    // Every null lookup breaks out of this block to the throw after it; only the return at its end
    // produces a binding.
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

      id = R.id.course_tv_like;
      // findChildViewById is generic, so this assignment casts the result. A view with this ID
      // that is not a DrawableLeftTextView throws ClassCastException instead of the missing-view
      // error.
      DrawableLeftTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.course_tv_people;
      TextView peopleText = ViewBindings.findChildViewById(rootView, id);
      if (peopleText == null) {
        break missingId;
      }

      id = R.id.course_tv_share;
      // The same cast applies to the share view as to the like view.
      DrawableLeftTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all the
      // lookups have passed.
      return new HolderCourseVerticalItemBinding((ConstraintLayout) rootView, imageContainer,
          coverImage, playIcon, likeText, peopleText, shareText, timeText, titleText, envelopeView);
    }
    // id holds the failing lookup's ID. For example, if course_tv_share is absent, the lookups
    // stop there and the message names course_tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
