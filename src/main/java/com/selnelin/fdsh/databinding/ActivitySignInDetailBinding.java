/*
 * Holds typed references to the thirteen child views of the sign-in detail layout, among them two
 * RecyclerViews and a Switch. The static inflate methods build the tree from
 * R.layout.activity_sign_in_detail and pass its root to bind. bind finds each child by ID and
 * hands them to the private constructor, and the final fields stay fixed from then on. bind throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivitySignInDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout root in the confirmation binding; bind
   * casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivMonthBack;

  @NonNull
  public final ImageView ivMonthForward;

  @NonNull
  public final TextView signDate;

  @NonNull
  public final LinearLayout signInLlDate;

  /**
   * signInRvDate and signInRvWeek are separate lists, and neither gets an adapter or layout
   * manager here.
   */
  @NonNull
  public final RecyclerView signInRvDate;

  @NonNull
  public final RecyclerView signInRvWeek;

  /**
   * Uses the platform android.widget.Switch, so sign_in_switch in the layout must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch signInSwitch;

  @NonNull
  public final TextView signInTvDate;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvTip;

  /**
   * Private and only called by bind after all thirteen lookups succeed; it just stores the
   * references.
   */
  private ActivitySignInDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic1,
      @NonNull ImageView icBack, @NonNull ImageView ivMonthBack, @NonNull ImageView ivMonthForward,
      @NonNull TextView signDate, @NonNull LinearLayout signInLlDate,
      @NonNull RecyclerView signInRvDate, @NonNull RecyclerView signInRvWeek,
      @NonNull Switch signInSwitch, @NonNull TextView signInTvDate,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView tvNotify,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ic1 = ic1;
    this.icBack = icBack;
    this.ivMonthBack = ivMonthBack;
    this.ivMonthForward = ivMonthForward;
    this.signDate = signDate;
    this.signInLlDate = signInLlDate;
    this.signInRvDate = signInRvDate;
    this.signInRvWeek = signInRvWeek;
    this.signInSwitch = signInSwitch;
    this.signInTvDate = signInTvDate;
    this.titleContainer = titleContainer;
    this.tvNotify = tvNotify;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for the same reason as the confirmation binding: the inflater must return the
    // layout's own root for bind to search from. Attaching, if asked for, happens separately on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_sign_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds all thirteen IDs. Lookups run in the order written, so
   * the first absent ID is the one reported.
   */
  @NonNull
  public static ActivitySignInDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break from any lookup skips the constructor call, leaving id set to the ID that failed.
    missingId: {
      id = R.id.ic1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_month_back;
      ImageView ivMonthBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthBack == null) {
        break missingId;
      }

      id = R.id.iv_month_forward;
      ImageView ivMonthForward = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthForward == null) {
        break missingId;
      }

      id = R.id.sign_date;
      TextView signDate = ViewBindings.findChildViewById(rootView, id);
      if (signDate == null) {
        break missingId;
      }

      id = R.id.sign_in_ll_date;
      LinearLayout signInLlDate = ViewBindings.findChildViewById(rootView, id);
      if (signInLlDate == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_date;
      RecyclerView signInRvDate = ViewBindings.findChildViewById(rootView, id);
      if (signInRvDate == null) {
        break missingId;
      }

      id = R.id.sign_in_rv_week;
      RecyclerView signInRvWeek = ViewBindings.findChildViewById(rootView, id);
      if (signInRvWeek == null) {
        break missingId;
      }

      id = R.id.sign_in_switch;
      Switch signInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (signInSwitch == null) {
        break missingId;
      }

      id = R.id.sign_in_tv_date;
      TextView signInTvDate = ViewBindings.findChildViewById(rootView, id);
      if (signInTvDate == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivitySignInDetailBinding((LinearLayout) rootView, ic1, icBack, ivMonthBack,
          ivMonthForward, signDate, signInLlDate, signInRvDate, signInRvWeek, signInSwitch,
          signInTvDate, titleContainer, tvNotify, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name that getResourceName
    // returned for the failed ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
