/*
 * Binds the fragment_home_web layout, whose root LinearLayout is the only view exposed. Both
 * inflate overloads build the layout and pass it to bind, which does no id lookups and so never
 * fails on a missing child.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class FragmentHomeWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webContainer;

  private FragmentHomeWebBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webContainer) {
    this.rootView = rootView;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWebBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time; this check turns a null root into an
    // immediate exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // webContainer is the root itself, so it and getRoot return the same object. A root of another
    // type fails here with ClassCastException.
    LinearLayout webContainer = (LinearLayout) rootView;

    return new FragmentHomeWebBinding((LinearLayout) rootView, webContainer);
  }
}
