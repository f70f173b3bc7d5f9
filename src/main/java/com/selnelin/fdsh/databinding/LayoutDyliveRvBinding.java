/*
 * Binds a layout that consists of a single RecyclerView, which serves as both the root and the
 * list field. There are no children to look up, so bind only checks the view for null and casts
 * it. inflate inflates the layout and hands the root to bind.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

import java.util.Objects;

public final class LayoutDyliveRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView_;

  @NonNull
  public final RecyclerView list;

  private LayoutDyliveRvBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView_ = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutDyliveRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDyliveRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dylive_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDyliveRvBinding bind(@NonNull View rootView) {
    // With no ID lookups there is no missing-view path, so a null root is the only failure
    // reported by name. A root that is not a RecyclerView throws ClassCastException below.
    Objects.requireNonNull(rootView, "rootView");

    RecyclerView list = (RecyclerView) rootView;

    return new LayoutDyliveRvBinding((RecyclerView) rootView, list);
  }
}
