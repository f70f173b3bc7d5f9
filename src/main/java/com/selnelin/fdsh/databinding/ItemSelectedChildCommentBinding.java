/*
 * Binds the item_selected_child_comment layout to typed fields for a comment block and its two
 * text views. The root is a LinearLayout, and a ConstraintLayout and two TextViews are found below
 * it by id. Each inflate overload ends in bind, which checks the three ids in a fixed order and
 * either builds the binding or throws with the first missing id's resource name.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemSelectedChildCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by its own id below the root, so it is a different view from getRoot().
   */
  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCopy;

  private ItemSelectedChildCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout commentLayout, @NonNull TextView tvComment,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.tvComment = tvComment;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected_child_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedChildCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.comment_layout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The cast comes only after all three children are found, so a wrongly typed root surfaces
      // as ClassCastException, not as a missing-id error.
      return new ItemSelectedChildCommentBinding((LinearLayout) rootView, commentLayout, tvComment,
          tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
