/*
 * Binds a date cell layout whose root is a ConstraintLayout containing a second ConstraintLayout,
 * an icon, an indicator view and two text views. Inflation routes through bind, which looks up the
 * five children in order, casts the root into rootLayout, and throws naming the first missing ID.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderWelfareSignInDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.cl_container below the root, whereas rootLayout is the root itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView calendarIcon;

  /**
   * Same object as rootView, held in a second field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Declared as plain View, so the lookup accepts any view type under R.id.tv_calendar_indicator.
   */
  @NonNull
  public final View calendarIndicator;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView dateText;

  private HolderWelfareSignInDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView calendarIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull View calendarIndicator,
      @NonNull TextView score, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.container = container;
    this.calendarIcon = calendarIcon;
    this.rootLayout = rootLayout;
    this.calendarIndicator = calendarIndicator;
    this.score = score;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderWelfareSignInDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderWelfareSignInDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_welfare_sign_in_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderWelfareSignInDateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that the catch-all below can name the failing lookup: if
      // cl_container is found but iv_calendar_icon is not, the message names iv_calendar_icon.
      id = R.id.cl_container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root of the wrong type fails with
      // ClassCastException only after container and calendarIcon are found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_calendar_indicator;
      View calendarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (calendarIndicator == null) {
        break missingId;
      }

      id = R.id.tv_calendar_score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new HolderWelfareSignInDateItemBinding((ConstraintLayout) rootView, container,
          calendarIcon, rootLayout, calendarIndicator, score, dateText);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
