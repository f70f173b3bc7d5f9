/*
 * Wraps the item_prod_guess_like layout, whose root is a LinearLayout holding an image and two
 * text views. Bind resolves those three children in a fixed order and passes them with the root to
 * the private constructor. The inflate overloads are thin entry points that create the views and
 * then defer to bind. The fields are final and checked for null in bind, so callers can use them
 * directly.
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

public final class ItemProdGuessLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView itemHomeTalentTvTitle;

  @NonNull
  public final TextView price;

  private ItemProdGuessLikeBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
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
  public static ItemProdGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProdGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root rather than the parent it would be attached
    // to.
    View root = inflater.inflate(R.layout.item_prod_guess_like, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProdGuessLikeBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // The lookups run image, then the title text, then price. A break exits with id naming the
    // first one absent, and later ones are not searched.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemProdGuessLikeBinding((LinearLayout) rootView, image, itemHomeTalentTvTitle,
          price);
    }
    // Only reached through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
