/*
 * Holds typed references to the views of the activity_avatar_helper layout, so callers need not
 * look them up by ID. Either inflate overload builds the view tree and passes it to bind. Bind
 * finds each of nine required child views and builds the object only when all of them are present.
 * Bind can also be called directly on a tree inflated elsewhere. The references are final and set
 * once, so an instance stays tied to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityAvatarHelperBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which returns the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final ImageView ivAvatarFg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChoosePicture;

  @NonNull
  public final TextView tvSavePicture;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityAvatarHelperBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopBar, @NonNull ImageView imageBack, @NonNull ImageView ivAvatarBg,
      @NonNull ImageView ivAvatarFg, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvChoosePicture, @NonNull TextView tvSavePicture, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.imageBack = imageBack;
    this.ivAvatarBg = ivAvatarBg;
    this.ivAvatarFg = ivAvatarFg;
    this.recyclerView = recyclerView;
    this.tvChoosePicture = tvChoosePicture;
    this.tvSavePicture = tvSavePicture;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root whose layout params are not built from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from that parent, but leaves attaching to the next step. Parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_avatar_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarHelperBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break out of the labelled block, it still holds the
    // ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.fl_top_bar;
      // findChildViewById returns null when no view with this ID exists under the root, which
      // sends control to the error path below.
      FrameLayout flTopBar = ViewBindings.findChildViewById(rootView, id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_fg;
      ImageView ivAvatarFg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_choose_picture;
      TextView tvChoosePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePicture == null) {
        break missingId;
      }

      id = R.id.tv_save_picture;
      TextView tvSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePicture == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityAvatarHelperBinding((ConstraintLayout) rootView, flTopBar, imageBack,
          ivAvatarBg, ivAvatarFg, recyclerView, tvChoosePicture, tvSavePicture, tvTip, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, if only tv_tip is absent, the first seven checks pass and id equals R.id.tv_tip
    // when the break occurs.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first absence, so when several views are missing, only the earliest in
    // lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
