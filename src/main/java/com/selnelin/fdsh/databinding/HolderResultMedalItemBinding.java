/*
 * Binds holder_result_medal_item to typed references: a ConstraintLayout root with two ImageViews,
 * a ProgressBar and three TextViews. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves the six children by id in field order and stops at the first one missing. A
 * returned binding therefore has all six set, and the caller fills them with medal data. getRoot
 * returns the ConstraintLayout.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderResultMedalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivUpgrade;

  @NonNull
  public final ProgressBar pbMedalProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressTip;

  @NonNull
  public final TextView tvTarget;

  private HolderResultMedalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMedal, @NonNull ImageView ivUpgrade, @NonNull ProgressBar pbMedalProgress,
      @NonNull TextView tvProgress, @NonNull TextView tvProgressTip, @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.ivUpgrade = ivUpgrade;
    this.pbMedalProgress = pbMedalProgress;
    this.tvProgress = tvProgress;
    this.tvProgressTip = tvProgressTip;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderResultMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives the root no container layout params and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderResultMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching happens afterwards via addView. That
    // call fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.holder_result_medal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderResultMedalItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // The six lookups run in this order: medal, upgrade, progress bar, progress text, tip, target.
    // Suppose ivMedal and ivUpgrade are found but pb_medal_progress is not. Then id is
    // pb_medal_progress at the break, the message names it, and the last three views are never
    // searched.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_upgrade;
      ImageView ivUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (ivUpgrade == null) {
        break missingId;
      }

      id = R.id.pb_medal_progress;
      // findChildViewById is generic, so if the view with this id is not a ProgressBar, this
      // assignment throws ClassCastException instead of reporting a missing view.
      ProgressBar pbMedalProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbMedalProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_tip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      // Only reached once all six lookups returned non-null. A layout root other than
      // ConstraintLayout throws ClassCastException on the cast.
      return new HolderResultMedalItemBinding((ConstraintLayout) rootView, ivMedal, ivUpgrade,
          pbMedalProgress, tvProgress, tvProgressTip, tvTarget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
