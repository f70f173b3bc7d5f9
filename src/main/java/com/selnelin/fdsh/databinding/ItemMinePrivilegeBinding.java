/*
 * Binds the item_mine_privilege layout: a LinearLayout root with a StackAvatarView2, two text
 * views, an arrow image and a RecyclerView, all required. inflate creates the tree and bind finds
 * each child by id in declaration order, throwing with the first absent id's resource name. The
 * root itself is cast only after every lookup succeeds.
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
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView2;

public final class ItemMinePrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final StackAvatarView2 stackAvatar;

  @NonNull
  public final TextView privilegeIcon;

  @NonNull
  public final TextView privilegeNumber;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RecyclerView banner;

  /**
   * Private, so every instance comes from bind with all five children already checked for null.
   */
  private ItemMinePrivilegeBinding(@NonNull LinearLayout root,
      @NonNull StackAvatarView2 stackAvatar, @NonNull TextView privilegeIcon,
      @NonNull TextView privilegeNumber, @NonNull ImageView rightArrow,
      @NonNull RecyclerView banner) {
    this.root = root;
    this.stackAvatar = stackAvatar;
    this.privilegeIcon = privilegeIcon;
    this.privilegeNumber = privilegeNumber;
    this.rightArrow = rightArrow;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMinePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, its layout params apply to the root even when attachToParent is false;
    // attaching through addView below keeps that choice separate.
    View root = inflater.inflate(R.layout.item_mine_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_mine_stack_avatar;
      // The generic lookup takes its type from this variable, so a view with this id of another
      // type throws ClassCastException here rather than yielding null.
      StackAvatarView2 stackAvatar = ViewBindings.findChildViewById(rootView, id);
      if (stackAvatar == null) {
        break missingId;
      }

      id = R.id.mine_privilege_icon;
      TextView privilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (privilegeIcon == null) {
        break missingId;
      }

      id = R.id.mine_privilege_number;
      TextView privilegeNumber = ViewBindings.findChildViewById(rootView, id);
      if (privilegeNumber == null) {
        break missingId;
      }

      id = R.id.mine_right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.ry_banner;
      RecyclerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is last, so a missing child is reported before a wrong
      // root type.
      return new ItemMinePrivilegeBinding((LinearLayout) rootView, stackAvatar, privilegeIcon,
          privilegeNumber, rightArrow, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
