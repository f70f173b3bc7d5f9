/*
 * Binds the fragment_dy_share layout, whose root is a LinearLayout. The inflate overloads build
 * the tree and hand its root to bind. bind resolves fifteen views under that root in a fixed
 * order: five images, one of them a RoundedImageView, and ten text views. It stores them in final
 * fields. Because the constructor is private and runs only after every lookup succeeded, callers
 * can use every field without null checks. A layout missing any of these IDs cannot be bound and
 * throws a NullPointerException naming the first absent one.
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

public final class FragmentDyShareBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, now typed as LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fingerImageView;

  /**
   * Typed as RoundedImageView rather than ImageView, so the view with iv_image must be that
   * widget. Callers get its API directly without casting.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView endDiscountTextView;

  @NonNull
  public final ImageView styleLogoImageView;

  @NonNull
  public final ImageView styleProjectNameImageView;

  @NonNull
  public final TextView couponTextView;

  @NonNull
  public final TextView couponTipsTextView;

  @NonNull
  public final TextView guideTextView;

  @NonNull
  public final TextView inviteCodeTextView;

  @NonNull
  public final TextView oldPriceTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceTipsTextView;

  @NonNull
  public final TextView tip1TextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Arguments follow the same order as the lookups in bind, so a new view must be added
   * consistently in the fields, this signature and the call at the end of bind.
   */
  private FragmentDyShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fingerImageView, @NonNull RoundedImageView imageView,
      @NonNull ImageView qrCodeImageView, @NonNull TextView endDiscountTextView,
      @NonNull ImageView styleLogoImageView, @NonNull ImageView styleProjectNameImageView,
      @NonNull TextView couponTextView, @NonNull TextView couponTipsTextView,
      @NonNull TextView guideTextView, @NonNull TextView inviteCodeTextView,
      @NonNull TextView oldPriceTextView, @NonNull TextView priceTextView,
      @NonNull TextView priceTipsTextView, @NonNull TextView tip1TextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.fingerImageView = fingerImageView;
    this.imageView = imageView;
    this.qrCodeImageView = qrCodeImageView;
    this.endDiscountTextView = endDiscountTextView;
    this.styleLogoImageView = styleLogoImageView;
    this.styleProjectNameImageView = styleProjectNameImageView;
    this.couponTextView = couponTextView;
    this.couponTipsTextView = couponTipsTextView;
    this.guideTextView = guideTextView;
    this.inviteCodeTextView = inviteCodeTextView;
    this.oldPriceTextView = oldPriceTextView;
    this.priceTextView = priceTextView;
    this.priceTipsTextView = priceTipsTextView;
    this.tip1TextView = tip1TextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and has only its XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached ensures bind gets the layout root instead of the parent. Passing
    // attachToParent true also requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dy_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDyShareBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.iv_finger;
      ImageView fingerImageView = ViewBindings.findChildViewById(rootView, id);
      if (fingerImageView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // A view with iv_image that is not a RoundedImageView makes this assignment throw
      // ClassCastException instead of reaching the null check.
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      // The ID names keep their own prefixes; the field name comes from the binding, not from the
      // ID.
      id = R.id.prod2_tv_end_discount;
      TextView endDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDiscountTextView == null) {
        break missingId;
      }

      id = R.id.share_style_logo;
      ImageView styleLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (styleLogoImageView == null) {
        break missingId;
      }

      // Like share_style_logo, this ID must resolve to an ImageView, or the typed assignment
      // fails.
      id = R.id.share_style_project_name;
      ImageView styleProjectNameImageView = ViewBindings.findChildViewById(rootView, id);
      if (styleProjectNameImageView == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView couponTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTextView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView couponTipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponTipsTextView == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView guideTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideTextView == null) {
        break missingId;
      }

      // Each text lookup below follows the same pattern: set id, look it up, and break on null.
      // The last failed assignment to id is what gets reported.
      id = R.id.tv_invite_code;
      TextView inviteCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTextView == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView oldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceTextView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView priceTipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTipsTextView == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tip1TextView = ViewBindings.findChildViewById(rootView, id);
      if (tip1TextView == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when all fourteen earlier views were
      // found.
      id = R.id.tv_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Fifteen child references plus the root go to the constructor. The cast requires the layout
      // root to be a LinearLayout.
      return new FragmentDyShareBinding((LinearLayout) rootView, fingerImageView, imageView,
          qrCodeImageView, endDiscountTextView, styleLogoImageView, styleProjectNameImageView,
          couponTextView, couponTipsTextView, guideTextView, inviteCodeTextView, oldPriceTextView,
          priceTextView, priceTipsTextView, tip1TextView, titleTextView);
    }
    // Example: if tv_coupon and tv_title are both absent, the block breaks at tv_coupon with id
    // set to it, so the message names tv_coupon and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
