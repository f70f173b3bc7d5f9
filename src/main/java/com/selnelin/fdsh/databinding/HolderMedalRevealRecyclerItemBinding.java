/*
 * Wraps the holder_medal_reveal_recycler_item layout, whose LinearLayout root is exposed only
 * through getRoot, since the binding keeps no child views.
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

public final class HolderMedalRevealRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HolderMedalRevealRecyclerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMedalRevealRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMedalRevealRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_medal_reveal_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMedalRevealRecyclerItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard against a null root, because
    // casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new HolderMedalRevealRecyclerItemBinding((LinearLayout) rootView);
  }
}
