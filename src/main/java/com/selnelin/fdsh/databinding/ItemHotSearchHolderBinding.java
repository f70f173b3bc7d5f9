/*
 * Wraps an inflated item_hot_search_holder layout and exposes six descendants as final fields: a
 * ConstraintLayout, an ImageView and four TextViews. Either inflate overload builds the view tree
 * and ends in bind, which is also the entry point when a root view already exists. bind checks
 * each id in the order the fields are declared and throws on the first absent one, so callers
 * never receive a binding with a null field.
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

/**
 * Typed handles to the views of item_hot_search_holder that ItemHotSearchChildAdapter uses.
 */
public final class ItemHotSearchHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView imageMain;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemHotSearchHolderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardView,
      @NonNull ImageView imageMain,
      @NonNull TextView tvEstimate,
      @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageMain = imageMain;
    this.tvEstimate = tvEstimate;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to parent,
    // while the returned view stays the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_hot_search_holder, parent, false);
    // If the three-argument form is called with attachToParent true and a null parent, it fails
    // here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and then looks it up; keeping that order is what makes the
    // error message below name the right view.
    missingId: {
      id = R.id.card_view;
      // findChildViewById is generic, so a view with this id but of a different class would fail
      // the implicit cast on assignment with ClassCastException.
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_main;
      ImageView imageMain = ViewBindings.findChildViewById(rootView, id);
      if (imageMain == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHotSearchHolderBinding((LinearLayout) rootView, cardView, imageMain, tvEstimate, tvOriginalPrice, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, when
    // card_view through tv_original_price are found but tv_price is not, the message ends in
    // id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
