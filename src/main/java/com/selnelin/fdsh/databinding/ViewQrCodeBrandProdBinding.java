/*
 * Binds the view_qr_code_brand_prod layout, a ConstraintLayout root holding four TextViews and two
 * ImageViews, to named fields. Both inflate overloads produce a root and pass it to bind, and bind
 * can also wrap a root inflated elsewhere. It looks up the six ids in a fixed order and builds the
 * holder only when every one is found. Otherwise it throws for the first id that is absent.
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

public final class ViewQrCodeBrandProdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountPriceTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView oldPriceTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameter order matches the field order and the lookup order in bind. The call at the end of
   * bind relies on that positional order, since several parameters share a type.
   */
  private ViewQrCodeBrandProdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discountPriceTv, @NonNull TextView discountTv, @NonNull ImageView ivImage,
      @NonNull ImageView ivQrCode, @NonNull TextView oldPriceTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.discountPriceTv = discountPriceTv;
    this.discountTv = discountTv;
    this.ivImage = ivImage;
    this.ivQrCode = ivQrCode;
    this.oldPriceTv = oldPriceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrCodeBrandProdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument form never
    // reaches addView on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQrCodeBrandProdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the inflater returns the layout's own root even when a parent
    // is given, which is what bind expects.
    View root = inflater.inflate(R.layout.view_qr_code_brand_prod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQrCodeBrandProdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.discount_price_tv;
      TextView discountPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.old_price_tv;
      TextView oldPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewQrCodeBrandProdBinding((ConstraintLayout) rootView, discountPriceTv,
          discountTv, ivImage, ivQrCode, oldPriceTv, titleTv);
    }
    // Example: a root with discount_price_tv and discount_tv but no iv_image breaks out with id
    // set to R.id.iv_image, giving a message ending in id/iv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
