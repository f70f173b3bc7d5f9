/*
 * Binds the holder_sign_in_task_item2 layout: a ConstraintLayout root, an ImageView and four
 * TextViews. inflate creates the tree and passes it to bind, which takes the root as the layout
 * field and then looks up the other five children by id. The first missing child ends bind with an
 * exception naming it; otherwise all fields are set once and stay fixed.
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

public final class HolderSignInTaskItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same ConstraintLayout as rootView, so getRoot and layout give one object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvTaskExperience;

  @NonNull
  public final TextView tvTaskGoto;

  /**
   * Looked up as an ImageView under tv_task_icon, so that id must belong to an image view in the
   * layout.
   */
  @NonNull
  public final ImageView tvTaskIcon;

  @NonNull
  public final TextView tvTaskSubTitle;

  @NonNull
  public final TextView tvTaskTitle;

  private HolderSignInTaskItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvTaskExperience,
      @NonNull TextView tvTaskGoto, @NonNull ImageView tvTaskIcon,
      @NonNull TextView tvTaskSubTitle, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.layout = layout;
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
  public static HolderSignInTaskItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSignInTaskItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_sign_in_task_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSignInTaskItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type throws ClassCastException
      // before any child id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // For example, a layout without tv_task_goto passes this lookup, sets id to tv_task_goto,
      // and breaks out, so the message names tv_task_goto.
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

      return new HolderSignInTaskItem2Binding((ConstraintLayout) rootView, layout, tvTaskExperience,
          tvTaskGoto, tvTaskIcon, tvTaskSubTitle, tvTaskTitle);
    }
    // The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
