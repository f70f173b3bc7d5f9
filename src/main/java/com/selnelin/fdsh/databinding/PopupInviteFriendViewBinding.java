/*
 * Inflates or binds the popup_invite_friend_view layout, exposing an avatar drawn with the
 * hdodenhof CircleImageView library, close and invite code TextViews, and a login Button. The
 * inflate methods produce the tree and forward it to bind, which resolves each child by id and
 * fails fast on the first absent one. The resulting binding wraps a LinearLayout root, and all
 * four fields are set once in the private constructor.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed handles to the views of popup_invite_friend_view that InviteFriendPopup uses.
 */
public final class PopupInviteFriendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns the found view to a CircleImageView variable, so the avatar_image element
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final Button loginButton;

  private PopupInviteFriendViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage,
      @NonNull TextView closeButton,
      @NonNull TextView inviteCodeText,
      @NonNull Button loginButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.closeButton = closeButton;
    this.inviteCodeText = inviteCodeText;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupInviteFriendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers without a parent: no layout params come from a container, and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupInviteFriendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_invite_friend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupInviteFriendViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow avatar_image, close_button, invite_code_text, login_button; since id is set
    // just before each search, a break leaves it on the child that returned null, and later
    // children are not searched.
    missingId: {
      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.invite_code_text;
      TextView inviteCodeText = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeText == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      return new PopupInviteFriendViewBinding((LinearLayout) rootView, avatarImage, closeButton, inviteCodeText, loginButton);
    }
    // Builds the error message from the resource name of the failed id; reaching this line means
    // at least one required child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
