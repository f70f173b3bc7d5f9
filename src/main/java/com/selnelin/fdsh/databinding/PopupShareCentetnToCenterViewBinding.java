/*
 * Wraps popup_share_centetn_to_center_view, whose root is a ConstraintLayout, in a binding.
 * inflate builds the tree, and bind resolves six required children by id into final fields in a
 * fixed order. The first id whose lookup returns null ends bind with a NullPointerException naming
 * that id, so every field of a returned binding is set. getRoot and rootLayout both give the same
 * ConstraintLayout.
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

public final class PopupShareCentetnToCenterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, since bind passes rootView for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView shareMomentText;

  @NonNull
  public final TextView shareQqText;

  @NonNull
  public final TextView shareQzoneText;

  @NonNull
  public final TextView shareWxText;

  private PopupShareCentetnToCenterViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout llContent,
      @NonNull ImageView cancelImage, @NonNull TextView shareMomentText,
      @NonNull TextView shareQqText, @NonNull TextView shareQzoneText,
      @NonNull TextView shareWxText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.llContent = llContent;
    this.cancelImage = cancelImage;
    this.shareMomentText = shareMomentText;
    this.shareQqText = shareQqText;
    this.shareQzoneText = shareQzoneText;
    this.shareWxText = shareWxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupShareCentetnToCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareCentetnToCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root. parent only
    // supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.popup_share_centetn_to_center_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareCentetnToCenterViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ll;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so this assignment casts the view found for
      // tv_cancel to ImageView. It throws ClassCastException if that view is any other kind.
      id = R.id.tv_cancel;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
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

      return new PopupShareCentetnToCenterViewBinding((ConstraintLayout) rootView, rootLayout,
          llContent, cancelImage, shareMomentText, shareQqText, shareQzoneText, shareWxText);
    }
    // Names only the first missing id in lookup order, for example "com.selnelin.fdsh:id/ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
