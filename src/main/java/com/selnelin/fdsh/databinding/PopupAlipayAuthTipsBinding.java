/*
 * Binds the popup_alipay_auth_tips layout, rooted at a ConstraintLayout, exposing five required
 * child views as fields: three text views, an image view and a linear layout. inflate produces the
 * view and forwards it to bind, which resolves each id in turn and builds the object only when all
 * lookups succeed. If any lookup fails, an exception reports the first id that was not found, so
 * callers never receive a binding with null views.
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

public final class PopupAlipayAuthTipsBinding implements ViewBinding {
  /**
   * Declared as ConstraintLayout to match the layout root; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView hand;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTips;

  private PopupAlipayAuthTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView go,
      @NonNull TextView hand, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.go = go;
    this.hand = hand;
    this.ivClose = ivClose;
    this.ll = ll;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlipayAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlipayAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false ensures bind receives the layout root, not parent; parent,
    // if present, only supplies layout params.
    View root = inflater.inflate(R.layout.popup_alipay_auth_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlipayAuthTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block on a null result leaves it
    // pointing at the missing view.
    missingId: {
      id = R.id.go;
      TextView go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.hand;
      TextView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All five views were found; the cast requires a ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new PopupAlipayAuthTipsBinding((ConstraintLayout) rootView, go, hand, ivClose, ll,
          tvTips);
    }
    // Yields a readable name like com.selnelin.fdsh:id/tv_tips for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
