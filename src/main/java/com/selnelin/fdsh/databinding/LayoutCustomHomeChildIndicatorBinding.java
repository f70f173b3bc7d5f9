/*
 * Binds the child indicator layout, whose root is a LinearLayout, and exposes its subtitle and
 * title TextViews as final fields. The inflate overloads inflate the layout resource and hand the
 * root to bind, and bind can also be called directly on a view inflated elsewhere. Each child is
 * resolved once, when bind runs, so callers read fields instead of searching the view tree.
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

public final class LayoutCustomHomeChildIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which creates it only after both child views have
   * been found.
   */
  private LayoutCustomHomeChildIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView_ = rootView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutCustomHomeChildIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomHomeChildIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, and parent
    // only supplies layout parameters. The root is added to parent below only when the caller asks
    // for it.
    View root = inflater.inflate(R.layout.layout_custom_home_child_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomHomeChildIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of the block with id still holding that ID. So
    // if tv_sub_title is missing, it is reported before tv_title is ever checked.
    missingId: {
      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutCustomHomeChildIndicatorBinding((LinearLayout) rootView, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
