/*
 * Holds the root LinearLayout of popup_dy_prod together with seven required children, which bind
 * finds in a fixed order. close is an ImageView, and recoverOrder, tips and title are TextViews.
 * copy, goods and open are kept as plain View, so callers get only View methods on them unless
 * they cast. Both inflate overloads route through bind, which returns a populated instance or
 * throws naming the first missing id.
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

/**
 * Typed handles to the views of popup_dy_prod that DyProdPopup uses.
 */
public final class PopupDyProdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as View rather than a subclass, so bind accepts whatever widget the layout puts at this
   * id.
   */
  @NonNull
  public final View copy;

  @NonNull
  public final View goods;

  @NonNull
  public final View open;

  @NonNull
  public final TextView recoverOrder;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller, which keeps every field non-null.
   */
  private PopupDyProdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView close,
      @NonNull View copy,
      @NonNull View goods,
      @NonNull View open,
      @NonNull TextView recoverOrder,
      @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.copy = copy;
    this.goods = goods;
    this.open = open;
    this.recoverOrder = recoverOrder;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDyProdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDyProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned root is the popup layout, not parent;
    // attachment follows only on request.
    View root = inflater.inflate(R.layout.popup_dy_prod, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDyProdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close, copy, goods, open, recover_order, tips, title; a null at any step breaks
    // out with id still set to that step's id.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.copy;
      View copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.goods;
      View goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.open;
      View open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.recover_order;
      TextView recoverOrder = ViewBindings.findChildViewById(rootView, id);
      if (recoverOrder == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupDyProdBinding((LinearLayout) rootView, close, copy, goods, open, recoverOrder, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
