/*
 * Binds fragment_home_child_tab, whose root is itself a PersistentChildRecyclerView with no child
 * views looked up, so the binding holds nothing but that root.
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

public final class FragmentHomeChildTabBinding implements ViewBinding {
  @NonNull
  private final PersistentChildRecyclerView rootView;

  private FragmentHomeChildTabBinding(@NonNull PersistentChildRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PersistentChildRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentHomeChildTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_child_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChildTabBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, a null root is rejected explicitly with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a PersistentChildRecyclerView, for
    // example the root of some other layout.
    return new FragmentHomeChildTabBinding((PersistentChildRecyclerView) rootView);
  }
}
