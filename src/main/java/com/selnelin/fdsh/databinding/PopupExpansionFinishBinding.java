/*
 * Binds the popup_expansion_finish layout: a LinearLayout root plus two ImageViews and three
 * TextViews, fetched by id in bind, which both inflate overloads call after inflating. A missing
 * child stops binding with an exception naming its id, so a returned instance always holds all
 * five views.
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

public final class PopupExpansionFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView continueText;

  @NonNull
  public final TextView titleText;

  private PopupExpansionFinishBinding(@NonNull LinearLayout rootView, @NonNull ImageView background,
      @NonNull ImageView closeIcon, @NonNull TextView text, @NonNull TextView continueText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.background = background;
    this.closeIcon = closeIcon;
    this.text = text;
    this.continueText = continueText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExpansionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExpansionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. The root is
    // attached by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_expansion_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExpansionFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in the order bg, iv_close, text, tv_continue, tv_title. If bg and iv_close
    // are present but text is absent, the break leaves id equal to R.id.text, and the exception
    // names it.
    missingId: {
      id = R.id.bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast succeeds only when the layout's root is a LinearLayout.
      return new PopupExpansionFinishBinding((LinearLayout) rootView, background, closeIcon, text,
          continueText, titleText);
    }
    // The message carries the full resource name of the last id tried rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
