/*
 * Inflates the fragment_material_new layout and exposes its views as typed final fields, so
 * callers avoid repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds the two required children, takes the root itself as the status view, and throws
 * with the missing view's resource name if either child is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

public final class FragmentMaterialNewBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RecyclerView conditionRv;

  @NonNull
  public final ViewPagerFixed viewPager;

  @NonNull
  public final MultipleStatusView statusView;

  private FragmentMaterialNewBinding(@NonNull MultipleStatusView rootView,
      @NonNull RecyclerView conditionRv, @NonNull ViewPagerFixed viewPager,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.conditionRv = conditionRv;
    this.viewPager = viewPager;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, while the
    // parent still supplies layout params; attaching is done by hand below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view for the message below.
    missingId: {
      id = R.id.material_new_rv_condition;
      RecyclerView conditionRv = ViewBindings.findChildViewById(rootView, id);
      if (conditionRv == null) {
        break missingId;
      }

      id = R.id.material_new_view_pager;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is itself the status view, so statusView and getRoot return the same object; a
      // root of any other type throws ClassCastException here.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      return new FragmentMaterialNewBinding((MultipleStatusView) rootView, conditionRv, viewPager,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
