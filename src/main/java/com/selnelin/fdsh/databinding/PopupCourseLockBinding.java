/*
 * Binds the popup_course_lock layout to typed fields: a background ImageView and four TextViews
 * under a ConstraintLayout root. Callers either use an inflate overload, which creates the tree
 * and calls bind, or call bind on a tree they already have. bind checks each child in order and
 * throws naming the first id it cannot find, so a returned binding has no null fields.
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

public final class PopupCourseLockBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView courseLockIvBg;

  @NonNull
  public final TextView courseLockTvMsg;

  @NonNull
  public final TextView courseLockTvName;

  @NonNull
  public final TextView courseLockTvSubmit;

  @NonNull
  public final TextView courseLockTvTip;

  private PopupCourseLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView courseLockIvBg, @NonNull TextView courseLockTvMsg,
      @NonNull TextView courseLockTvName, @NonNull TextView courseLockTvSubmit,
      @NonNull TextView courseLockTvTip) {
    this.rootView = rootView;
    this.courseLockIvBg = courseLockIvBg;
    this.courseLockTvMsg = courseLockTvMsg;
    this.courseLockTvName = courseLockTvName;
    this.courseLockTvSubmit = courseLockTvSubmit;
    this.courseLockTvTip = courseLockTvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCourseLockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCourseLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.popup_course_lock, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCourseLockBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set.
    missingId: {
      id = R.id.course_lock_iv_bg;
      ImageView courseLockIvBg = ViewBindings.findChildViewById(rootView, id);
      if (courseLockIvBg == null) {
        break missingId;
      }

      id = R.id.course_lock_tv_msg;
      TextView courseLockTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (courseLockTvMsg == null) {
        break missingId;
      }

      id = R.id.course_lock_tv_name;
      TextView courseLockTvName = ViewBindings.findChildViewById(rootView, id);
      if (courseLockTvName == null) {
        break missingId;
      }

      id = R.id.course_lock_tv_submit;
      TextView courseLockTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (courseLockTvSubmit == null) {
        break missingId;
      }

      id = R.id.course_lock_tv_tip;
      TextView courseLockTvTip = ViewBindings.findChildViewById(rootView, id);
      if (courseLockTvTip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new PopupCourseLockBinding((ConstraintLayout) rootView, courseLockIvBg,
          courseLockTvMsg, courseLockTvName, courseLockTvSubmit, courseLockTvTip);
    }
    // Only the first missing id is reported, since the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
