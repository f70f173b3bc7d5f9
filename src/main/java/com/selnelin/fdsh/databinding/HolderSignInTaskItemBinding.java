/*
 * Binds the holder_sign_in_task_item layout, a ConstraintLayout root with two ImageViews and four
 * TextViews. inflate builds the tree, optionally attaches it, and calls bind. bind resolves six
 * children by id in a fixed order and throws naming the first one missing. The root is reachable
 * only through getRoot, and all fields are final and assigned once in the private constructor.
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

public final class HolderSignInTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTaskImage;

  @NonNull
  public final TextView tvTaskExperience;

  @NonNull
  public final TextView tvTaskGoto;

  /**
   * Looked up as an ImageView under tv_task_icon, so that id must belong to an image view.
   */
  @NonNull
  public final ImageView tvTaskIcon;

  @NonNull
  public final TextView tvTaskSubTitle;

  @NonNull
  public final TextView tvTaskTitle;

  private HolderSignInTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTaskImage, @NonNull TextView tvTaskExperience,
      @NonNull TextView tvTaskGoto, @NonNull ImageView tvTaskIcon,
      @NonNull TextView tvTaskSubTitle, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivTaskImage = ivTaskImage;
    this.tvTaskExperience = tvTaskExperience;
    this.tvTaskGoto = tvTaskGoto;
    this.tvTaskIcon = tvTaskIcon;
    this.tvTaskSubTitle = tvTaskSubTitle;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSignInTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSignInTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only by the inflater here; a null parent with attachToParent true fails
    // at the addView that follows.
    View root = inflater.inflate(R.layout.holder_sign_in_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSignInTaskItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Order matters only for the error. iv_task_image is checked first, so a layout missing both
    // it and tv_task_title reports iv_task_image.
    missingId: {
      id = R.id.iv_task_image;
      ImageView ivTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskImage == null) {
        break missingId;
      }

      id = R.id.tv_task_experience;
      TextView tvTaskExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskExperience == null) {
        break missingId;
      }

      id = R.id.tv_task_goto;
      TextView tvTaskGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGoto == null) {
        break missingId;
      }

      id = R.id.tv_task_icon;
      ImageView tvTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_task_sub_title;
      TextView tvTaskSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root cast happens after all lookups, so missing ids are reported before a wrong root
      // type would surface as ClassCastException.
      return new HolderSignInTaskItemBinding((ConstraintLayout) rootView, ivTaskImage,
          tvTaskExperience, tvTaskGoto, tvTaskIcon, tvTaskSubTitle, tvTaskTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
