/*
 * Binds item_avatarhelper_binder, a ConstraintLayout whose single required child is the
 * RecyclerView with ID avatar_rv. inflate builds the view tree and hands it to bind. If the list
 * is absent, bind throws with the missing ID's resource name rather than returning a binding with
 * a null field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemAvatarhelperBinderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView avatarList;

  private ItemAvatarhelperBinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarList) {
    this.rootView = rootView;
    this.avatarList = avatarList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarhelperBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarhelperBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching comes afterwards, so both inflate
    // overloads and bind share one path.
    View root = inflater.inflate(R.layout.item_avatarhelper_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarhelperBinderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the code after the block can report it; in this layout it
      // can only ever be avatar_rv.
      id = R.id.avatar_rv;
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      return new ItemAvatarhelperBinderBinding((ConstraintLayout) rootView, avatarList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
