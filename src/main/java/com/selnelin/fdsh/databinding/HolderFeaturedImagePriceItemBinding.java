/*
 * Keeps typed references to the root, image and price views of the
 * holder_featured_image_price_item layout. Both inflate overloads lead into bind, which looks up
 * the image first and then the price. It either builds the binding or throws naming the first ID
 * it could not find.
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
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class HolderFeaturedImagePriceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout featuredItemLayout;

  @NonNull
  public final RoundedImageView featuredItemIvImage;

  @NonNull
  public final TextView featuredItemTvPrice;

  private HolderFeaturedImagePriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout featuredItemLayout, @NonNull RoundedImageView featuredItemIvImage,
      @NonNull TextView featuredItemTvPrice) {
    this.rootView = rootView;
    this.featuredItemLayout = featuredItemLayout;
    this.featuredItemIvImage = featuredItemIvImage;
    this.featuredItemTvPrice = featuredItemTvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFeaturedImagePriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderFeaturedImagePriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes in as false so that the inflated root is returned. The parent only
    // supplies layout params, and attaching happens below, where attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_featured_image_price_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFeaturedImagePriceItemBinding bind(@NonNull View rootView) {
    // This cast fails with ClassCastException if the layout's top view is not a ConstraintLayout,
    // before any child is looked up.
    ConstraintLayout featuredItemLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.featured_item_iv_image;
      RoundedImageView featuredItemIvImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemIvImage == null) {
        break missingId;
      }

      // Checked only after the image was found, so if both views are missing the error names
      // featured_item_iv_image.
      id = R.id.featured_item_tv_price;
      TextView featuredItemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemTvPrice == null) {
        break missingId;
      }

      return new HolderFeaturedImagePriceItemBinding((ConstraintLayout) rootView,
          featuredItemLayout, featuredItemIvImage, featuredItemTvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
