/*
 * Gives typed access to a layout whose root is a LinearLayout with one required TextView child.
 * Both inflate overloads build the view tree and pass its root to bind, which finds the child by
 * ID and then wraps the root. If the child is absent, bind throws NullPointerException instead of
 * returning a binding.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class EmptyViewPddAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonToAuth;

  @NonNull
  public final LinearLayout layout;

  private EmptyViewPddAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonToAuth,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.buttonToAuth = buttonToAuth;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewPddAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewPddAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs;
    // passing parent still lets the inflater apply layout params, and if attachToParent is true
    // then parent must be non-null for addView.
    View root = inflater.inflate(R.layout.empty_view_pdd_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewPddAuthBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor call with id still set to the lookup that failed, so the
    // exception below names that exact view.
    missingId: {
      id = R.id.button_to_auth;
      TextView buttonToAuth = rootView.findViewById(id);
      if (buttonToAuth == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // rather than the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      return new EmptyViewPddAuthBinding((LinearLayout) rootView, buttonToAuth, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
