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

/**
 * A view binding for the {@code holder_prod_function_item.xml} layout resource.
 */
public final class HolderProdFunctionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the only reference kept to the inflated layout's top view.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The {@link ImageView} referenced by the {@code @id/prod_function_item_iv} view ID.
   */
  @NonNull
  public final ImageView image;

  private HolderProdFunctionItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView image) {
    this.rootLayout = rootLayout;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates HolderProdFunctionItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderProdFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates HolderProdFunctionItemBinding from the given LayoutInflater.
   */
  @NonNull
  public static HolderProdFunctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root rather than parent, so bind always receives
    // that root.
    View root = inflater.inflate(R.layout.holder_prod_function_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given View to a new HolderProdFunctionItemBinding instance.
   */
  @NonNull
  public static HolderProdFunctionItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id holds the lookup in progress, so the exception names prod_function_item_iv if it is
    // absent.
    missingId: {
      id = R.id.prod_function_item_iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new HolderProdFunctionItemBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
