/*
 * Wraps an inflated holder_avatar_helper_pendant_item layout, a LinearLayout root with a pendant
 * image and a name text, in typed fields. Both inflate overloads end in bind, which returns the
 * binding or throws NullPointerException naming the first missing id.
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

public final class HolderAvatarHelperPendantItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView pendantImage;

  @NonNull
  public final TextView nameText;

  private HolderAvatarHelperPendantItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView pendantImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.container = container;
    this.pendantImage = pendantImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAvatarHelperPendantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAvatarHelperPendantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView below, so bind gets the layout root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_avatar_helper_pendant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAvatarHelperPendantItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it on the view that was missing. With
    // iv_pendant present and tv_name absent, the message names tv_name.
    missingId: {
      id = R.id.iv_pendant;
      ImageView pendantImage = ViewBindings.findChildViewById(rootView, id);
      if (pendantImage == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once iv_pendant has been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new HolderAvatarHelperPendantItemBinding((LinearLayout) rootView, container,
          pendantImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
