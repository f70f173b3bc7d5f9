/*
 * Wraps an inflated holder_applet_module_item layout, a CardView root holding a RecyclerView, two
 * LinearLayouts, a title text, a tip text and a line view, in typed fields. Both inflate overloads
 * end in bind. bind casts the root, finds six children by id, and either returns the binding or
 * throws NullPointerException naming the first id it did not find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderAppletModuleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  private HolderAppletModuleItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout contentLayout, @NonNull View lineView, @NonNull LinearLayout noneLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.lineView = lineView;
    this.noneLayout = noneLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAppletModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAppletModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so the inflater returns the layout root that bind needs.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_applet_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAppletModuleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast precedes every lookup, so a root that is not a CardView throws ClassCastException
      // before any id is checked.
      CardView cardView = (CardView) rootView;

      // Lookups run in the ids' alphabetical order. If item_applet_module_rv and
      // item_applet_tv_tip are both missing, only item_applet_module_rv is reported.
      id = R.id.item_applet_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.item_applet_module_ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_applet_module_ll_none;
      LinearLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneLayout == null) {
        break missingId;
      }

      id = R.id.item_applet_module_rv;
      // A view under this id that is not a RecyclerView fails the implicit cast on assignment with
      // ClassCastException, not the missing-id error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.item_applet_module_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.item_applet_tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // rootView and cardView receive the same cast root.
      return new HolderAppletModuleItemBinding((CardView) rootView, cardView, contentLayout, lineView,
          noneLayout, recyclerView, titleText, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
