/*
 * Binds the item_privilege_item layout to typed fields: a RoundedImageView and two TextViews under
 * a ConstraintLayout root, with the root also exposed as container. The inflate overloads create
 * the tree and call bind. bind casts the root, looks up iv_privilege, tv_privilege_content and
 * tv_privilege_name in that order, and throws a NullPointerException for the first one that is
 * absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class ItemPrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as the app's RoundedImageView, so the view with id iv_privilege must be that class for
   * the lookup's generic return to be used without a ClassCastException.
   */
  @NonNull
  public final RoundedImageView privilegeImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  private ItemPrivilegeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RoundedImageView privilegeImage,
      @NonNull TextView content, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.privilegeImage = privilegeImage;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must supply layout params when
    // adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_privilege_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any child is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step sets id before searching, so a break leaves id naming the missing view. For
      // example, if tv_privilege_content is missing, tv_privilege_name is not searched and the
      // message names tv_privilege_content.
      id = R.id.iv_privilege;
      RoundedImageView privilegeImage = ViewBindings.findChildViewById(rootView, id);
      if (privilegeImage == null) {
        break missingId;
      }

      id = R.id.tv_privilege_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_privilege_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootView and container are the same object; the three looked-up children follow in lookup
      // order.
      return new ItemPrivilegeItemBinding((ConstraintLayout) rootView, container, privilegeImage,
          content, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
