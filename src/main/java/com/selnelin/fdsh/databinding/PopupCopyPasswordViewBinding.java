/*
 * Binds the popup_copy_password_view layout, whose root is a RelativeLayout, to typed fields. The
 * fields are two text buttons, a RecyclerView, a CheckBox and an ImageView. The inflate overloads
 * build the tree and pass it to bind, which finds the five children by id in field order and
 * throws on the first one missing. A returned instance therefore holds all five views.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupCopyPasswordViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final RecyclerView contentSelectRy;

  @NonNull
  public final CheckBox selectAllCb;

  @NonNull
  public final ImageView topImage;

  private PopupCopyPasswordViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSure, @NonNull RecyclerView contentSelectRy,
      @NonNull CheckBox selectAllCb, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.contentSelectRy = contentSelectRy;
    this.selectAllCb = selectAllCb;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCopyPasswordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCopyPasswordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, then attaches by addView if asked. This way
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.popup_copy_password_view, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCopyPasswordViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_cancel, btn_sure, content_select_ry, selectAll_cb, top_image.
    // The first null breaks out with id still set to that entry.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.content_select_ry;
      RecyclerView contentSelectRy = ViewBindings.findChildViewById(rootView, id);
      if (contentSelectRy == null) {
        break missingId;
      }

      id = R.id.selectAll_cb;
      CheckBox selectAllCb = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCb == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new PopupCopyPasswordViewBinding((RelativeLayout) rootView, btnCancel, btnSure,
          contentSelectRy, selectAllCb, topImage);
    }
    // Builds the error from the resource name of the first missing id. For example, a missing
    // selectAll_cb yields a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
