/*
 * Gives typed access to the item_early_user layout: a LinearLayout root holding an amount TextView
 * and a CircleImageView. Both inflate overloads end in bind, and bind is the only path to an
 * instance because the constructor is private. bind fills the final fields once, after it has
 * found every required child.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEarlyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final CircleImageView usernameAvatar;

  private ItemEarlyUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView amountText, @NonNull CircleImageView usernameAvatar) {
    this.rootView = rootView;
    // layout gets the same object as rootView, because bind casts the one root view for both.
    this.layout = layout;
    this.amountText = amountText;
    this.usernameAvatar = usernameAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarlyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarlyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater size the root for that
    // parent, and attaching happens once, in the step below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_early_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarlyUserBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first absent view;
    // if both children are missing, the message names early_amount_tv.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before the missing-view check.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.early_amount_tv;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.early_username_iv;
      CircleImageView usernameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (usernameAvatar == null) {
        break missingId;
      }

      return new ItemEarlyUserBinding((LinearLayout) rootView, layout, amountText, usernameAvatar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
