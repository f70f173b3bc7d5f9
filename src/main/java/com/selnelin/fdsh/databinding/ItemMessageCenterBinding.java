/*
 * Binds the item_message_center layout. inflate creates it, and bind resolves five required views
 * under the ConstraintLayout root: three TextViews, an ImageView and a nested ConstraintLayout.
 * bind throws a NullPointerException naming the first one it cannot find. The bound fields are
 * final and keep the same view objects for the life of the binding.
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

public final class ItemMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  /**
   * Bound from the id item_home_talent_tv_title.
   */
  @NonNull
  public final TextView itemHomeTalentTvTitle;

  /**
   * A ConstraintLayout nested under the root, bound from the id right.
   */
  @NonNull
  public final ConstraintLayout right;

  @NonNull
  public final TextView time;

  private ItemMessageCenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull TextView itemHomeTalentTvTitle,
      @NonNull ConstraintLayout right, @NonNull TextView time) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.itemHomeTalentTvTitle = itemHomeTalentTvTitle;
    this.right = right;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is attached afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go desc, image, item_home_talent_tv_title, right, time. The first null breaks out,
    // so a layout missing both image and time reports only image.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_home_talent_tv_title;
      TextView itemHomeTalentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTalentTvTitle == null) {
        break missingId;
      }

      id = R.id.right;
      // findChildViewById is generic, so the declared type decides the cast. If the view with id
      // right is not a ConstraintLayout, a ClassCastException is thrown instead of the
      // missing-view error.
      ConstraintLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemMessageCenterBinding((ConstraintLayout) rootView, desc, image,
          itemHomeTalentTvTitle, right, time);
    }
    // Reached only through a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
