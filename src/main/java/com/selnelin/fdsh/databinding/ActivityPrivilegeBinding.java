/*
 * Wraps the activity_privilege layout, whose root is a FrameLayout, and exposes that root both
 * through getRoot and as the public field frameLayout, which are the same object. Either inflate
 * overload ends in bind, which looks up no child views.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

import java.util.Objects;

public final class ActivityPrivilegeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityPrivilegeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not parent, reaches bind; attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegeBinding bind(@NonNull View rootView) {
    // The only explicit check: a null root throws NullPointerException with the message rootView,
    // and a root of another class fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivityPrivilegeBinding((FrameLayout) rootView, frameLayout);
  }
}
