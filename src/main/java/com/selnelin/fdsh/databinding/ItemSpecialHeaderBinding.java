/*
 * Binds the special-section header layout, whose ConstraintLayout root doubles as the container
 * field, together with one ImageView. inflate builds R.layout.item_special_header and hands the
 * root to bind. bind casts the root, looks up the image by id, and only then calls the private
 * constructor, so both public fields are set on any binding it returns.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemSpecialHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView itemHeaderSpecialImgIv;

  private ItemSpecialHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView itemHeaderSpecialImgIv) {
    this.rootView = rootView;
    this.container = container;
    this.itemHeaderSpecialImgIv = itemHeaderSpecialImgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees this root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is missing.
    int id;
    missingId: {
      // Cast before the lookup, so a non-ConstraintLayout root throws ClassCastException even when
      // the image is present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_header_special_img_iv;
      ImageView itemHeaderSpecialImgIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderSpecialImgIv == null) {
        break missingId;
      }

      return new ItemSpecialHeaderBinding((ConstraintLayout) rootView, container,
          itemHeaderSpecialImgIv);
    }
    // Only item_header_special_img_iv can be missing here, so this message can name no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
