/*
 * Binds the worth indicator item layout, rooted at a LinearLayout, and gives access to its image
 * and title plus the root under the name container. inflate turns the layout resource into views
 * and passes the root to bind. bind checks the children in a fixed order, image first and then
 * title, and either builds the binding or throws.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutCustomHomeWorthIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private LayoutCustomHomeWorthIndicatorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout container, @NonNull TextView title) {
    this.rootView_ = rootView;
    this.image = image;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutCustomHomeWorthIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomHomeWorthIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_home_worth_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomHomeWorthIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root doubles as container, so it needs no lookup and can never be reported missing.
      // Only the image and title IDs can appear in the exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCustomHomeWorthIndicatorItemBinding((LinearLayout) rootView, image, container,
          title);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
