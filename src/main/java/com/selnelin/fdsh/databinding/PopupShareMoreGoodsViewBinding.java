/*
 * Binds the popup_share_more_goods_view layout to five required views under a ConstraintLayout
 * root. inflate creates the tree and forwards it to bind. bind checks the children in a fixed
 * order and constructs the binding only when all five exist. The first missing id aborts the
 * search with an exception that names it, so every public field of a returned binding is non-null.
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

public final class PopupShareMoreGoodsViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot, taken from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvShareMaterial;

  @NonNull
  public final TextView tvSharePosters;

  @NonNull
  public final TextView tvWarnContent;

  /**
   * Reached only after bind has found all five children.
   */
  private PopupShareMoreGoodsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull LinearLayout ll, @NonNull TextView tvShareMaterial,
      @NonNull TextView tvSharePosters, @NonNull TextView tvWarnContent) {
    this.rootView = rootView;
    this.close = close;
    this.ll = ll;
    this.tvShareMaterial = tvShareMaterial;
    this.tvSharePosters = tvSharePosters;
    this.tvWarnContent = tvWarnContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareMoreGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation; the caller is responsible for placing getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareMoreGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the layout root itself is returned and a non-null
    // parent only shapes its layout params. The manual addView below throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_share_more_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareMoreGoodsViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view. If close and
    // ll exist but tv_share_material does not, the third check breaks and that id is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_share_material;
      TextView tvShareMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMaterial == null) {
        break missingId;
      }

      id = R.id.tv_share_posters;
      TextView tvSharePosters = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePosters == null) {
        break missingId;
      }

      id = R.id.tv_warn_content;
      TextView tvWarnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PopupShareMoreGoodsViewBinding((ConstraintLayout) rootView, close, ll,
          tvShareMaterial, tvSharePosters, tvWarnContent);
    }
    // Builds the message from the full resource name of the failed id; an id unknown to the
    // resources throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
