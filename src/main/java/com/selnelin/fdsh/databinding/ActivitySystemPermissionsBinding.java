/*
 * Binds the activity_system_permissions layout to four typed fields under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind; bind looks up image_back, permission_rv,
 * permission_tips_tv and tv_title in that order and constructs the binding only if all four exist.
 * The first missing one ends bind with a NullPointerException naming its resource id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivitySystemPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView permissionRv;

  @NonNull
  public final TextView permissionTipsTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private ActivitySystemPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBack, @NonNull RecyclerView permissionRv,
      @NonNull TextView permissionTipsTv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.permissionRv = permissionRv;
    this.permissionTipsTv = permissionTipsTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout's own root; parent only lends layout params and
    // the addView below attaches it.
    View root = inflater.inflate(R.layout.activity_system_permissions, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast is made only in the return, after all four
   * lookups succeed.
   */
  @NonNull
  public static ActivitySystemPermissionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.permission_rv;
      RecyclerView permissionRv = ViewBindings.findChildViewById(rootView, id);
      if (permissionRv == null) {
        break missingId;
      }

      id = R.id.permission_tips_tv;
      TextView permissionTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsTv == null) {
        break missingId;
      }

      // Each search is confined to this root's descendants, so the same tv_title id in other
      // layouts does not collide here.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySystemPermissionsBinding((ConstraintLayout) rootView, imageBack,
          permissionRv, permissionTipsTv, tvTitle);
    }
    // Turns the leftover numeric id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
