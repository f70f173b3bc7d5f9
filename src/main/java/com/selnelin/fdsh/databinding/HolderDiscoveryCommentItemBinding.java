/*
 * Binds the holder_discovery_comment_item layout: a LinearLayout root holding a nested
 * LinearLayout background, a line View, an indicator ImageView and two comment TextViews. Both
 * inflate overloads inflate the layout and pass its root to bind, which can also be used on an
 * existing root. bind looks up the five children by ID in order and returns a binding only when
 * all are present. Otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderDiscoveryCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by ID, not the root, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView copyCommentText;

  private HolderDiscoveryCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull View lineView,
      @NonNull ImageView indicatorImage, @NonNull TextView commentText,
      @NonNull TextView copyCommentText) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.lineView = lineView;
    this.indicatorImage = indicatorImage;
    this.commentText = commentText;
    this.copyCommentText = copyCommentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params.
   */
  @NonNull
  public static HolderDiscoveryCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDiscoveryCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root itself. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_discovery_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDiscoveryCommentItemBinding bind(@NonNull View rootView) {
    // Tracks the ID of the first missing view for the exception message.
    int id;
    // A null result from any lookup breaks out to the throw; only the return at the end of this
    // block yields a binding.
    missingId: {
      id = R.id.featured_item_comment_bg;
      // The generic lookup casts to LinearLayout, so a view of another class with this ID throws
      // ClassCastException rather than the missing-view error.
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.featured_item_comment_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.featured_item_iv_indicator;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.featured_item_tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.featured_item_tv_copy_comment;
      TextView copyCommentText = ViewBindings.findChildViewById(rootView, id);
      if (copyCommentText == null) {
        break missingId;
      }

      // The root itself must also be a LinearLayout or this cast throws ClassCastException.
      return new HolderDiscoveryCommentItemBinding((LinearLayout) rootView, backgroundLayout,
          lineView, indicatorImage, commentText, copyCommentText);
    }
    // id holds the failing lookup's ID. For example, if only featured_item_tv_copy_comment is
    // missing, the first four lookups pass and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
