/*
 * Binds the seckill_error_view layout: a LinearLayout root that also serves as the container
 * field, plus a required TextView with the ID error_retry_view. bind looks up the TextView first
 * and throws with its resource name if it is absent. Only after that does bind treat the root as
 * the container.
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
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class SeckillErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorRetryView;

  @NonNull
  public final LinearLayout container;

  private SeckillErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorRetryView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.errorRetryView = errorRetryView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root rather than the parent, and any
    // attaching is done explicitly.
    View root = inflater.inflate(R.layout.seckill_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // If error_retry_view is not found, control breaks to the throw after the block with id still
    // set to that ID.
    missingId: {
      id = R.id.error_retry_view;
      TextView errorRetryView = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryView == null) {
        break missingId;
      }

      // container is the root view itself, so container and getRoot both refer to the same
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new SeckillErrorViewBinding((LinearLayout) rootView, errorRetryView, container);
    }
    // Produces a name such as package:id/error_retry_view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
