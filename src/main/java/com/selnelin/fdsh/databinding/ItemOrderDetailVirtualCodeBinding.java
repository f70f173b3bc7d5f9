/*
 * Connects the two TextViews of the item_order_detail_virtual_code layout to typed fields, either
 * by inflating that layout or by binding a view tree that already exists. Both inflate overloads
 * end in bind, which looks up the children by id and either returns a binding that holds them with
 * the ConstraintLayout root or throws, naming the first id it could not find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemOrderDetailVirtualCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView virtualCode;

  @NonNull
  public final TextView virtualCopy;

  private ItemOrderDetailVirtualCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView virtualCode, @NonNull TextView virtualCopy) {
    this.rootView = rootView;
    this.virtualCode = virtualCode;
    this.virtualCopy = virtualCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailVirtualCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not turned into
    // layout params, so a caller that adds this view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailVirtualCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Adding is left to the check below.
    View root = inflater.inflate(R.layout.item_order_detail_virtual_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailVirtualCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the view that
    // was missing. If tv_virtual_code is absent, tv_virtual_copy is never looked up.
    missingId: {
      id = R.id.tv_virtual_code;
      TextView virtualCode = ViewBindings.findChildViewById(rootView, id);
      if (virtualCode == null) {
        break missingId;
      }

      id = R.id.tv_virtual_copy;
      TextView virtualCopy = ViewBindings.findChildViewById(rootView, id);
      if (virtualCopy == null) {
        break missingId;
      }

      // The cast happens only after both children are found, so a root of another type fails here
      // with a ClassCastException rather than a missing-view error.
      return new ItemOrderDetailVirtualCodeBinding((ConstraintLayout) rootView, virtualCode,
          virtualCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
