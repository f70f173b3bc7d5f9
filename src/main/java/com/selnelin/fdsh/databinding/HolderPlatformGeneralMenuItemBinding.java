package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * A view binding for the {@code holder_platform_general_menu_item.xml} layout resource.
 */
public final class HolderPlatformGeneralMenuItemBinding implements ViewBinding {
  /**
   * This is the same object as container; both refer to the inflated root.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * The root {@link LinearLayout} of the layout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The {@link ImageView} referenced by the {@code @id/cell_iv_image} view ID.
   */
  @NonNull
  public final ImageView cellImage;

  /**
   * The {@link TextView} referenced by the {@code @id/cell_tv_title} view ID.
   */
  @NonNull
  public final TextView cellTitle;

  /**
   * The parameters are ordered differently from the fields. rootLayout and container are both
   * LinearLayout, so swapping them at a call site would still compile.
   */
  private HolderPlatformGeneralMenuItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView cellImage, @NonNull LinearLayout container,
      @NonNull TextView cellTitle) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.cellImage = cellImage;
    this.cellTitle = cellTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates HolderPlatformGeneralMenuItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderPlatformGeneralMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates HolderPlatformGeneralMenuItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderPlatformGeneralMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, so bind always receives
    // that root.
    View root = inflater.inflate(R.layout.holder_platform_general_menu_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given View to a new HolderPlatformGeneralMenuItemBinding instance.
   */
  @NonNull
  public static HolderPlatformGeneralMenuItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in order. The first missing view ends binding, and id is left naming it.
    missingId: {
      id = R.id.cell_iv_image;
      ImageView cellImage = ViewBindings.findChildViewById(rootView, id);
      if (cellImage == null) {
        break missingId;
      }

      // The cast follows the image lookup. A missing cell_iv_image is reported before a wrong root
      // type raises ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.cell_tv_title;
      TextView cellTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellTitle == null) {
        break missingId;
      }

      return new HolderPlatformGeneralMenuItemBinding((LinearLayout) rootView, cellImage, container,
          cellTitle);
    }
    // This is reached only through a break, so id is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
