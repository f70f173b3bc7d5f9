/*
 * Inflates popup_choose_avatar and binds its LinearLayout root and three TextViews, tvCancel,
 * tvLocal and tvWechat, into final fields. bind looks them up in that order and throws a
 * NullPointerException naming the first missing id, so an instance exists only when all three are
 * present.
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

public final class PopupChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvWechat;

  /**
   * Called only from bind, after all three views were found.
   */
  private PopupChooseAvatarBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvLocal, @NonNull TextView tvWechat) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvLocal = tvLocal;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null unless attachToParent is true; otherwise it only supplies the layout params
   * given to the new root.
   */
  @NonNull
  public static PopupChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // If tv_local and tv_wechat are both missing, the block is left here and the message names
      // tv_local.
      id = R.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast needs popup_choose_avatar to have a LinearLayout as its root view.
      return new PopupChooseAvatarBinding((LinearLayout) rootView, tvCancel, tvLocal, tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
