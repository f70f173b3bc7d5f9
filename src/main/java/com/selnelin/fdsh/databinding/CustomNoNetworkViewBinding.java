package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

/**
 * The CustomNoNetworkViewBinding class is a binding class for the custom_no_network_view.xml layout file.
 * It binds the views in the layout to the corresponding fields in the class, allowing access to the views using the field names.
 */
public final class CustomNoNetworkViewBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container view of the layout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Constructor for the CustomNoNetworkViewBinding class.
   *
   * @param rootView The root view of the layout.
   * @param container The container view of the layout.
   */
  private CustomNoNetworkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  /**
   * Binds the views in the layout to the corresponding fields in the class.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of the CustomNoNetworkViewBinding class with the views bound to the corresponding fields.
   */
  @NonNull
  public static CustomNoNetworkViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this test gives a null argument a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This layout binds no child views, so bind fails only on a null root or on a root that is not
    // a LinearLayout (ClassCastException).
    LinearLayout container = (LinearLayout) rootView;

    // Container and root are the same LinearLayout object.
    return new CustomNoNetworkViewBinding((LinearLayout) rootView, container);
  }

  /**
   * Inflates the layout and binds the views in the layout to the corresponding fields in the class.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout.
   * @return A new instance of the CustomNoNetworkViewBinding class with the views bound to the corresponding fields.
   */
  @NonNull
  public static CustomNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds the views in the layout to the corresponding fields in the class.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout.
   * @param parent The parent ViewGroup of the inflated layout.
   * @param attachToParent Whether the inflated layout should be attached to the parent ViewGroup.
   * @return A new instance of the CustomNoNetworkViewBinding class with the views bound to the corresponding fields.
   */
  @NonNull
  public static CustomNoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. The parent, if any, only supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.custom_no_network_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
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
