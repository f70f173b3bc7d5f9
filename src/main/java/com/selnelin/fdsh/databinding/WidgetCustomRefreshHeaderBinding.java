/*
 * Gives typed access to the refresh header's views: inflate turns the widget_custom_refresh_header
 * layout into a view tree and hands its root to bind. bind looks up the image and text children by
 * id and wraps them together with the root. The root is cast to RelativeLayout and stored twice,
 * as rootView and as layout. If a required child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class WidgetCustomRefreshHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView ivRefreshHeader;

  @NonNull
  public final TextView ivRefreshTv;

  private WidgetCustomRefreshHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull ImageView ivRefreshHeader,
      @NonNull TextView ivRefreshTv) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivRefreshHeader = ivRefreshHeader;
    this.ivRefreshTv = ivRefreshTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and then added by hand, so parent still
    // supplies layout params but the view is attached only on request. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.widget_custom_refresh_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCustomRefreshHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so breaking out leaves id holding the first child
    // that was not found, and the exception message names it.
    missingId: {
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.iv_refresh_header;
      ImageView ivRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshHeader == null) {
        break missingId;
      }

      id = R.id.iv_refresh_tv;
      TextView ivRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshTv == null) {
        break missingId;
      }

      return new WidgetCustomRefreshHeaderBinding((RelativeLayout) rootView, layout,
          ivRefreshHeader, ivRefreshTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
