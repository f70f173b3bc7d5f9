/*
 * Binds the real-shot comment image layout, whose ConstraintLayout root doubles as the container
 * field and holds one required ImageView found by R.id.real_shot_comment_image_iv. inflate creates
 * the view and passes it to bind, which returns a filled instance or throws naming the missing ID.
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

public final class ItemRealShotCommentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView realShotCommentImage;

  private ItemRealShotCommentImageBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull ImageView realShotCommentImage) {
    this.root = root;
    this.container = container;
    this.realShotCommentImage = realShotCommentImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRealShotCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealShotCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.item_real_shot_comment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealShotCommentImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself is the container, so it needs no lookup and can't be missing; container
      // and root are the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.real_shot_comment_image_iv;
      ImageView realShotCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (realShotCommentImage == null) {
        break missingId;
      }

      return new ItemRealShotCommentImageBinding((ConstraintLayout) rootView, container,
          realShotCommentImage);
    }
    // Reachable only through the single break above, so id always holds real_shot_comment_image_iv
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
