/*
 * Binds the item_mine_avatar layout: a LinearLayout root with nine required children. These are a
 * CircleImageView from the circleimageview library, four ImageViews, a nested LinearLayout and
 * three TextViews. inflate creates the tree and bind resolves each child in turn. bind builds the
 * binding only when all nine exist, and otherwise throws a NullPointerException naming the first
 * id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMineAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from image_avatar and typed as CircleImageView, so a plain ImageView under that id fails
   * with ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView pendant;

  /**
   * A LinearLayout nested under the root, bound from invite_code_container.
   */
  @NonNull
  public final LinearLayout inviteCodeContainer;

  /**
   * Bound from iv_bind_wechat.
   */
  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView headTag;

  /**
   * Bound from iv_qr_code. headTag comes from iv_head_tag, and pendant from image_pendant.
   */
  @NonNull
  public final ImageView qrCode;

  /**
   * Bound from tv_copy and typed as a TextView.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView nickName;

  private ItemMineAvatarBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView pendant, @NonNull LinearLayout inviteCodeContainer,
      @NonNull ImageView wechatIcon, @NonNull ImageView headTag, @NonNull ImageView qrCode,
      @NonNull TextView copyButton, @NonNull TextView inviteCode, @NonNull TextView nickName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.pendant = pendant;
    this.inviteCodeContainer = inviteCodeContainer;
    this.wechatIcon = wechatIcon;
    this.headTag = headTag;
    this.qrCode = qrCode;
    this.copyButton = copyButton;
    this.inviteCode = inviteCode;
    this.nickName = nickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in id-name order, from image_avatar to tv_nick_name, and the first null
    // breaks out. For example, a layout lacking iv_qr_code and tv_copy fails with id ==
    // R.id.iv_qr_code. The three TextView ids after it are never searched.
    missingId: {
      id = R.id.image_avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image_pendant;
      ImageView pendant = ViewBindings.findChildViewById(rootView, id);
      if (pendant == null) {
        break missingId;
      }

      id = R.id.invite_code_container;
      // findChildViewById searches below the root's direct children as well, so
      // invite_code_container can sit at any depth under the root.
      LinearLayout inviteCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeContainer == null) {
        break missingId;
      }

      id = R.id.iv_bind_wechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_tag;
      ImageView headTag = ViewBindings.findChildViewById(rootView, id);
      if (headTag == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds. The argument order here
      // must match the constructor's parameter order.
      return new ItemMineAvatarBinding((LinearLayout) rootView, avatar, pendant,
          inviteCodeContainer, wechatIcon, headTag, qrCode, copyButton, inviteCode, nickName);
    }
    // id names the child whose lookup returned null, which becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
