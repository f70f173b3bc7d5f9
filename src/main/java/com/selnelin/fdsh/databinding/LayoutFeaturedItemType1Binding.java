/*
 * Binds the layout_featured_item_type1 resource to typed view fields. The inflate overloads build
 * the view tree from the layout and hand its root to bind. bind looks up five child views by id
 * and either returns a binding holding them all or throws naming the first id it could not find.
 * The binding keeps no other state, and its fields are fixed once bind returns.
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
import com.selnelin.fdsh.widget.imageview.NiceImageView;

public final class LayoutFeaturedItemType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView videoCover;

  @NonNull
  public final ImageView videoMask;

  /**
   * Same object as the root, held under a second name because the layout's root view is itself the
   * container.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NiceImageView image1;

  @NonNull
  public final NiceImageView image2;

  @NonNull
  public final TextView moreImgText;

  private LayoutFeaturedItemType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull NiceImageView videoCover, @NonNull ImageView videoMask,
      @NonNull ConstraintLayout container, @NonNull NiceImageView image1,
      @NonNull NiceImageView image2, @NonNull TextView moreImgText) {
    this.rootView = rootView;
    this.videoCover = videoCover;
    this.videoMask = videoMask;
    this.container = container;
    this.image1 = image1;
    this.image2 = image2;
    this.moreImgText = moreImgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static LayoutFeaturedItemType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedItemType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the view. The add happens below only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_featured_item_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedItemType1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below and skips the constructor.
    // Lookups run in field order, so if both image1 and image2 are absent the error names
    // featured_item_rv_image1.
    missingId: {
      id = R.id.featured_item_iv_video_cover;
      NiceImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.featured_item_iv_video_mask;
      ImageView videoMask = ViewBindings.findChildViewById(rootView, id);
      if (videoMask == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; another root type fails here
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.featured_item_rv_image1;
      NiceImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.featured_item_rv_image2;
      NiceImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.featured_item_tv_more_img;
      TextView moreImgText = ViewBindings.findChildViewById(rootView, id);
      if (moreImgText == null) {
        break missingId;
      }

      return new LayoutFeaturedItemType1Binding((ConstraintLayout) rootView, videoCover, videoMask,
          container, image1, image2, moreImgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
