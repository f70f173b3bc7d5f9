/*
 * Binds item_goods_info, whose LinearLayout root must contain two TextViews with the ids serial
 * and serial_tips. inflate creates the tree and delegates to bind. bind returns a binding holding
 * both views, or throws a NullPointerException with the first missing id's full resource name.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of item_goods_info that GoodsSerialItemViewBinder uses.
 */
public final class ItemGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView serialTips;

  private ItemGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serial,
      @NonNull TextView serialTips) {
    this.rootView = rootView;
    this.serial = serial;
    this.serialTips = serialTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers can add this root to a parent themselves when the binding came from inflate with
    // attachToParent set to false.
    return rootView;
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView on the next line and throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInfoBinding bind(@NonNull View rootView) {
    int id;
    // serial is resolved first and serial_tips second. The constructor call at the end takes them
    // in the same order.
    missingId: {
      id = R.id.serial;
      TextView serial = ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.serial_tips;
      TextView serialTips = ViewBindings.findChildViewById(rootView, id);
      if (serialTips == null) {
        break missingId;
      }

      // Casting the root only now means a root that is not a LinearLayout is detected after both
      // children are found, as a ClassCastException.
      return new ItemGoodsInfoBinding((LinearLayout) rootView, serial, serialTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
