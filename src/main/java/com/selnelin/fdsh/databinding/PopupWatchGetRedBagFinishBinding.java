/*
 * Binds the popup_watch_get_red_bag_finish layout: a LinearLayout root plus a nested LinearLayout,
 * a close ImageView and a TextView. Both inflate paths funnel into bind, which checks cl_content,
 * iv_close and tv_to_buy in that order. bind returns a binding only when all three exist and
 * otherwise throws, naming the first missing id.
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

/**
 * Typed handles to the views of popup_watch_get_red_bag_finish that WatchGetRedBagFinishPopup uses.
 */
public final class PopupWatchGetRedBagFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvToBuy;

  private PopupWatchGetRedBagFinishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContent,
      @NonNull ImageView ivClose,
      @NonNull TextView tvToBuy) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvToBuy = tvToBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWatchGetRedBagFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWatchGetRedBagFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_watch_get_red_bag_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWatchGetRedBagFinishBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still names the view that was not found, and the message uses it.
    // For example, a layout lacking iv_close reports iv_close even if tv_to_buy is also missing.
    int id;
    missingId: {
      id = R.id.cl_content;
      // The lookup is generic, so a view with this id that is not a LinearLayout throws
      // ClassCastException at this assignment, not a null.
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_to_buy;
      TextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      // The layout root must itself be a LinearLayout for this cast to succeed.
      return new PopupWatchGetRedBagFinishBinding((LinearLayout) rootView, clContent, ivClose, tvToBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
