/*
 * Binds a LinearLayout-rooted item that pairs a title with a nested RecyclerView, and exposes the
 * root again as container. The inflate overloads funnel into bind, which resolves the list first
 * and then the title, and throws with the resource name of whichever is missing first.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderSuperSortRightParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Only located here; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final TextView title;

  private HolderSuperSortRightParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView contentList, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.contentList = contentList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSuperSortRightParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSuperSortRightParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that a parent's layout params apply; attachment follows only
    // on request.
    View root = inflater.inflate(R.layout.holder_super_sort_right_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSuperSortRightParentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens here: the root is the container, and a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.item_sort_content_rv;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.item_sort_content_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HolderSuperSortRightParentItemBinding((LinearLayout) rootView, container,
          contentList, title);
    }
    // Reached only by a break, when id holds the last ID tried; for example, a missing
    // item_sort_content_rv yields a message naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
