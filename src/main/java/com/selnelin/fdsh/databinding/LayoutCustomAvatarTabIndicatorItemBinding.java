/*
 * Binds the layout_custom_avatar_tab_indicator_item layout, rooted in a FrameLayout, to a single
 * text field, avatarTv. The inflate methods inflate the layout and pass its root to bind, which
 * requires that one child.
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

public final class LayoutCustomAvatarTabIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avatarTv;

  private LayoutCustomAvatarTabIndicatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView avatarTv) {
    this.rootView = rootView;
    this.avatarTv = avatarTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAvatarTabIndicatorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAvatarTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot stays false, so the view returned
    // and bound is the item root itself.
    View root = inflater.inflate(R.layout.layout_custom_avatar_tab_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAvatarTabIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so it is the only id the error below can name.
      id = R.id.avatar_tv;
      TextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      return new LayoutCustomAvatarTabIndicatorItemBinding((FrameLayout) rootView, avatarTv);
    }
    // Reached only if avatar_tv is absent; the message then ends in :id/avatar_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
