/*
 * Wraps the popup_share_bottom_to_top_view layout in a binding. inflate creates the view tree and
 * hands it to bind, which casts the root to LinearLayout, looks up six required children by id and
 * stores them in final fields. A failed lookup makes bind throw rather than return a partly filled
 * binding. Callers read the children through the public fields and the root through getRoot.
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

public final class PopupShareBottomToTopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the same LinearLayout instance as root, since bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView shareMomentText;

  @NonNull
  public final TextView shareQqText;

  @NonNull
  public final TextView shareQzoneText;

  @NonNull
  public final TextView shareWxText;

  /**
   * Private, so instances come only from bind, which passes only views that were found.
   */
  private PopupShareBottomToTopViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llContent,
      @NonNull TextView cancelText, @NonNull TextView shareMomentText,
      @NonNull TextView shareQqText, @NonNull TextView shareQzoneText,
      @NonNull TextView shareWxText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.llContent = llContent;
    this.cancelText = cancelText;
    this.shareMomentText = shareMomentText;
    this.shareQqText = shareQqText;
    this.shareQzoneText = shareQzoneText;
    this.shareWxText = shareWxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupShareBottomToTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBottomToTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns this layout's own root, and attaching
    // is done by hand below. A parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.popup_share_bottom_to_top_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this call
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBottomToTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      TextView shareMomentText = ViewBindings.findChildViewById(rootView, id);
      if (shareMomentText == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView shareQqText = ViewBindings.findChildViewById(rootView, id);
      if (shareQqText == null) {
        break missingId;
      }

      id = R.id.tv_share_qzone;
      TextView shareQzoneText = ViewBindings.findChildViewById(rootView, id);
      if (shareQzoneText == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView shareWxText = ViewBindings.findChildViewById(rootView, id);
      if (shareWxText == null) {
        break missingId;
      }

      return new PopupShareBottomToTopViewBinding((LinearLayout) rootView, rootLayout, llContent,
          cancelText, shareMomentText, shareQqText, shareQzoneText, shareWxText);
    }
    // Reports only the first missing id in lookup order, for example
    // "com.selnelin.fdsh:id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
