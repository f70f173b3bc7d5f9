/*
 * Binds the holder_home_category_grid_child_item layout. Its ConstraintLayout root holds a
 * TextView and an ImageView. inflate inflates the layout and calls bind. bind finds both children
 * by id and builds the binding, or throws with the name of the first one missing.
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

public final class HolderHomeCategoryGridChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cateTopTvTitle;

  @NonNull
  public final ImageView homeGridImageView;

  private HolderHomeCategoryGridChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cateTopTvTitle, @NonNull ImageView homeGridImageView) {
    this.rootView = rootView;
    this.cateTopTvTitle = cateTopTvTitle;
    this.homeGridImageView = homeGridImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHomeCategoryGridChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHomeCategoryGridChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; with attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.holder_home_category_grid_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHomeCategoryGridChildItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below. cate_top_tv_title is checked first, so it is the
    // one reported when both views are absent.
    missingId: {
      id = R.id.cate_top_tv_title;
      TextView cateTopTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cateTopTvTitle == null) {
        break missingId;
      }

      id = R.id.home_grid_image_view;
      ImageView homeGridImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeGridImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new HolderHomeCategoryGridChildItemBinding((ConstraintLayout) rootView,
          cateTopTvTitle, homeGridImageView);
    }
    // Only reached after a break. getResourceName renders the failed id in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
