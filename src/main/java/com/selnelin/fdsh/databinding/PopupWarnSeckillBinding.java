/*
 * Binds the popup_warn_seckill layout to its LinearLayout root and four typed views. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The fields are final and are set once
 * in the private constructor, so a binding keeps pointing at the one view tree it was built from.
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
 * Typed handles to the views of popup_warn_seckill that WarnCenterPopup uses.
 */
public final class PopupWarnSeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView okText;

  /**
   * Private, so instances come only from bind, and only after all four lookups have returned a
   * view.
   */
  private PopupWarnSeckillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImage,
      @NonNull ImageView contentImage,
      @NonNull TextView contentText,
      @NonNull TextView okText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.contentImage = contentImage;
    this.contentText = contentText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWarnSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so the parent only supplies layout
   * params. Adding the view to the parent happens here instead, which means attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static PopupWarnSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_warn_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWarnSeckillBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. When a lookup fails, the break leaves the labeled
    // block with id still set to that id. For example, a missing content_text leaves id at
    // R.id.content_text, and the exception message names that resource.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PopupWarnSeckillBinding((LinearLayout) rootView, closeImage, contentImage, contentText, okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
