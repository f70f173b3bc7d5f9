/*
 * Keeps typed references to the root and four child views of holder_home2_fudai_area_item. Both
 * inflate overloads end in bind, which finds the children in a fixed order. It either builds the
 * binding or throws naming the first ID it could not find.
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

public final class HolderHome2FudaiAreaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root in both slots.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView logo;

  /**
   * Typed only as View, so any view class carrying this ID satisfies the lookup, and the same
   * holds for line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tip;

  private HolderHome2FudaiAreaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView logo, @NonNull View line1,
      @NonNull View line2, @NonNull TextView tip) {
    this.rootView = rootView;
    this.layout = layout;
    this.logo = logo;
    this.line1 = line1;
    this.line2 = line2;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHome2FudaiAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHome2FudaiAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent. Attaching is done by hand below and throws
    // NullPointerException for a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_home2_fudai_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHome2FudaiAreaItemBinding bind(@NonNull View rootView) {
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The lookup order fixes which ID the error names. With logo and tip both absent, id still
      // holds the logo ID when the block is left.
      id = R.id.item_home_fudai_iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.item_home_fudai_line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.item_home_fudai_line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.item_home_fudai_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new HolderHome2FudaiAreaItemBinding((ConstraintLayout) rootView, layout, logo, line1,
          line2, tip);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
