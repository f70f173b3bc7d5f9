/*
 * Binds the views of the fragment_prod_image layout: the root FrameLayout, a bottom FrameLayout, a
 * save ImageView, two index TextViews and a ViewPager2. inflate creates the view tree and passes
 * it to bind. bind resolves every child by ID in declaration order and returns an immutable
 * binding. If any child is absent, it throws a NullPointerException naming the first missing ID.
 * The only route to an instance is bind, which then calls the private constructor.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnelin.fdsh.R;

public final class FragmentProdImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * The root view itself under a layout-specific name. It is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TextView indexText2;

  @NonNull
  public final ViewPager2 imagePager;

  private FragmentProdImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull FrameLayout rootFrame,
      @NonNull ImageView saveImage, @NonNull TextView indexText, @NonNull TextView indexText2,
      @NonNull ViewPager2 imagePager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.rootFrame = rootFrame;
    this.saveImage = saveImage;
    this.indexText = indexText;
    this.indexText2 = indexText2;
    this.imagePager = imagePager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when it is not attached to. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_prod_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root is cast. A root with no child of this ID therefore
      // reports the missing ID even when it is not a FrameLayout.
      id = R.id.prod_frag_fl_bottom;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Reached only after the bottom layout is found. A root that is not a FrameLayout fails here
      // with ClassCastException, before the remaining lookups run.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.prod_frag_image_iv_save;
      ImageView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.prod_frag_image_tv_index;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.prod_frag_image_tv_index2;
      TextView indexText2 = ViewBindings.findChildViewById(rootView, id);
      if (indexText2 == null) {
        break missingId;
      }

      id = R.id.prod_frag_vp_image;
      // findChildViewById returns a generic type that is cast at this assignment. A view with this
      // ID that is not a ViewPager2 throws ClassCastException instead of taking the missing-ID
      // path.
      ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      return new FragmentProdImageBinding((FrameLayout) rootView, bottomLayout, rootFrame,
          saveImage, indexText, indexText2, imagePager);
    }
    // The break leaves id set to the failing lookup. For example, if only the second index
    // TextView is absent, the message names prod_frag_image_tv_index2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
