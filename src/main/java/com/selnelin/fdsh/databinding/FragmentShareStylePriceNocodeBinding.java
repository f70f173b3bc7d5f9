/*
 * Binds the view tree of R.layout.fragment_share_style_price_nocode: a LinearLayout root plus ten
 * required children, made up of three ImageViews (one of them a RoundedImageView) and seven
 * TextViews. Both inflate overloads pass the inflated root to bind, and bind can also take a tree
 * inflated elsewhere. bind resolves every child before it builds the holder, so a returned
 * instance has all fields set. A missing child stops binding with an exception that names its
 * resource id.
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
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class FragmentShareStylePriceNocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * Read from R.id.prod2_tv_end_discount.
   */
  @NonNull
  public final TextView endDiscount;

  /**
   * Read from R.id.share_style_order_way.
   */
  @NonNull
  public final ImageView orderWayImage;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView couponTips;

  @NonNull
  public final TextView guide;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance passes through the lookups in bind first.
   */
  private FragmentShareStylePriceNocodeBinding(@NonNull LinearLayout root,
      @NonNull RoundedImageView image, @NonNull ImageView qrCodeImage,
      @NonNull TextView endDiscount, @NonNull ImageView orderWayImage, @NonNull TextView coupon,
      @NonNull TextView couponTips, @NonNull TextView guide, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView title) {
    this.root = root;
    this.image = image;
    this.qrCodeImage = qrCodeImage;
    this.endDiscount = endDiscount;
    this.orderWayImage = orderWayImage;
    this.coupon = coupon;
    this.couponTips = couponTips;
    this.guide = guide;
    this.oldPrice = oldPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Leaves the root detached and without layout params from any container.
   */
  @NonNull
  public static FragmentShareStylePriceNocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentShareStylePriceNocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_share_style_price_nocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast in the return fails after all ten lookups.
   */
  @NonNull
  public static FragmentShareStylePriceNocodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the code after the block can name the first missing
    // view. Later views are not checked once one is missing.
    missingId: {
      id = R.id.iv_image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.prod2_tv_end_discount;
      TextView endDiscount = ViewBindings.findChildViewById(rootView, id);
      if (endDiscount == null) {
        break missingId;
      }

      id = R.id.share_style_order_way;
      ImageView orderWayImage = ViewBindings.findChildViewById(rootView, id);
      if (orderWayImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView couponTips = ViewBindings.findChildViewById(rootView, id);
      if (couponTips == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when none of the ten lookups broke out.
      return new FragmentShareStylePriceNocodeBinding((LinearLayout) rootView, image, qrCodeImage,
          endDiscount, orderWayImage, coupon, couponTips, guide, oldPrice, price, title);
    }
    // The message names the resource id, such as "com.selnelin.fdsh:id/share_style_order_way", not
    // the field.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
