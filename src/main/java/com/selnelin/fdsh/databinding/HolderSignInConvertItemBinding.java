/*
 * Gives typed access to the eight child views of the holder_sign_in_convert_item layout, a
 * ConstraintLayout with three ImageViews and five TextViews. inflate creates the layout,
 * optionally adds it to a parent, then calls bind. bind resolves the children in a fixed order and
 * either returns a binding holding all of them or throws naming the first missing id. The fields
 * are final and set once in the private constructor.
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

public final class HolderSignInConvertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from their ids: image comes from iv_image and logo from iv_logo.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView tvBlessingValue;

  /**
   * bind looks this up as an ImageView under tv_convert_goto, so that id must belong to an image
   * view in the layout, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ImageView tvConvertGoto;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private HolderSignInConvertItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView logo, @NonNull TextView tvBlessingValue,
      @NonNull ImageView tvConvertGoto, @NonNull TextView tvEndPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.logo = logo;
    this.tvBlessingValue = tvBlessingValue;
    this.tvConvertGoto = tvConvertGoto;
    this.tvEndPrice = tvEndPrice;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSignInConvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSignInConvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so attaching happens only through the
    // explicit addView. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.holder_sign_in_convert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSignInConvertItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Eight lookups run in the order below. For example, if iv_image and iv_logo are found but
    // tv_blessing_value is not, id still holds tv_blessing_value when the block is left and the
    // remaining five are skipped.
    missingId: {
      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_blessing_value;
      TextView tvBlessingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessingValue == null) {
        break missingId;
      }

      id = R.id.tv_convert_goto;
      ImageView tvConvertGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertGoto == null) {
        break missingId;
      }

      id = R.id.tv_end_price;
      TextView tvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderSignInConvertItemBinding((ConstraintLayout) rootView, image, logo,
          tvBlessingValue, tvConvertGoto, tvEndPrice, tvPrice, tvTips, tvTitle);
    }
    // The id is converted to its full resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
