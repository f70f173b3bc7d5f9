/*
 * Binds item_brand_address, a ConstraintLayout row whose two ImageViews and three TextViews are
 * found by the IDs iv_default, iv_modify, tv_address, tv_name and tv_phone. Callers either inflate
 * the layout or bind an existing view. bind resolves every child in a fixed order and either
 * returns a binding with all five fields set or throws a NullPointerException naming the first ID
 * it could not find.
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

public final class ItemBrandAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView defaultIcon;

  @NonNull
  public final ImageView modifyIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  private ItemBrandAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView defaultIcon, @NonNull ImageView modifyIcon,
      @NonNull TextView addressText, @NonNull TextView nameText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.defaultIcon = defaultIcon;
    this.modifyIcon = modifyIcon;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under the caller's control;
    // passing a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_brand_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if tv_name and tv_phone are both absent, id is
      // left at tv_name when the block is left, and the message names tv_name.
      id = R.id.iv_default;
      ImageView defaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultIcon == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView modifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (modifyIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      return new ItemBrandAddressBinding((ConstraintLayout) rootView, defaultIcon, modifyIcon,
          addressText, nameText, phoneText);
    }
    // Turns the numeric ID left in id into its resource name so the exception text names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
