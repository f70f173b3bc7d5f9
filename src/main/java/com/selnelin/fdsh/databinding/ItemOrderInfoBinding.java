/*
 * Connects the item_order_info layout to a binding whose two TextViews, looked up by the ids
 * order_serial_tips_tv and order_serial_tv, sit under a RelativeLayout root. The inflate overloads
 * build the view tree and hand it to bind. bind either returns the filled binding or throws for
 * the first id it cannot find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView serialTips;

  @NonNull
  public final TextView serial;

  private ItemOrderInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView serialTips,
      @NonNull TextView serial) {
    this.rootView = rootView;
    this.serialTips = serialTips;
    this.serial = serial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no layout params from a
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in field order. If order_serial_tips_tv is missing, the break happens with
      // id still holding it, and order_serial_tv is not searched.
      id = R.id.order_serial_tips_tv;
      TextView serialTips = ViewBindings.findChildViewById(rootView, id);
      if (serialTips == null) {
        break missingId;
      }

      id = R.id.order_serial_tv;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes both lookups and then fails this cast with a
      // ClassCastException.
      return new ItemOrderInfoBinding((RelativeLayout) rootView, serialTips, serial);
    }
    // The message carries the package-qualified name, such as
    // "com.selnelin.fdsh:id/order_serial_tv", rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
