/*
 * Binds the alternate-login layout, a RelativeLayout root with a TextView and an ImageView, to
 * final fields. inflate creates the tree and bind checks both children before building the holder.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutOtherLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loginWxText;

  /**
   * Bound from tips_tv and typed ImageView, matching the lookup in bind; a different view class
   * under that id fails with ClassCastException.
   */
  @NonNull
  public final ImageView tipsIcon;

  private LayoutOtherLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView loginWxText,
      @NonNull ImageView tipsIcon) {
    this.rootView = rootView;
    this.loginWxText = loginWxText;
    this.tipsIcon = tipsIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflation never adds the view itself; only the branch below adds
    // it, and only once.
    View root = inflater.inflate(R.layout.layout_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // login_wx_tv is checked first, so it is the one reported even when tips_tv is also missing.
      id = R.id.login_wx_tv;
      TextView loginWxText = ViewBindings.findChildViewById(rootView, id);
      if (loginWxText == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      return new LayoutOtherLoginBinding((RelativeLayout) rootView, loginWxText, tipsIcon);
    }
    // The message uses the resource entry name rather than the raw integer id, so the failing
    // child can be read in the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
