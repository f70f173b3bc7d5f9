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
 * A view binding class for the 'custom_error_transparent_view.xml' layout file.
 */
public final class CustomErrorTransparentViewBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The error retry view.
   */
  @NonNull
  public final TextView errorRetryView;

  /**
   * The container view.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Private constructor for the view binding.
   *
   * @param rootView The root view of the layout.
   * @param errorRetryView The error retry view.
   * @param container The container view.
   */
  private CustomErrorTransparentViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorRetryView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.container = container;
  }

  /**
   * Binds the views in the layout to the corresponding fields in the view binding class.
   *
   * @param view The root view of the layout.
   * @return A new instance of CustomErrorTransparentViewBinding with the correctly bound views.
   */
  @NonNull
  public static CustomErrorTransparentViewBinding bind(@NonNull View view) {
        // A missing required child view breaks out to the error below.
        int id;
        // The block ends in the return or a break. After a break, id still holds the ID whose
        // lookup failed, so the error names that view.
        missingId: {
            id = R.id.error_retry_view;
            // The result is cast to TextView on assignment, so a view of another type under this
            // ID throws ClassCastException instead of breaking out.
            TextView errorRetryView = ViewBindings.findChildViewById(view, id);
            if (errorRetryView == null) {
                break missingId;
            }

            // The container is the root view itself, so container and getRoot() refer to the same
            // LinearLayout.
            LinearLayout container = (LinearLayout) view;

            // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
            return new CustomErrorTransparentViewBinding((LinearLayout) view, errorRetryView,
                    container);
        }
        String missingId1 = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

  /**
   * Inflate the views in the layout and bind them to the corresponding fields in the view binding class.
   *
   * @param inflater The LayoutInflater object used to inflate the view.
   * @return A new instance of CustomErrorTransparentViewBinding with the correctly inflated views.
   */
  @NonNull
  public static CustomErrorTransparentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the views in the layout and bind them to the corresponding fields in the view binding class.
   *
   * @param inflater The LayoutInflater object used to inflate the view.
   * @param parent The parent ViewGroup to which the inflated view will be added.
   * @param attachToParent Whether the inflated view should be attached to the given parent ViewGroup.
   * @return A new instance of CustomErrorTransparentViewBinding with the correctly inflated views.
   */
  @NonNull
  public static CustomErrorTransparentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. A given parent only supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.custom_error_transparent_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
