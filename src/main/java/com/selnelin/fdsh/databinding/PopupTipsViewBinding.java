/*
 * Inflates the popup_tips_view layout and binds three required TextViews, found under the ids
 * cancel, desc and ok, to the fields cancelText, descText and okText. Both inflate overloads end
 * in bind, the only path to the private constructor, and getRoot returns the LinearLayout root.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of popup_tips_view that PermissionTipsPopup, TipsPopup uses.
 */
public final class PopupTipsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView okText;

  /**
   * Reached only from bind after all three lookups succeed, so no field can be null.
   */
  private PopupTipsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText,
      @NonNull TextView descText,
      @NonNull TextView okText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.descText = descText;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root. Attaching happens below and
    // fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.popup_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipsViewBinding bind(@NonNull View rootView) {
    int id;
    // Field names differ from the ids they come from. When a lookup breaks out, id still holds the
    // failing id, so a missing desc view yields a message naming desc, not descText.
    missingId: {
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      return new PopupTipsViewBinding((LinearLayout) rootView, cancelText, descText, okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
