/*
 * Binds the view tree of R.layout.fragment_share_style_price to typed fields: a LinearLayout root
 * and fourteen required children, made up of four ImageViews, one RoundedImageView and nine
 * TextViews. Callers either inflate the layout through one of the two inflate methods or pass a
 * tree they already hold to bind. Both paths end in bind, which looks up every child once and only
 * then builds the holder. If any child id is absent, no holder is created and bind throws, so a
 * returned instance has every field set.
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

public final class FragmentShareStylePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found under R.id.iv_finger.
   */
  @NonNull
  public final ImageView fingerImage;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * Found under R.id.prod2_tv_end_discount, so searching the layout for the field name finds
   * nothing.
   */
  @NonNull
  public final TextView endDiscount;

  /**
   * Found under R.id.share_style_logo.
   */
  @NonNull
  public final ImageView styleLogo;

  /**
   * An ImageView, found under R.id.share_style_project_name.
   */
  @NonNull
  public final ImageView projectNameImage;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final TextView couponTips;

  @NonNull
  public final TextView guide;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from inflate or bind, which check each view before calling it.
   */
  private FragmentShareStylePriceBinding(@NonNull LinearLayout root, @NonNull ImageView fingerImage,
      @NonNull RoundedImageView image, @NonNull ImageView qrCodeImage,
      @NonNull TextView endDiscount, @NonNull ImageView styleLogo, @NonNull ImageView projectNameImage,
      @NonNull TextView coupon, @NonNull TextView couponTips, @NonNull TextView guide,
      @NonNull TextView inviteCode, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView tip1, @NonNull TextView title) {
    this.root = root;
    this.fingerImage = fingerImage;
    this.image = image;
    this.qrCodeImage = qrCodeImage;
    this.endDiscount = endDiscount;
    this.styleLogo = styleLogo;
    this.projectNameImage = projectNameImage;
    this.coupon = coupon;
    this.couponTips = couponTips;
    this.guide = guide;
    this.inviteCode = inviteCode;
    this.oldPrice = oldPrice;
    this.price = price;
    this.tip1 = tip1;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentShareStylePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater build the root's layout params for that container. When
   * attachToParent is true, parent must be non-null because the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static FragmentShareStylePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand below. With attach true,
    // LayoutInflater would return parent rather than the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.fragment_share_style_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a tree whose root is a LinearLayout. Any other root type fails with
   * ClassCastException at the cast, and only after all fourteen lookups have succeeded.
   */
  @NonNull
  public static FragmentShareStylePriceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the one that
    // failed. Lookups run in the order shown and stop at the first missing view. For example, a
    // tree lacking both tv_guide and tv_title reports only tv_guide.
    missingId: {
      id = R.id.iv_finger;
      ImageView fingerImage = ViewBindings.findChildViewById(rootView, id);
      if (fingerImage == null) {
        break missingId;
      }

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

      id = R.id.share_style_logo;
      ImageView styleLogo = ViewBindings.findChildViewById(rootView, id);
      if (styleLogo == null) {
        break missingId;
      }

      id = R.id.share_style_project_name;
      ImageView projectNameImage = ViewBindings.findChildViewById(rootView, id);
      if (projectNameImage == null) {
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

      id = R.id.tv_invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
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

      id = R.id.tv_tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentShareStylePriceBinding((LinearLayout) rootView, fingerImage, image,
          qrCodeImage, endDiscount, styleLogo, projectNameImage, coupon, couponTips, guide,
          inviteCode, oldPrice, price, tip1, title);
    }
    // Reached only through a break. The resource name, such as "com.selnelin.fdsh:id/iv_finger",
    // points at the layout id, which differs from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the id in the message, rather than handing back a holder whose null
    // field would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
