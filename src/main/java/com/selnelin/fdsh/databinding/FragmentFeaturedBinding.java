/*
 * Holds typed references to the views of the fragment_featured layout, whose root is a
 * MultipleStatusView. bind finds two required children by ID and uses the root itself as
 * statusView, so getRoot and statusView return the same object.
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

public final class FragmentFeaturedBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final RecyclerView featuredRvCondition;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ViewPagerFixed featuredViewPager;

  private FragmentFeaturedBinding(@NonNull MultipleStatusView rootView,
      @NonNull RecyclerView featuredRvCondition, @NonNull MultipleStatusView statusView,
      @NonNull ViewPagerFixed featuredViewPager) {
    this.rootView = rootView;
    this.featuredRvCondition = featuredRvCondition;
    this.statusView = statusView;
    this.featuredViewPager = featuredViewPager;
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    // The inflater is asked not to attach, so attaching happens here and requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.featured_rv_condition;
      RecyclerView featuredRvCondition = ViewBindings.findChildViewById(rootView, id);
      if (featuredRvCondition == null) {
        break missingId;
      }

      // No lookup is needed because the root is the status view. A root of another type throws
      // ClassCastException here, before the pager is searched.
      MultipleStatusView statusView = (MultipleStatusView) rootView;

      id = R.id.featured_view_pager;
      ViewPagerFixed featuredViewPager = ViewBindings.findChildViewById(rootView, id);
      if (featuredViewPager == null) {
        break missingId;
      }

      // The root is cast a second time; both casts refer to the same object.
      return new FragmentFeaturedBinding((MultipleStatusView) rootView, featuredRvCondition,
          statusView, featuredViewPager);
    }
    // id holds the ID last assigned before a failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
