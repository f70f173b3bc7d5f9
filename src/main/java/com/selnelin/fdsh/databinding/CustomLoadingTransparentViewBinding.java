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
 * View binding for the custom loading transparent view layout with a loading image.
 */
public final class CustomLoadingTransparentViewBinding implements ViewBinding {
  /**
   * The root view of the custom loading transparent view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The loading image view of the custom loading transparent view.
   */
  @NonNull
  public final ImageView loadingImage;

  /**
   * The container view of the custom loading transparent view.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Private constructor for the custom loading transparent view binding.
   * This constructor initializes the views of the custom loading transparent view.
   *
   * @param rootView The root view of the custom loading transparent view.
   * @param loadingImage The loading image view of the custom loading transparent view.
   * @param container The container view of the custom loading transparent view.
   */
  private CustomLoadingTransparentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingImage, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.container = container;
  }

  /**
   * Binds the views in the custom loading transparent view layout.
   *
   * @param rootView The root view of the custom loading transparent view.
   * @return A custom loading transparent view binding object.
   */
  @NonNull
  public static CustomLoadingTransparentViewBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // Either the return or a break leaves the block. On a break, id still names the missing
        // view for the message below.
        missingId: {
            id = R.id.iv_loading;
            // The found view is cast to ImageView at this assignment. A view of another type with
            // this ID throws ClassCastException rather than being reported as missing.
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            // The root itself serves as the container, so both fields hold one LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            // Casting the root throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new CustomLoadingTransparentViewBinding((LinearLayout) rootView, loadingImage,
                    container);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

  /**
   * Inflates the custom loading transparent view layout.
   *
   * @param inflater LayoutInflater object.
   * @return A custom loading transparent view binding object.
   */
  @NonNull
  public static CustomLoadingTransparentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the custom loading transparent view layout.
   *
   * @param inflater LayoutInflater object.
   * @param parent The parent ViewGroup where the custom loading transparent view will be added.
   * @param attachToParent Whether or not to attach the custom loading transparent view to the parent ViewGroup.
   * @return A custom loading transparent view binding object.
   */
  @NonNull
  public static CustomLoadingTransparentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. With a parent, it only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.custom_loading_transparent_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the root view of the custom loading transparent view.
   *
   * @return The root view of the custom loading transparent view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
