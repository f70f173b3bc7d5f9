/*
 * Turns the item_lucky_coin_exchange_top layout into typed fields. inflate builds the view tree
 * and passes it to bind, which checks that the one required child exists and wraps it. The root
 * LinearLayout is held twice: privately for getRoot and publicly as layout, both the same object.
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

public final class ItemLuckyCoinExchangeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tv;

  private ItemLuckyCoinExchangeTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.layout = layout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyCoinExchangeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyCoinExchangeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the inflater only uses parent for layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_lucky_coin_exchange_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyCoinExchangeTopBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // findChildViewById looks under the root, not at the root itself. On a miss, the labeled block
    // is left with id still set to the view that was not found.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemLuckyCoinExchangeTopBinding((LinearLayout) rootView, layout, tv);
    }
    // getResourceName gives a name like "package:id/tv", so the exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
