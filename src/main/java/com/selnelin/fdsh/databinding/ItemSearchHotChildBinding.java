/*
 * Exposes the five children of the item_search_hot_child layout, whose root is a LinearLayout: a
 * plain View, two images and two text views. The inflate overloads create the layout and hand the
 * root to bind. bind looks up indicator_line, iv_hot_arrow, iv_hot_icon, tv_content and
 * tv_rank_number in that order and builds the holder only if all are found, otherwise it throws
 * naming the first missing id.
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

public final class ItemSearchHotChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View indicatorLine;

  @NonNull
  public final ImageView hotArrow;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView rankNumberText;

  private ItemSearchHotChildBinding(@NonNull LinearLayout rootView, @NonNull View indicatorLine,
      @NonNull ImageView hotArrow, @NonNull ImageView hotIcon, @NonNull TextView contentText,
      @NonNull TextView rankNumberText) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.hotArrow = hotArrow;
    this.hotIcon = hotIcon;
    this.contentText = contentText;
    this.rankNumberText = rankNumberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_search_hot_child, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator_line;
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        // The order of these checks decides which id gets reported when several views are missing:
        // indicator_line is checked first.
        break missingId;
      }

      id = R.id.iv_hot_arrow;
      ImageView hotArrow = ViewBindings.findChildViewById(rootView, id);
      if (hotArrow == null) {
        break missingId;
      }

      id = R.id.iv_hot_icon;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_rank_number;
      TextView rankNumberText = ViewBindings.findChildViewById(rootView, id);
      if (rankNumberText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last, so a wrongly typed root with all its
      // children present throws ClassCastException here.
      return new ItemSearchHotChildBinding((LinearLayout) rootView, indicatorLine, hotArrow,
          hotIcon, contentText, rankNumberText);
    }
    // Converts the failed id to its full resource name, for example the tv_content entry if that
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
