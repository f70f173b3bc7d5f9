/*
 * Binds a FrameLayout-rooted layout that holds one tips TextView, and exposes the root itself as
 * container. inflate inflates the layout resource and passes the root to bind. bind finds the tips
 * view by ID and either wraps both views in a binding or throws an exception naming the missing
 * ID.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutDyliveTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final TextView tips;

  @NonNull
  public final FrameLayout container;

  private LayoutDyliveTvBinding(@NonNull FrameLayout rootView, @NonNull TextView tips,
      @NonNull FrameLayout container) {
    this.rootView_ = rootView;
    this.tips = tips;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutDyliveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDyliveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dylive_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDyliveTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one child is searched for, so any missing-view exception always names
      // dyLive_undergoing_tips_tv.
      id = R.id.dyLive_undergoing_tips_tv;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast only after the tips lookup succeeds, so a missing tips view is reported
      // even when the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      return new LayoutDyliveTvBinding((FrameLayout) rootView, tips, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
