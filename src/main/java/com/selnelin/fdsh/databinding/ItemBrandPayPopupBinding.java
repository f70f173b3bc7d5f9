/*
 * Wraps the item_brand_pay_popup layout, a ConstraintLayout root holding two ImageViews, a
 * TextView and a plain View. inflate builds the tree and passes the root to bind. bind finds the
 * four children by id in order and throws a NullPointerException naming the first id that is
 * absent. If none is absent, it returns a new binding whose public fields reference those views.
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

public final class ItemBrandPayPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final TextView titleTv;

  /**
   * Bound as a plain View, so only View methods are available through this field; its id is view.
   */
  @NonNull
  public final View view;

  private ItemBrandPayPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull ImageView logo1, @NonNull TextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.logo1 = logo1;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandPayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and with no parent its layout_* attributes build no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandPayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that only the addView below can attach the root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_pay_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandPayPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks run check_iv, logo1, title_tv, view. If title_tv and view are both missing, the
      // reported name is title_tv, because the block is left at the first null.
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so any view class with id view satisfies this lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only once all four children are found; a root of
      // another type throws ClassCastException here.
      return new ItemBrandPayPopupBinding((ConstraintLayout) rootView, checkIv, logo1, titleTv,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
