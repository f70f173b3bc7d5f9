/*
 * Binds the views of the popup_continuous_signin layout so callers can reach its eleven named
 * child views as typed fields. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and throws on the first one it cannot
 * find. The constructor is private and called only from bind, so an instance holds non-null
 * references to views inside one tree whose root is a LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupContinuousSigninBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, so callers show or
   * attach the whole popup through it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ConstraintLayout left;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvNumBase;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every child view has been found.
   */
  private PopupContinuousSigninBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivMid,
      @NonNull ConstraintLayout left, @NonNull LinearLayout right, @NonNull TextView tvContinue,
      @NonNull TextView tvMax, @NonNull TextView tvNumBase, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivMid = ivMid;
    this.left = left;
    this.right = right;
    this.tvContinue = tvContinue;
    this.tvMax = tvMax;
    this.tvNumBase = tvNumBase;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContinuousSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContinuousSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can derive layout params from it, but always with attach
    // false. Attaching happens just below by addView, so the view handed to bind is always the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.popup_continuous_signin, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContinuousSigninBinding bind(@NonNull View rootView) {
    // id holds the id being looked up. After a break out of the labeled block, it still names the
    // view that was not found.
    int id;
    // Each lookup breaks out of this block on null. The return inside it runs only when all eleven
    // views are found.
    missingId: {
      id = R.id.bg;
      // Example: if bg is found but iv is absent, the break after the iv lookup leaves id equal to
      // R.id.iv, and the exception below names that id.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_mid;
      ImageView ivMid = ViewBindings.findChildViewById(rootView, id);
      if (ivMid == null) {
        break missingId;
      }

      id = R.id.left;
      ConstraintLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_num_base;
      TextView tvNumBase = ViewBindings.findChildViewById(rootView, id);
      if (tvNumBase == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new PopupContinuousSigninBinding((LinearLayout) rootView, bg, iv, ivClose, ivMid, left,
          right, tvContinue, tvMax, tvNumBase, tvSubTitle, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message says which view was missing.
    // Only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
