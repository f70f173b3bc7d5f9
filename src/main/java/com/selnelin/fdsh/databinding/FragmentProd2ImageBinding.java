/*
 * Binds a layout rooted at a FrameLayout to its ViewPager2, two TextViews, an ImageView and a
 * second FrameLayout child. inflate builds the tree from the layout resource and passes it to
 * bind. bind checks the five children in a fixed order and reuses the root as the frameLayout
 * field. It either returns a binding with every field non-null or throws naming the first missing
 * id.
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

public final class FragmentProd2ImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This FrameLayout is a child found by the id prod2_frag_fl_bottom, so it is distinct from
   * frameLayout and from the root.
   */
  @NonNull
  public final FrameLayout prod2FragFlBottom;

  /**
   * This field holds the root object, the same instance that getRoot() returns.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView prod2FragImageIvSave;

  @NonNull
  public final TextView prod2FragImageTvIndex;

  @NonNull
  public final TextView prod2FragImageTvIndex2;

  @NonNull
  public final ViewPager2 prod2FragVpImage;

  private FragmentProd2ImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout prod2FragFlBottom, @NonNull FrameLayout frameLayout,
      @NonNull ImageView prod2FragImageIvSave, @NonNull TextView prod2FragImageTvIndex,
      @NonNull TextView prod2FragImageTvIndex2, @NonNull ViewPager2 prod2FragVpImage) {
    this.rootView = rootView;
    this.prod2FragFlBottom = prod2FragFlBottom;
    this.frameLayout = frameLayout;
    this.prod2FragImageIvSave = prod2FragImageIvSave;
    this.prod2FragImageTvIndex = prod2FragImageTvIndex;
    this.prod2FragImageTvIndex2 = prod2FragImageTvIndex2;
    this.prod2FragVpImage = prod2FragVpImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProd2ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProd2ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prod2_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProd2ImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.prod2_frag_fl_bottom;
      FrameLayout prod2FragFlBottom = ViewBindings.findChildViewById(rootView, id);
      if (prod2FragFlBottom == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing prod2_frag_fl_bottom is still reported
      // when the root has the wrong type; otherwise a root that is not a FrameLayout throws
      // ClassCastException before the four later ids are checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.prod2_frag_image_iv_save;
      ImageView prod2FragImageIvSave = ViewBindings.findChildViewById(rootView, id);
      if (prod2FragImageIvSave == null) {
        break missingId;
      }

      // prod2_frag_image_tv_index is checked before prod2_frag_image_tv_index2, so when both are
      // absent only the first is named.
      id = R.id.prod2_frag_image_tv_index;
      TextView prod2FragImageTvIndex = ViewBindings.findChildViewById(rootView, id);
      if (prod2FragImageTvIndex == null) {
        break missingId;
      }

      id = R.id.prod2_frag_image_tv_index2;
      TextView prod2FragImageTvIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (prod2FragImageTvIndex2 == null) {
        break missingId;
      }

      id = R.id.prod2_frag_vp_image;
      ViewPager2 prod2FragVpImage = ViewBindings.findChildViewById(rootView, id);
      if (prod2FragVpImage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as frameLayout.
      return new FragmentProd2ImageBinding((FrameLayout) rootView, prod2FragFlBottom, frameLayout,
          prod2FragImageIvSave, prod2FragImageTvIndex, prod2FragImageTvIndex2, prod2FragVpImage);
    }
    // If prod2_frag_vp_image is absent, the message reads "Missing required view with ID:
    // com.selnelin.fdsh:id/prod2_frag_vp_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
