package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * View binding for the custom error view fillet layout.
 */
public final class CustomErrorViewFilletBinding implements ViewBinding {
  /**
   * The root view of the error view fillet.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The error retry view.
   */
  @NonNull
  public final TextView errorRetryView;

  /**
   * The container for the error view fillet.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Constructor for the CustomErrorViewFilletBinding class.
   *
   * @param rootView the root view of the error view fillet
   * @param errorRetryView the error retry view
   * @param container the container for the error view fillet
   */
  private CustomErrorViewFilletBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorRetryView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.container = container;
  }

  /**
   * Binds the given view to the CustomErrorViewFilletBinding class.
   *
   * @param rootView the view to bind to the CustomErrorViewFilletBinding class
   * @return a new instance of the CustomErrorViewFilletBinding class bound to the given view
   */
  @NonNull
  public static CustomErrorViewFilletBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // After a break, id holds the ID of the view that was not found, which the exception below
        // reports.
        missingId: {
            id = R.id.error_retry_view;
            // The lookup result is cast to TextView where it is assigned. A view of another type
            // under this ID throws ClassCastException.
            TextView errorRetryView = ViewBindings.findChildViewById(rootView, id);
            if (errorRetryView == null) {
                break missingId;
            }

            // The container is the same object as the root, not a child view.
            LinearLayout container = (LinearLayout) rootView;

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CustomErrorViewFilletBinding((LinearLayout) rootView, errorRetryView,
                    container);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, not the raw integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

  /**
   * Inflates the layout for the custom error view fillet and returns a new instance of the CustomErrorViewFilletBinding class.
   *
   * @param inflater the LayoutInflater instance
   *
   * @return a new instance of the CustomErrorViewFilletBinding class
   */
  @NonNull
  public static CustomErrorViewFilletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout for the custom error view fillet and returns a new instance of the CustomErrorViewFilletBinding class.
   *
   * @param inflater the LayoutInflater instance
   * @param parent the parent ViewGroup instance
   * @param attachToParent True if the inflated layout should be attached to the parent ViewGroup
   *
   * @return a new instance of the CustomErrorViewFilletBinding class
   */
  @NonNull
  public static CustomErrorViewFilletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to layout parameters only. Adding to the parent is done by
    // hand below.
    View root = inflater.inflate(R.layout.custom_error_view_fillet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root view of the custom error view fillet.
   *
   * @return the root view of the custom error view fillet
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
