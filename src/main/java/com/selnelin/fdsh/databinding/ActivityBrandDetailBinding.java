/*
 * Wraps the view tree of the activity_brand_detail layout in an object whose final fields give
 * typed access to the root and eleven child views, among them a RecyclerView, a SmartRefreshLayout
 * and a MultipleStatusView. Both inflate methods end in bind, which finds each child by id in a
 * fixed order and either builds the object or throws with the name of the first id it could not
 * resolve. Nothing here sets up the views; it only collects references, so all configuration
 * happens in the code that holds the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only bind creates instances, so each field is guaranteed non-null while the object exists.
 */
public final class ActivityBrandDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * A ConstraintLayout found under the root by id; it is a different object from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView descBackgroundImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Assigns the references as given; validation has already happened in bind.
   */
  private ActivityBrandDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ConstraintLayout container,
      @NonNull ImageView descBackgroundImage, @NonNull TextView descText,
      @NonNull ImageView iconImage, @NonNull ImageView backImage, @NonNull ImageView topImage,
      @NonNull TextView nameText, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.container = container;
    this.descBackgroundImage = descBackgroundImage;
    this.descText = descText;
    this.iconImage = iconImage;
    this.backImage = backImage;
    this.topImage = topImage;
    this.nameText = nameText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attachment, so the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout attributes are resolved against the parent when one is given, but attaching is left
    // to the next step and a true flag with a null parent makes addView raise
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_brand_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups are searched in this order and the first miss ends the block, so with bg_iv
      // and status_view both absent the error names bg_iv.
      id = R.id.bg_iv;
      // The lookup's result is cast to the variable's type, so a view of another class under this
      // id raises ClassCastException instead of the missing-view error.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc_bg_iv;
      ImageView descBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (descBackgroundImage == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root cast raises ClassCastException if the layout's root is not a ConstraintLayout,
      // after all eleven lookups have passed.
      return new ActivityBrandDetailBinding((ConstraintLayout) rootView, backgroundImage, container,
          descBackgroundImage, descText, iconImage, backImage, topImage, nameText, recyclerView,
          refreshLayout, statusView);
    }
    // Reached only by a break, with id holding the failed lookup that getResourceName turns into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
