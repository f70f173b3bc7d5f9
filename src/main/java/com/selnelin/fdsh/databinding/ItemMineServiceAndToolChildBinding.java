/*
 * Binds the item_mine_service_and_tool_child layout: a LinearLayout root with an image, a
 * sub-title and a title, all required. bind casts the root up front, then finds the three children
 * by id in order and throws on the first one absent, naming it by resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemMineServiceAndToolChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * root and layout are the same LinearLayout instance, both set from rootView in bind.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemMineServiceAndToolChildBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layout, @NonNull ImageView image, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.root = root;
    this.layout = layout;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMineServiceAndToolChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineServiceAndToolChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.item_mine_service_and_tool_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineServiceAndToolChildBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of another type throws ClassCastException before any
    // child is checked.
    LinearLayout layout = (LinearLayout) rootView;

    // id tracks the id being tried so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.mine_item_service_and_tool_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mine_item_service_and_tool_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.mine_item_service_and_tool_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMineServiceAndToolChildBinding((LinearLayout) rootView, layout, image,
          subTitle, title);
    }
    // For example, a missing sub-title leaves id at mine_item_service_and_tool_sub_title, and the
    // message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
