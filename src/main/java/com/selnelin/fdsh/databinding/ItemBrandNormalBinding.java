/*
 * Wraps the item_brand_normal layout, a CardView root with three ImageViews, two TextViews and an
 * AutoLineGridView as required children. Both inflate overloads inflate the layout and route its
 * root through bind. bind resolves the six ids in a fixed order, leaves the labelled block at the
 * first miss, and throws with that id's resource name. When every child is found, it builds a new
 * binding whose fields point at those views.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.AutoLineGridView;

public final class ItemBrandNormalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView nameTv;

  /**
   * The field is typed AutoLineGridView although its name and id are recycler_view.
   * findChildViewById returns its generic type unchecked, so a view of another class under this id
   * throws ClassCastException on assignment in bind.
   */
  @NonNull
  public final AutoLineGridView recyclerView;

  private ItemBrandNormalBinding(@NonNull CardView rootView, @NonNull ImageView bgIv,
      @NonNull TextView introduceTv, @NonNull ImageView logoIv, @NonNull ImageView moreIv,
      @NonNull TextView nameTv, @NonNull AutoLineGridView recyclerView) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.introduceTv = introduceTv;
    this.logoIv = logoIv;
    this.moreIv = moreIv;
    this.nameTv = nameTv;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach leave the root detached and without parent-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is left to the addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandNormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order bg_iv, introduce_tv, logo_iv, more_iv, name_tv, recycler_view decides the
      // reported id. For example, if logo_iv and recycler_view are both missing, the message names
      // logo_iv.
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = ViewBindings.findChildViewById(rootView, id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      AutoLineGridView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The CardView cast happens only after all six children are found, so a root of another type
      // fails with ClassCastException rather than the missing-view error.
      return new ItemBrandNormalBinding((CardView) rootView, bgIv, introduceTv, logoIv, moreIv,
          nameTv, recyclerView);
    }
    // Turns the id number into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
