/*
 * Wraps the fragment_feeds_list layout, whose root is a PersistentChildRecyclerView with no child
 * views bound. inflate creates that view, and bind checks it for null and casts it.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.recyclerview.PersistentChildRecyclerView;

import java.util.Objects;

public final class FragmentFeedsListBinding implements ViewBinding {
  @NonNull
  private final PersistentChildRecyclerView rootView;

  private FragmentFeedsListBinding(@NonNull PersistentChildRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PersistentChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feeds_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedsListBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView rather than failing inside
    // the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException.
    return new FragmentFeedsListBinding((PersistentChildRecyclerView) rootView);
  }
}
