/*
 * Binds the item_shipping_address layout, a ConstraintLayout with a check image, an edit
 * LinearLayout, four TextViews and a plain View stored as divider, to typed fields. The inflate
 * overloads create the view and call bind. bind resolves the seven children in field order and
 * either builds the binding or throws naming the first id that is absent.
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

public final class ItemShippingAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Bound from id v. It is declared as plain View, so any view type under that id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View divider;

  private ItemShippingAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCheck, @NonNull LinearLayout llEdit, @NonNull TextView tvDefault,
      @NonNull TextView tvLoc, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View divider) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.llEdit = llEdit;
    this.tvDefault = tvDefault;
    this.tvLoc = tvLoc;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params because attachToRoot is false. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The id v is read as it stands and maps to the divider field; the names differ, so a search
      // by field name will not find this id.
      id = R.id.v;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast runs last, after all seven children are found, so a non-ConstraintLayout
      // root yields ClassCastException.
      return new ItemShippingAddressBinding((ConstraintLayout) rootView, imageCheck, llEdit,
          tvDefault, tvLoc, tvName, tvPhone, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
