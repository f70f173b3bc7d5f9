/*
 * Binds item_brand_check_order_address, a LinearLayout root holding a Group, an arrow ImageView
 * and four TextViews (tv_address, tv_empty, tv_name, tv_phone). bind fetches the six children in a
 * fixed order, and the first one that is absent stops the chain. Its ID becomes a resource name in
 * the thrown NullPointerException, so callers never see a binding with a null field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemBrandCheckOrderAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Setting this Group's visibility applies to every view it references, which lets a caller
   * switch several views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  private ItemBrandCheckOrderAddressBinding(@NonNull LinearLayout rootView, @NonNull Group group,
      @NonNull ImageView arrowIcon, @NonNull TextView addressText, @NonNull TextView emptyText,
      @NonNull TextView nameText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.group = group;
    this.arrowIcon = arrowIcon;
    this.addressText = addressText;
    this.emptyText = emptyText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandCheckOrderAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandCheckOrderAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachToParent alone decides whether parent gets the
    // view; parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.item_brand_check_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandCheckOrderAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Group is checked first. For example, if only tv_empty were missing, three lookups
      // succeed, id ends at tv_empty, and the message names it.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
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

      // All six children were found at this point; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemBrandCheckOrderAddressBinding((LinearLayout) rootView, group, arrowIcon,
          addressText, emptyText, nameText, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
