/*
 * Binds the views of the popup_bu_view layout to typed fields: a close image, three guidelines, a
 * container, an image, several text views and an ok button. inflate creates the layout and passes
 * its root to bind. bind resolves the children by id in a fixed order and throws naming the first
 * one that is missing. Several fields are named differently from the ids they are bound to, so
 * edits to the layout must keep the ids listed in bind, not the field names.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupBuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound to the id close, not close_iv.
   */
  @NonNull
  public final ImageView closeIv;

  /**
   * The three Guideline fields are ConstraintLayout helper views. They are looked up like any
   * other child, so each id must exist or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * Bound to the id ll.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * Bound to the id t.
   */
  @NonNull
  public final ImageView tImageView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvNeedCoin;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTimes;

  private PopupBuViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIv,
      @NonNull Guideline guideline, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull LinearLayout llContainer, @NonNull ImageView tImageView, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvMyCoin, @NonNull TextView tvNeedCoin,
      @NonNull TextView tvOk, @NonNull TextView tvTimes) {
    this.root = root;
    this.closeIv = closeIv;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.llContainer = llContainer;
    this.tImageView = tImageView;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvMyCoin = tvMyCoin;
    this.tvNeedCoin = tvNeedCoin;
    this.tvOk = tvOk;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root is returned and bind can use
    // it. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_bu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBuViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The order of checks decides which id is reported. If both tv_day and tv_month are missing,
    // tv_day is named, because it is checked first.
    missingId: {
      // This lookup uses the id close, while the field is closeIv.
      id = R.id.close;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.t;
      // The generic lookup is cast to ImageView on assignment, so the view with id t must be an
      // ImageView.
      ImageView tImageView = ViewBindings.findChildViewById(rootView, id);
      if (tImageView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_my_coin;
      TextView tvMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_need_coin;
      TextView tvNeedCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCoin == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Unlike the other bindings here, this
      // one has no rootContainer field.
      return new PopupBuViewBinding((ConstraintLayout) rootView, closeIv, guideline, guideline1,
          guideline2, llContainer, tImageView, tvDay, tvMonth, tvMyCoin, tvNeedCoin, tvOk, tvTimes);
    }
    // Only reached after a break. The id left in id is turned into its package:id/entry name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
