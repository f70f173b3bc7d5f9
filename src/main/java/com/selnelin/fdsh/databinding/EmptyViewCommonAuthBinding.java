/*
 * Binds the empty_view_common_auth layout, whose LinearLayout root holds two TextViews used as
 * buttons and a title TextView. bind looks up button_to_auth, button_to_refresh and tv_auth_title,
 * in that order, and throws at the first one that is missing. The root itself becomes the
 * authLayout field without any lookup. The inflate methods only create the tree and then delegate
 * to bind.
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

public final class EmptyViewCommonAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authButton;

  @NonNull
  public final TextView refreshButton;

  /**
   * This is the same object as rootView, since bind fills it by casting the root rather than by
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout authLayout;

  @NonNull
  public final TextView authTitle;

  private EmptyViewCommonAuthBinding(@NonNull LinearLayout rootView, @NonNull TextView authButton,
      @NonNull TextView refreshButton, @NonNull LinearLayout authLayout,
      @NonNull TextView authTitle) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.refreshButton = refreshButton;
    this.authLayout = authLayout;
    this.authTitle = authTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewCommonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewCommonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but never attaches through the inflater; attaching
    // happens in the branch below, so it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_view_common_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewCommonAuthBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the earliest one in the
      // order is the one reported.
      id = R.id.button_to_auth;
      TextView authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      id = R.id.button_to_refresh;
      TextView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root layout is exposed as its own field as well.
      LinearLayout authLayout = (LinearLayout) rootView;

      id = R.id.tv_auth_title;
      TextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as authLayout, so getRoot() and
      // authLayout return the same view.
      return new EmptyViewCommonAuthBinding((LinearLayout) rootView, authButton, refreshButton,
          authLayout, authTitle);
    }
    // Reached only through a break; id then holds the id of the lookup that returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
