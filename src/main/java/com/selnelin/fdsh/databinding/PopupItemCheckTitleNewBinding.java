/*
 * Inflates or wraps popup_item_check_title_new, a LinearLayout root that holds a ConstraintLayout
 * item container with an icon ImageView and a name TextView. The inflate overloads create the tree
 * from the layout and call bind, which finds the three children by id and wraps them only if all
 * are present. When one is missing, bind throws an exception that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of popup_item_check_title_new that CheckTitleNewPopupViewBinder uses.
 */
public final class PopupItemCheckTitleNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemLayout is typed as ConstraintLayout, so the item_layout element must be that class; bind
   * would otherwise fail on the assignment with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  private PopupItemCheckTitleNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemLayout,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemCheckTitleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemCheckTitleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but not attached here, so the attachToParent flag alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.popup_item_check_title_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemCheckTitleNewBinding bind(@NonNull View rootView) {
    int id;
    // Searches item_layout, then iv_icon, then tv_name; the id assigned before each search is what
    // the error path reports if that search returns null.
    missingId: {
      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; the item container is a child of it, not the root
      // itself.
      return new PopupItemCheckTitleNewBinding((LinearLayout) rootView, itemLayout, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
