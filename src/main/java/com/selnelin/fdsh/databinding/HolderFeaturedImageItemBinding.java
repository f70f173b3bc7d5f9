/*
 * Keeps typed references to the views of the holder_featured_image_item layout. Both inflate
 * overloads end in bind, which can also take a root inflated elsewhere. bind looks up the one
 * required child and either builds the binding or throws naming the missing ID.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.NiceImageView;

public final class HolderFeaturedImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout featuredItemLayout;

  @NonNull
  public final NiceImageView featuredItemIvImage;

  private HolderFeaturedImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout featuredItemLayout, @NonNull NiceImageView featuredItemIvImage) {
    this.rootView = rootView;
    this.featuredItemLayout = featuredItemLayout;
    this.featuredItemIvImage = featuredItemIvImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeaturedImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeaturedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the new root comes back instead of the parent.
    // The parent only supplies layout params, and the next line does the attaching by hand, which
    // throws NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.holder_featured_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeaturedImageItemBinding bind(@NonNull View rootView) {
    ConstraintLayout featuredItemLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still holds the ID that was not
      // found for the error message.
      id = R.id.featured_item_iv_image;
      NiceImageView featuredItemIvImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemIvImage == null) {
        break missingId;
      }

      return new HolderFeaturedImageItemBinding((ConstraintLayout) rootView, featuredItemLayout,
          featuredItemIvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
