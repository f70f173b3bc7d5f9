/*
 * Inflates the popup_share_app_view layout and binds one ImageView and four TextViews, found by
 * id, into final fields. inflate builds the view tree, bind looks up every child and hands them to
 * the private constructor, and getRoot returns the LinearLayout root. A binding exists only when
 * every lookup succeeds.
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
 * Typed handles to the views of popup_share_app_view that CenterShareAppPopup uses.
 */
public final class PopupShareAppViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView shareMomentText;

  @NonNull
  public final TextView shareQqText;

  @NonNull
  public final TextView shareQzoneText;

  @NonNull
  public final TextView shareWxText;

  /**
   * Private, so only bind can create an instance, and every argument has already been checked for
   * null.
   */
  private PopupShareAppViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon,
      @NonNull TextView shareMomentText,
      @NonNull TextView shareQqText,
      @NonNull TextView shareQzoneText,
      @NonNull TextView shareWxText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.shareMomentText = shareMomentText;
    this.shareQqText = shareQqText;
    this.shareQzoneText = shareQzoneText;
    this.shareWxText = shareWxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareAppViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and calls addView itself when attachToParent is true, so the binding
   * wraps the layout root. A true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static PopupShareAppViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_share_app_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareAppViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block does the work of a chain of nested ifs. Each failed lookup breaks to the
    // throw below, with id still naming the view that was missing.
    missingId: {
      id = R.id.close_icon;
      // The generic lookup result is assigned to ImageView, so a view of another class under this
      // id throws ClassCastException.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.share_moment_text;
      TextView shareMomentText = ViewBindings.findChildViewById(rootView, id);
      if (shareMomentText == null) {
        break missingId;
      }

      id = R.id.share_qq_text;
      TextView shareQqText = ViewBindings.findChildViewById(rootView, id);
      if (shareQqText == null) {
        break missingId;
      }

      id = R.id.share_qzone_text;
      TextView shareQzoneText = ViewBindings.findChildViewById(rootView, id);
      if (shareQzoneText == null) {
        break missingId;
      }

      id = R.id.share_wx_text;
      TextView shareWxText = ViewBindings.findChildViewById(rootView, id);
      if (shareWxText == null) {
        break missingId;
      }

      return new PopupShareAppViewBinding((LinearLayout) rootView, closeIcon, shareMomentText, shareQqText, shareQzoneText, shareWxText);
    }
    // Turns the numeric id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
