package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * A view binding for the {@code holder_platform_menu_item.xml} layout resource.
 */
public final class HolderPlatformMenuItemBinding implements ViewBinding {
  /**
   * This is the inflated root. Unlike container, it is not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The {@link ImageView} referenced by the {@code @id/platform_menu_iv_image} view ID.
   */
  @NonNull
  public final ImageView image;

  /**
   * The {@link LinearLayout} referenced by the {@code @id/platform_menu_ll_container} view ID.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The {@link TextView} referenced by the {@code @id/platform_menu_tv_name} view ID.
   */
  @NonNull
  public final TextView name;

  /**
   * image, container and name all have distinct types, so a misordered call fails to compile.
   */
  private HolderPlatformMenuItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView image, @NonNull LinearLayout container, @NonNull TextView name) {
    this.rootLayout = rootLayout;
    this.image = image;
    this.container = container;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates HolderPlatformMenuItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderPlatformMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates HolderPlatformMenuItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderPlatformMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, so bind always receives
    // that root.
    View root = inflater.inflate(R.layout.holder_platform_menu_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given View to a new HolderPlatformMenuItemBinding instance.
   */
  @NonNull
  public static HolderPlatformMenuItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in order and the first missing view is the one reported. id is left holding it.
    missingId: {
      id = R.id.platform_menu_iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.platform_menu_ll_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.platform_menu_tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new HolderPlatformMenuItemBinding((ConstraintLayout) rootView, image, container,
          name);
    }
    // This is reached only through a break, so id is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
