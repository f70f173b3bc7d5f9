/*
 * Inflates the popup_red_bag_reward_video layout and binds its two required children, iv_close and
 * iv_image, to final fields. Both inflate overloads end in bind, the only caller of the private
 * constructor, so a binding is made only once both views are found, and then holds no null views.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

/**
 * Typed handles to the views of popup_red_bag_reward_video that RedBagRewardVideoPopup uses.
 */
public final class PopupRedBagRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivImage;

  private PopupRedBagRewardVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRedBagRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRedBagRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. Attaching is
    // done by hand below, which needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_red_bag_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRedBagRewardVideoBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a failed lookup breaks out with the right name. If iv_close
    // is found but iv_image is not, the message names iv_image.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new PopupRedBagRewardVideoBinding((LinearLayout) rootView, ivClose, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
