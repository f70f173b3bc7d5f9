/*
 * Holds typed references for the item_search_hot_list layout: three images and two text views
 * under a LinearLayout root. inflate builds the tree and calls bind. bind looks up iv_main,
 * iv_sort, iv_tag, tv_sort and tv_title in that order and returns a holder only when all five are
 * present. The first missing id ends the search and is named in a NullPointerException.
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

public final class ItemSearchHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView titleText;

  private ItemSearchHotListBinding(@NonNull LinearLayout rootView, @NonNull ImageView mainImage,
      @NonNull ImageView sortImage, @NonNull ImageView tagImage, @NonNull TextView sortText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.sortImage = sortImage;
    this.tagImage = tagImage;
    this.sortText = sortText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToRoot is false so the returned view is the
    // item root.
    View root = inflater.inflate(R.layout.item_search_hot_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_main;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        // Breaking the labeled block leaves id at iv_main, so the message below names that view
        // and no later lookup runs.
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView sortImage = ViewBindings.findChildViewById(rootView, id);
      if (sortImage == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Found by searching below rootView, so a tv_title id elsewhere in the hierarchy does not
      // count.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException only here, after every lookup
      // has passed.
      return new ItemSearchHotListBinding((LinearLayout) rootView, mainImage, sortImage, tagImage,
          sortText, titleText);
    }
    // Turns the failed id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
