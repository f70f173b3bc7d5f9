/*
 * Binds a small FrameLayout-rooted layout that holds a title TextView and an ImageView stored in
 * the field line, and also exposes the root as container. inflate inflates the layout and calls
 * bind. bind looks up the two children by ID and builds the binding, or throws an exception naming
 * the first one missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutDyliveCustomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView title;

  private LayoutDyliveCustomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView line, @NonNull TextView title) {
    this.rootView_ = rootView;
    this.container = container;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutDyliveCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDyliveCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take the parent's layout parameters
    // without being added. The addView call below attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_dylive_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDyliveCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_line;
      // tv_line must be an ImageView in the layout. The generic lookup casts to the assigned type,
      // so a view of another class under this ID throws ClassCastException.
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutDyliveCustomBinding((FrameLayout) rootView, container, line, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
