/*
 * Binds the holder_prod_guess_like_item layout to typed references: a LinearLayout root with one
 * ImageView and two TextViews. Both inflate overloads create the view tree and pass it to bind.
 * bind looks up each child by id and builds the binding only when all three are found, so a
 * returned instance has every field set. getRoot returns the LinearLayout, which callers place as
 * the item view.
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

public final class HolderProdGuessLikeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemHomeTalentTvTitle;

  @NonNull
  public final TextView price;

  private HolderProdGuessLikeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView itemHomeTalentTvTitle, @NonNull TextView price) {
    this.rootView = rootView;
    this.image = image;
    this.itemHomeTalentTvTitle = itemHomeTalentTvTitle;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProdGuessLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProdGuessLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always deferred to the addView below. A true attachToParent therefore needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.holder_prod_guess_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProdGuessLikeItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // id always holds the id being looked up, so a break reports the first missing view. For
    // example, if image is found but the title is not, the message names item_home_talent_tv_title
    // and price is never searched.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_home_talent_tv_title;
      TextView itemHomeTalentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTalentTvTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new HolderProdGuessLikeItemBinding((LinearLayout) rootView, image,
          itemHomeTalentTvTitle, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
