/*
 * Binds the item_privilege_classify layout, a header ImageView and a RecyclerView under a
 * ConstraintLayout root, to typed fields. The inflate overloads create the tree and pass it to
 * bind, which casts the root and then searches for the two children by id. bind returns the
 * binding once both children are found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemPrivilegeClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView brandChildList;

  private ItemPrivilegeClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView headerImage,
      @NonNull RecyclerView brandChildList) {
    this.rootView = rootView;
    this.container = container;
    this.headerImage = headerImage;
    this.brandChildList = brandChildList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not applied until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_privilege_classify, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeClassifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before the lookups, so a root of another type fails with a
      // ClassCastException before any id check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_privilege_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // id was set before the previous lookup, so if the header image was missing the break left
      // id as iv_privilege_header and this RecyclerView was not searched.
      id = R.id.ry_privilege_brandchild;
      RecyclerView brandChildList = ViewBindings.findChildViewById(rootView, id);
      if (brandChildList == null) {
        break missingId;
      }

      // Both the rootView and container arguments are the cast root.
      return new ItemPrivilegeClassifyBinding((ConstraintLayout) rootView, container, headerImage,
          brandChildList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
