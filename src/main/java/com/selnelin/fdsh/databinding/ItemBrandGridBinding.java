/*
 * Gives typed access to the item_brand_grid layout: a ConstraintLayout root with a CardView, an
 * ImageView and three TextViews. Both inflate overloads end in bind. bind resolves the five child
 * ids in the order the fields are declared and throws on the first one missing. Only when all five
 * are found does the private constructor receive them. The fields are public and final, so callers
 * read the views directly and a binding never changes which tree it refers to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemBrandGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tv1;

  private ItemBrandGridBinding(@NonNull ConstraintLayout rootView, @NonNull CardView iconCard,
      @NonNull ImageView iconIv, @NonNull TextView priceTv, @NonNull TextView titleTv,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.iconCard = iconCard;
    this.iconIv = iconIv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields the inflated root itself, which bind
    // needs. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_brand_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup uses findChildViewById, which searches the children of rootView. If icon_card is
    // found but icon_iv is not, control jumps past the return with id equal to R.id.icon_iv.
    missingId: {
      id = R.id.icon_card;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout.
      return new ItemBrandGridBinding((ConstraintLayout) rootView, iconCard, iconIv, priceTv,
          titleTv, tv1);
    }
    // Only a break reaches here, so id is the one lookup that came back null, and it is reported
    // by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
