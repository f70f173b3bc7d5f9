package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Represents a view binding for the custom loading view fillet.
 */
public final class CustomLoadingViewFilletBinding implements ViewBinding {
  /**
   * The root view of the custom loading view fillet.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The loading image view.
   */
  @NonNull
  public final ImageView loadingImage;

  /**
   * The container view of the custom loading view fillet.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Private constructor for the CustomLoadingViewFilletBinding class.
   * This constructor is used to initialize the class with the root view, loading image view, and container view.
   *
   * @param rootView the root view of the custom loading view fillet
   * @param loadingImage the loading image view
   * @param container the container view of the custom loading view fillet
   */
  private CustomLoadingViewFilletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingImage, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.container = container;
  }

  /**
   * Static method to bind the views to the CustomLoadingViewFilletBinding class.
   * This method is used to initialize the views and return a new instance of the CustomLoadingViewFilletBinding class.
   *
   * @param rootView the root view of the custom loading view fillet
   * @return a new instance of the CustomLoadingViewFilletBinding class
   */
  @NonNull
  public static CustomLoadingViewFilletBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // Each exit by break keeps id at the failed lookup's ID. The only other exit is the
        // return.
        missingId: {
            id = R.id.iv_loading;
            // The result is cast to ImageView on assignment. Another view type under iv_loading
            // throws ClassCastException instead of breaking out.
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            // The root is reused as the container, so container and getRoot() return the same
            // object.
            LinearLayout container = (LinearLayout) rootView;

            // Casting the root needs a LinearLayout at the top of the layout, or
            // ClassCastException is thrown.
            return new CustomLoadingViewFilletBinding((LinearLayout) rootView, loadingImage,
                    container);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        // The message includes the full resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

  /**
   * Static method to inflate the layout for the custom loading view fillet.
   *
   * @param inflater the LayoutInflater instance to use for inflating the layout
   * @return a new instance of the CustomLoadingViewFilletBinding class
   */
  @NonNull
  public static CustomLoadingViewFilletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Static method to inflate the layout for the custom loading view fillet.
   *
   * @param inflater the LayoutInflater instance to use for inflating the layout
   * @param parent the parent ViewGroup instance to attach the inflated layout to
   * @param attachToParent true if the inflated layout should be attached to the parent ViewGroup
   * @return a new instance of the CustomLoadingViewFilletBinding class
   */
  @NonNull
  public static CustomLoadingViewFilletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A given parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.custom_loading_view_fillet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Method to get the root view of the custom loading view fillet.
   *
   * @return the root view of the custom loading view fillet
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
