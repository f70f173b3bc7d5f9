/*
 * Binds the item_avatarheleper_image layout by finding five required child views under its
 * ConstraintLayout root (a Group, two ImageViews, a RoundedImageView and a TextView) and holding
 * them as final public fields. bind looks each ID up in a fixed order and stops at the first one
 * it cannot find. That ID is turned into its resource name for the exception message, so a layout
 * that only partly matches never yields a half-filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class ItemAvatarheleperImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * Setting a ConstraintLayout Group's visibility applies to every view it references, so one call
   * can show or hide several views together.
   */
  @NonNull
  public final Group selectedGroup;

  @NonNull
  public final TextView titleText;

  private ItemAvatarheleperImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkImage, @NonNull ImageView frameImage,
      @NonNull RoundedImageView avatarImage, @NonNull Group selectedGroup,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.frameImage = frameImage;
    this.avatarImage = avatarImage;
    this.selectedGroup = selectedGroup;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarheleperImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarheleperImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatarheleper_image, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarheleperImageBinding bind(@NonNull View rootView) {
    // Each step writes the ID before looking it up, so when a break leaves the labelled block, id
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.group_selected;
      // The group is looked up first, so it wins when several views are missing: if both the group
      // and the title are absent, the message names group_selected.
      Group selectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar_helper_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar_helper_frame;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar_helper_image;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_avatar_helper_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even though every child was found.
      return new ItemAvatarheleperImageBinding((ConstraintLayout) rootView, checkImage, frameImage,
          avatarImage, selectedGroup, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
