/*
 * Gives typed access to the item_brand_discount_popup layout, a ConstraintLayout holding an
 * ImageView, a TextView and a plain View. inflate creates the tree and defers to bind. bind finds
 * the three children by id and builds the binding only when all of them are present; otherwise it
 * throws with the missing child's resource name.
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

public final class ItemBrandDiscountPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed only as View, so a caller needs a cast to use methods of any subclass.
   */
  @NonNull
  public final View view;

  private ItemBrandDiscountPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIv, @NonNull TextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandDiscountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandDiscountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater. addView below
    // attaches it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_brand_discount_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandDiscountPopupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // check_iv is tried first, then title_tv, then view. If check_iv is missing, the other two are
    // never looked up.
    missingId: {
      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout's root type; a different root throws
      // ClassCastException.
      return new ItemBrandDiscountPopupBinding((ConstraintLayout) rootView, checkIv, titleTv, view);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so a missing
    // title_tv is reported by a name ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
