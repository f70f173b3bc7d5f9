/*
 * Binds the popup_activate_task layout to three TextViews and one ImageView under a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * ids activate_content_Tv, activate_success_Tv, activate_title_Tv and ic_green_round_counterhook
 * in that order and stops at the first one that is missing. A missing view raises a
 * NullPointerException naming its id; otherwise the private constructor stores all four views with
 * the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Ids in this layout mix letter cases, such as activate_content_Tv, so references to them must
 * match that exact spelling.
 */
public final class PopupActivateTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView counterHookIcon;

  /**
   * Private, so instances come only from bind after all four lookups returned views.
   */
  private PopupActivateTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView successText, @NonNull TextView titleText,
      @NonNull ImageView counterHookIcon) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.successText = successText;
    this.titleText = titleText;
    this.counterHookIcon = counterHookIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActivateTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActivateTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root rather than parent; the
    // addView below handles attachment.
    View root = inflater.inflate(R.layout.popup_activate_task, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so passing attachToParent as true with a null parent is
      // not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActivateTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Falling out of this block through a break is the only path to the throw, with id holding the
    // lookup that failed.
    missingId: {
      id = R.id.activate_content_Tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.activate_success_Tv;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.activate_title_Tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ic_green_round_counterhook;
      ImageView counterHookIcon = ViewBindings.findChildViewById(rootView, id);
      if (counterHookIcon == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // class.
      return new PopupActivateTaskBinding((ConstraintLayout) rootView, contentText, successText,
          titleText, counterHookIcon);
    }
    // If activate_success_Tv were missing, for example, the message would end with
    // id/activate_success_Tv, and the later lookups would not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
