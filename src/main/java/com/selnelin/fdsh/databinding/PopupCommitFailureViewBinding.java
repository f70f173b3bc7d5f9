/*
 * Inflates popup_commit_failure_view and binds its ConstraintLayout root plus seven children: two
 * ImageViews, three Guideline views, a LinearLayout and a TextView. Either inflate overload passes
 * the new tree to bind, which checks each id in order and builds the instance only if all are
 * found. The first missing id is reported through a NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupCommitFailureViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  /**
   * Guidelines are required like the other views, so a layout lacking any of the three guideline
   * ids fails bind even though these views only serve as positioning anchors.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Looked up under guideline1, and guidelineTwo under guideline2; the field names spell out the
   * digits.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  /**
   * Comes from the view with id ll.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvAdd;

  /**
   * Only bind creates instances, and only after all seven lookups succeed.
   */
  private PopupCommitFailureViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
      @NonNull Guideline guideline, @NonNull Guideline guidelineOne, @NonNull Guideline guidelineTwo,
      @NonNull LinearLayout llContainer, @NonNull ImageView image, @NonNull TextView tvAdd) {
    this.root = root;
    this.close = close;
    this.guideline = guideline;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.llContainer = llContainer;
    this.image = image;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupCommitFailureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the tree is inflated detached first so bind
   * gets the new root, not parent.
   */
  @NonNull
  public static PopupCommitFailureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_commit_failure_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommitFailureViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guidelineOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOne == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guidelineTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTwo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The field image takes the view under this id, so when it is missing the message names this
      // id rather than image.
      id = R.id.t;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; anything else throws ClassCastException
      // here.
      return new PopupCommitFailureViewBinding((ConstraintLayout) rootView, close, guideline,
          guidelineOne, guidelineTwo, llContainer, image, tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
