/*
 * Inflates the popup_tian_mao_u_share_image_view layout and binds one ImageView and four TextViews
 * to final fields. inflate leads to bind, which looks up each id in turn and passes the results to
 * the private constructor; getRoot then gives the LinearLayout root to the caller. bind is public,
 * so it can also wrap a view tree inflated by other code.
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
 * Typed handles to the views of popup_tian_mao_u_share_image_view that TianMaoUPopup uses.
 */
public final class PopupTianMaoUShareImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor from a successful lookup, so it is never null in a constructed
   * binding.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView shareMomentText;

  @NonNull
  public final TextView shareQqText;

  @NonNull
  public final TextView shareSaveText;

  @NonNull
  public final TextView shareWxText;

  private PopupTianMaoUShareImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage,
      @NonNull TextView shareMomentText,
      @NonNull TextView shareQqText,
      @NonNull TextView shareSaveText,
      @NonNull TextView shareWxText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.shareMomentText = shareMomentText;
    this.shareQqText = shareQqText;
    this.shareSaveText = shareSaveText;
    this.shareWxText = shareWxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTianMaoUShareImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached, and its layout_
    // attributes produce no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTianMaoUShareImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever attachToParent says, so the returned root is the layout's own
    // LinearLayout. The optional addView below needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.popup_tian_mao_u_share_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTianMaoUShareImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups start at close_image and end at share_wx_text. If share_qq_text is missing, id
    // equals R.id.share_qq_text when the block is left, and the later ids are skipped.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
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

      id = R.id.share_save_text;
      TextView shareSaveText = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveText == null) {
        break missingId;
      }

      id = R.id.share_wx_text;
      TextView shareWxText = ViewBindings.findChildViewById(rootView, id);
      if (shareWxText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PopupTianMaoUShareImageViewBinding((LinearLayout) rootView, closeImage, shareMomentText, shareQqText, shareSaveText, shareWxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
