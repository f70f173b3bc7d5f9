/*
 * Wraps the item_school_advanced layout as a fixed set of typed view references: two images, five
 * text views and one plain View looked up by the id v. The inflate overloads build the layout and
 * pass its root to bind. bind looks up all eight children by id in declaration order and
 * constructs the holder only when none is missing. The first absent id stops the search and is
 * reported by resource name in a NullPointerException, and the root must be a ConstraintLayout.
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

public final class ItemSchoolAdvancedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIsTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView upText;

  @NonNull
  public final TextView viewsText;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View separatorView;

  private ItemSchoolAdvancedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageIsTop, @NonNull ImageView imageView, @NonNull TextView dateText,
      @NonNull TextView descText, @NonNull TextView titleText, @NonNull TextView upText,
      @NonNull TextView viewsText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.imageIsTop = imageIsTop;
    this.imageView = imageView;
    this.dateText = dateText;
    this.descText = descText;
    this.titleText = titleText;
    this.upText = upText;
    this.viewsText = viewsText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller adds the root wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the item root, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_school_advanced, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolAdvancedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.image_is_top;
      ImageView imageIsTop = ViewBindings.findChildViewById(rootView, id);
      if (imageIsTop == null) {
        // Breaking out of the labeled block skips every later lookup, so only the first missing
        // view is ever reported.
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView upText = ViewBindings.findChildViewById(rootView, id);
      if (upText == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      id = R.id.v;
      // Unlike the other lookups, this one is typed as a plain View, so a view of any type with
      // this id satisfies it.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ItemSchoolAdvancedBinding((ConstraintLayout) rootView, imageIsTop, imageView,
          dateText, descText, titleText, upText, viewsText, separatorView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
