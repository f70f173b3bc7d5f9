/*
 * Wraps the item_category_left layout, a ConstraintLayout root that holds a plain View and a
 * TextView. inflate builds the tree and passes the root to bind. bind casts the root first, then
 * looks up item_category_left_drawable and item_category_tv_title in that order. It throws a
 * NullPointerException naming the first id that is absent, and otherwise returns a new binding
 * that exposes the root twice, once as rootView and once as layout.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemCategoryLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both, so layout and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Bound as a plain View, so only View methods are reachable through it.
   */
  @NonNull
  public final View drawable;

  @NonNull
  public final TextView title;

  private ItemCategoryLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull View drawable, @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.drawable = drawable;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only for LayoutParams; the addView below does the attaching and needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so unlike a cast at the end, a root that is not a
    // ConstraintLayout throws ClassCastException before any id is checked.
    int id;
    missingId: {
      // The drawable is checked before the title, so if both are missing the message names
      // item_category_left_drawable.
      id = R.id.item_category_left_drawable;
      View drawable = ViewBindings.findChildViewById(rootView, id);
      if (drawable == null) {
        break missingId;
      }

      id = R.id.item_category_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time here, which cannot fail because the earlier cast already
      // succeeded.
      return new ItemCategoryLeftBinding((ConstraintLayout) rootView, layout, drawable, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
