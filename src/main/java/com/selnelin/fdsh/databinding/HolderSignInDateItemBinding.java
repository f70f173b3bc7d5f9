/*
 * Binds the holder_sign_in_date_item layout, whose ConstraintLayout root holds a nested
 * ConstraintLayout, an icon, a plain View and three TextViews. inflate builds the view tree and
 * calls bind, which finds each child by id and throws on the first missing one. The root is
 * exposed twice: as the private rootView behind getRoot and as the public itemContainer.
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

public final class HolderSignInDateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivCalendarIcon;

  /**
   * This is the same object as the root, so changes made through itemContainer affect the view
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView tvCalendarDate;

  /**
   * Declared as a plain View, so a view of any type with id tv_calendar_indicator satisfies bind.
   */
  @NonNull
  public final View tvCalendarIndicator;

  @NonNull
  public final TextView tvCalendarScore;

  @NonNull
  public final TextView tvDateText;

  private HolderSignInDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivCalendarIcon,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView tvCalendarDate,
      @NonNull View tvCalendarIndicator, @NonNull TextView tvCalendarScore,
      @NonNull TextView tvDateText) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCalendarIcon = ivCalendarIcon;
    this.itemContainer = itemContainer;
    this.tvCalendarDate = tvCalendarDate;
    this.tvCalendarIndicator = tvCalendarIndicator;
    this.tvCalendarScore = tvCalendarScore;
    this.tvDateText = tvDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSignInDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSignInDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; otherwise the parent serves the
    // inflater and is attached to only by the explicit addView.
    View root = inflater.inflate(R.layout.holder_sign_in_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSignInDateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups follow this order: cl_container, iv_calendar_icon, then the root cast, then the four
    // remaining ids.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_calendar_icon;
      ImageView ivCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarIcon == null) {
        break missingId;
      }

      // No lookup is needed because the root is the container. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-id message,
      // before tv_calendar_date is checked.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.tv_calendar_date;
      TextView tvCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_calendar_indicator;
      View tvCalendarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarIndicator == null) {
        break missingId;
      }

      id = R.id.tv_calendar_score;
      TextView tvCalendarScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarScore == null) {
        break missingId;
      }

      id = R.id.tv_date_text;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      return new HolderSignInDateItemBinding((ConstraintLayout) rootView, clContainer,
          ivCalendarIcon, itemContainer, tvCalendarDate, tvCalendarIndicator, tvCalendarScore,
          tvDateText);
    }
    // For example, with every child present except tv_date_text, id was last set to tv_date_text,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
