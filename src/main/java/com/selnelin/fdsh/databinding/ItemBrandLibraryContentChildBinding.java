/*
 * Wraps the item_brand_library_content_child layout so callers get its five child views as typed
 * fields instead of looking them up each time. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child by id and stops at the first one that is
 * absent, throwing with that id's name. Otherwise it returns a new immutable binding that holds
 * the root, cast to ConstraintLayout, together with the found children.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class ItemBrandLibraryContentChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and categaryLabel are both RecyclerViews and are told apart only by id,
   * categary_brand_label here and categary_label below.
   */
  @NonNull
  public final RecyclerView categaryBrandLabel;

  @NonNull
  public final TextView categaryDesc;

  @NonNull
  public final RoundedImageView categaryItempic;

  @NonNull
  public final RecyclerView categaryLabel;

  @NonNull
  public final TextView categaryTitle;

  private ItemBrandLibraryContentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categaryBrandLabel, @NonNull TextView categaryDesc,
      @NonNull RoundedImageView categaryItempic, @NonNull RecyclerView categaryLabel,
      @NonNull TextView categaryTitle) {
    this.rootView = rootView;
    this.categaryBrandLabel = categaryBrandLabel;
    this.categaryDesc = categaryDesc;
    this.categaryItempic = categaryItempic;
    this.categaryLabel = categaryLabel;
    this.categaryTitle = categaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandLibraryContentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams and the view is
    // not attached, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandLibraryContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build LayoutParams for the root; attach is forced to
    // false so the only attaching is the explicit addView below. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_brand_library_content_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemBrandLibraryContentChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and the block is left at the first null. For example, if
      // both categary_desc and categary_title are absent, the error names categary_desc.
      id = R.id.categary_brand_label;
      // findChildViewById searches the root's descendants, not the root view itself.
      RecyclerView categaryBrandLabel = ViewBindings.findChildViewById(rootView, id);
      if (categaryBrandLabel == null) {
        break missingId;
      }

      id = R.id.categary_desc;
      TextView categaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (categaryDesc == null) {
        break missingId;
      }

      id = R.id.categary_itempic;
      RoundedImageView categaryItempic = ViewBindings.findChildViewById(rootView, id);
      if (categaryItempic == null) {
        break missingId;
      }

      id = R.id.categary_label;
      RecyclerView categaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categaryLabel == null) {
        break missingId;
      }

      id = R.id.categary_title;
      TextView categaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categaryTitle == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ItemBrandLibraryContentChildBinding((ConstraintLayout) rootView,
          categaryBrandLabel, categaryDesc, categaryItempic, categaryLabel, categaryTitle);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code that wants to
    // handle a missing view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
