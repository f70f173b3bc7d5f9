/*
 * Wraps popup_share_common in a binding. inflate builds the tree, and bind resolves nine required
 * children by id, then stores them with the LinearLayout root. The lookups follow a fixed order,
 * and the first one returning null makes bind throw a NullPointerException naming that id, so no
 * field of a returned binding is null. The root view is reachable both through getRoot and through
 * the public rootContainer field.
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

public final class PopupShareCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView shareMomentText;

  @NonNull
  public final TextView shareQqText;

  @NonNull
  public final TextView shareQzoneText;

  @NonNull
  public final TextView shareSaveText;

  @NonNull
  public final TextView shareWxText;

  @NonNull
  public final TextView titleText;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it is the same object as root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tipsText;

  /**
   * Private; bind is the only caller and passes only views that were found.
   */
  private PopupShareCommonBinding(@NonNull LinearLayout root, @NonNull TextView cancelText,
      @NonNull TextView shareMomentText, @NonNull TextView shareQqText,
      @NonNull TextView shareQzoneText, @NonNull TextView shareSaveText,
      @NonNull TextView shareWxText, @NonNull TextView titleText,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout llContent,
      @NonNull TextView tipsText) {
    this.root = root;
    this.cancelText = cancelText;
    this.shareMomentText = shareMomentText;
    this.shareQqText = shareQqText;
    this.shareQzoneText = shareQzoneText;
    this.shareSaveText = shareSaveText;
    this.shareWxText = shareWxText;
    this.titleText = titleText;
    this.rootContainer = rootContainer;
    this.llContent = llContent;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false, so it returns the layout's root. parent only supplies
    // layout params, and the attach happens by hand below.
    View root = inflater.inflate(R.layout.popup_share_common, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_share_tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.common_share_tv_share_moment;
      TextView shareMomentText = ViewBindings.findChildViewById(rootView, id);
      if (shareMomentText == null) {
        break missingId;
      }

      id = R.id.common_share_tv_share_qq;
      TextView shareQqText = ViewBindings.findChildViewById(rootView, id);
      if (shareQqText == null) {
        break missingId;
      }

      id = R.id.common_share_tv_share_qzone;
      TextView shareQzoneText = ViewBindings.findChildViewById(rootView, id);
      if (shareQzoneText == null) {
        break missingId;
      }

      id = R.id.common_share_tv_share_save;
      TextView shareSaveText = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveText == null) {
        break missingId;
      }

      id = R.id.common_share_tv_share_wx;
      TextView shareWxText = ViewBindings.findChildViewById(rootView, id);
      if (shareWxText == null) {
        break missingId;
      }

      id = R.id.common_share_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast runs after the seven text lookups. A missing text view is therefore reported
      // before the root's type is checked, and a root that is not a LinearLayout throws
      // ClassCastException only after those seven are found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.share_tips_tv;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // rootLayout goes into the rootContainer parameter and rootView is cast again for root, so
      // both fields hold the same view.
      return new PopupShareCommonBinding((LinearLayout) rootView, cancelText, shareMomentText,
          shareQqText, shareQzoneText, shareSaveText, shareWxText, titleText, rootLayout, llContent,
          tipsText);
    }
    // Names only the first missing id in lookup order, for example
    // "com.selnelin.fdsh:id/share_tips_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
