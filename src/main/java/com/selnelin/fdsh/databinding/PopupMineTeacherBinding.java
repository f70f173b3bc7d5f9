/*
 * Binds the popup_mine_teacher layout to nine typed view fields under a ConstraintLayout root.
 * inflate creates the view tree from the layout and optionally adds it to a parent, then hands it
 * to bind; bind can also be called on a tree inflated elsewhere. bind looks up each child id in
 * declaration order and returns a binding only if all are present. Otherwise it throws
 * NullPointerException naming the first missing id.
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

public final class PopupMineTeacherBinding implements ViewBinding {
  /**
   * The same view bind received; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so a binding can only come from bind, which has checked that every argument is
   * non-null.
   */
  private PopupMineTeacherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageClose,
      @NonNull LinearLayout l1, @NonNull LinearLayout l2, @NonNull ImageView logo,
      @NonNull TextView tv1, @NonNull TextView tvClose, @NonNull TextView tvCode,
      @NonNull TextView tvCopy, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.l1 = l1;
    this.l2 = l2;
    this.logo = logo;
    this.tv1 = tv1;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMineTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot wherever
    // it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMineTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_mine_teacher, parent, false);
    // Done by hand, after inflating with attachToRoot false, because the inflater would otherwise
    // return the parent instead of the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMineTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each check below breaks out on the first null, skipping the return, so control reaches the
    // throw with id set to that view's id.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the popup_mine_teacher root is not a
      // ConstraintLayout.
      return new PopupMineTeacherBinding((ConstraintLayout) rootView, imageClose, l1, l2, logo,
          tv1, tvClose, tvCode, tvCopy, tvTips);
    }
    // For example, a layout without tv_copy stops at that lookup, so the message names tv_copy and
    // tv_tips is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
