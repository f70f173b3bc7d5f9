/*
 * Inflates the popup_update_view layout and binds an ImageView and four TextViews to final fields.
 * Each inflate overload leads to bind, which does the lookups in a fixed order and is the only
 * caller of the private constructor, so a binding either has all five views or is never made.
 * getRoot returns the LinearLayout root.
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
 * Typed handles to the views of popup_update_view that UpdatePopup uses.
 */
public final class PopupUpdateViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView ignoreText;

  @NonNull
  public final TextView updateText;

  private PopupUpdateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage,
      @NonNull TextView contentText,
      @NonNull TextView downloadText,
      @NonNull TextView ignoreText,
      @NonNull TextView updateText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentText = contentText;
    this.downloadText = downloadText;
    this.ignoreText = ignoreText;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached and gets
   * no LayoutParams from its layout_ attributes.
   */
  @NonNull
  public static PopupUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted, so inflate returns the layout root and not
    // parent. addView below requires a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names the absent view. If
    // content_text is found but download_text is not, the exception names download_text.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.ignore_text;
      TextView ignoreText = ViewBindings.findChildViewById(rootView, id);
      if (ignoreText == null) {
        break missingId;
      }

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PopupUpdateViewBinding((LinearLayout) rootView, closeImage, contentText, downloadText, ignoreText, updateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
