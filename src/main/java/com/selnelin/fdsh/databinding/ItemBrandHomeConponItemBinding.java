/*
 * Gives typed access to the item_brand_home_conpon_item layout, a LinearLayout root holding four
 * TextViews. inflate creates the tree and passes it to bind. bind finds the four TextViews in
 * declaration order and throws on the first one missing. A binding is created only with all four
 * found, and its public final fields let callers set each text directly without further lookups.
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

public final class ItemBrandHomeConponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemConponInfoTv;

  @NonNull
  public final TextView itemConponName;

  @NonNull
  public final TextView itemConponPrice;

  @NonNull
  public final TextView itemConponTime;

  /**
   * Private, so every instance comes from bind with four non-null TextViews.
   */
  private ItemBrandHomeConponItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemConponInfoTv, @NonNull TextView itemConponName,
      @NonNull TextView itemConponPrice, @NonNull TextView itemConponTime) {
    this.rootView = rootView;
    this.itemConponInfoTv = itemConponInfoTv;
    this.itemConponName = itemConponName;
    this.itemConponPrice = itemConponPrice;
    this.itemConponTime = itemConponTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHomeConponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandHomeConponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added to parent below when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brand_home_conpon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHomeConponItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // If item_conpon_info_tv and item_conpon_name are found but item_conpon_price is not, the
    // break leaves id equal to R.id.item_conpon_price and item_conpon_time is never looked up.
    missingId: {
      id = R.id.item_conpon_info_tv;
      TextView itemConponInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemConponInfoTv == null) {
        break missingId;
      }

      id = R.id.item_conpon_name;
      TextView itemConponName = ViewBindings.findChildViewById(rootView, id);
      if (itemConponName == null) {
        break missingId;
      }

      id = R.id.item_conpon_price;
      TextView itemConponPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemConponPrice == null) {
        break missingId;
      }

      id = R.id.item_conpon_time;
      TextView itemConponTime = ViewBindings.findChildViewById(rootView, id);
      if (itemConponTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemBrandHomeConponItemBinding((LinearLayout) rootView, itemConponInfoTv,
          itemConponName, itemConponPrice, itemConponTime);
    }
    // Only a break reaches this point, so the reported name is that of the first TextView whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
