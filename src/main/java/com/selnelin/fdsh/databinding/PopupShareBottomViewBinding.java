/*
 * Wraps popup_share_bottom_view in a binding whose root is a LinearLayout. inflate builds the view
 * tree, and bind casts the root and then resolves six required children by id: one image, one
 * container and four text views. The lookups run in a fixed order, and the first one that returns
 * null aborts bind with an exception naming that id. A returned binding therefore never holds a
 * null view.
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

public final class PopupShareBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same instance as root, because bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView triangleImage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView shareMomentText;

  @NonNull
  public final TextView shareQqText;

  @NonNull
  public final TextView shareSaveText;

  @NonNull
  public final TextView shareWxText;

  private PopupShareBottomViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull ImageView triangleImage, @NonNull LinearLayout llContent,
      @NonNull TextView shareMomentText, @NonNull TextView shareQqText,
      @NonNull TextView shareSaveText, @NonNull TextView shareWxText) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.triangleImage = triangleImage;
    this.llContent = llContent;
    this.shareMomentText = shareMomentText;
    this.shareQqText = shareQqText;
    this.shareSaveText = shareSaveText;
    this.shareWxText = shareWxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupShareBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflater always returns this
    // layout's root rather than the parent. Attaching happens below.
    View root = inflater.inflate(R.layout.popup_share_bottom_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the same lookups apply in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static PopupShareBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any id is
      // looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.iv_triangle;
      ImageView triangleImage = ViewBindings.findChildViewById(rootView, id);
      if (triangleImage == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tv_share_save;
      TextView shareSaveText = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveText == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView shareWxText = ViewBindings.findChildViewById(rootView, id);
      if (shareWxText == null) {
        break missingId;
      }

      return new PopupShareBottomViewBinding((LinearLayout) rootView, rootLayout, triangleImage,
          llContent, shareMomentText, shareQqText, shareSaveText, shareWxText);
    }
    // The name follows lookup order: if both iv_triangle and tv_share_save are absent, only
    // iv_triangle's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
