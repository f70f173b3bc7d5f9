/*
 * Binds layout_float_container, a FrameLayout root holding one image view, to typed fields.
 * inflate creates the tree, and bind resolves the image by id or throws naming it.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutFloatContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Points at the same FrameLayout as rootView rather than at a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView jumpView;

  private LayoutFloatContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView jumpView) {
    this.rootView = rootView;
    this.container = container;
    this.jumpView = jumpView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is added to it only below and only when asked,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_float_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      // findChildViewById takes its result type from the variable, so a view of another class
      // under this id fails here with ClassCastException instead of the missing-view error.
      id = R.id.tv_jump;
      ImageView jumpView = ViewBindings.findChildViewById(rootView, id);
      if (jumpView == null) {
        break missingId;
      }

      return new LayoutFloatContainerBinding((FrameLayout) rootView, container, jumpView);
    }
    // Reached only through the break; id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
