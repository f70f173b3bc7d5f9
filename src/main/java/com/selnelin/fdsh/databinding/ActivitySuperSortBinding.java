/*
 * Binds the activity_super_sort layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the layout and hands its root to bind, which finds five children by id and reuses the
 * root itself as llContent. An instance is built only when all five are present; otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivitySuperSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  /**
   * Not a separate child: bind stores the root here, so llContent and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRightParent;

  @NonNull
  public final TextView tvSearch;

  private ActivitySuperSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTopBar,
      @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRightParent,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llContent = llContent;
    this.llTopBar = llTopBar;
    this.rvLeft = rvLeft;
    this.rvRightParent = rvRightParent;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the layout's root; parent only supplies layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_super_sort, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names drop the super_sort_ prefix of their ids, e.g. imageBack comes from
   * super_sort_iv_back.
   */
  @NonNull
  public static ActivitySuperSortBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.super_sort_iv_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a LinearLayout throws
      // ClassCastException after the back-button lookup but before the top-bar one, with no id in
      // the message.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.super_sort_ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.super_sort_rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.super_sort_rv_right_parent;
      RecyclerView rvRightParent = ViewBindings.findChildViewById(rootView, id);
      if (rvRightParent == null) {
        break missingId;
      }

      id = R.id.super_sort_tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as llContent.
      return new ActivitySuperSortBinding((LinearLayout) rootView, imageBack, llContent, llTopBar,
          rvLeft, rvRightParent, tvSearch);
    }
    // Builds the message from the id the failed lookup left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
