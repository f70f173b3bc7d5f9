/*
 * Binds a FrameLayout-rooted item with a title and an indicator view, and exposes the root again
 * as the container field. Inflation goes through bind, which checks the children in order and
 * reports the first absent ID.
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

public final class HolderSuperSortIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final View indicator;

  private HolderSuperSortIndicatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView title, @NonNull View indicator) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSuperSortIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuperSortIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done separately when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.holder_super_sort_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSuperSortIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-ID error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.item_sort_indicator_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // id is overwritten only after title is found, so if both children are missing, the message
      // names the title ID and not this one.
      id = R.id.item_sort_indicator_view;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new HolderSuperSortIndicatorItemBinding((FrameLayout) rootView, container, title,
          indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
