/*
 * Gives typed access to item_exchange_details_info, a layout that is a single TextView, so the
 * root and infoText are one view. bind does no child lookups; it only checks for null and casts.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

import java.util.Objects;

public final class ItemExchangeDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView infoText;

  private ItemExchangeDetailsInfoBinding(@NonNull TextView rootView, @NonNull TextView infoText) {
    this.rootView = rootView;
    // infoText and rootView hold the same TextView reference.
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_details_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeDetailsInfoBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast is
    // attempted.
    Objects.requireNonNull(rootView, "rootView");
    // A root of another type throws ClassCastException; there are no child ids to report, so no
    // resource name is built.
    TextView infoText = (TextView) rootView;
    return new ItemExchangeDetailsInfoBinding((TextView) rootView, infoText);
  }
}
